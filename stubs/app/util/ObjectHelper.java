// Stand-in for Google Play services' com.google.android.gms.common.internal.Objects under the name
// the app.lifecycle fragment uses: null-safe equality and a "Name{key=value, ...}" string builder.
package app.util;

import java.util.ArrayList;
import java.util.List;

public final class ObjectHelper {

    private ObjectHelper() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static final class ToStringBuilder {
        private final Object instance;
        private final List<String> parts = new ArrayList<>();

        public ToStringBuilder(Object instance) {
            this.instance = instance;
        }

        /**
         * Value comes first here; Play services' ToStringHelper.add takes the name first.
         */
        public ToStringBuilder add(Object value, String name) {
            parts.add(name + "=" + value);
            return this;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder(instance.getClass().getSimpleName()).append('{');
            for (int i = 0; i < parts.size(); i++) {
                if (i > 0) {
                    builder.append(", ");
                }
                builder.append(parts.get(i));
            }
            return builder.append('}').toString();
        }
    }
}
