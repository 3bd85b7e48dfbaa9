// Stand-in for Google Play services' Preconditions.checkState, kept under an androidx.appcompat.widget
// name.
package androidx.appcompat.widget;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
