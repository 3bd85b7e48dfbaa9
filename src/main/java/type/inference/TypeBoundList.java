/*
 * ArrayList of BoundItem that also serves as a BoundCollection; its lookup and remove overrides
 * turn away non-BoundItem arguments before they reach ArrayList.
 */
package type.inference;

import java.util.ArrayList;

public final class TypeBoundList extends ArrayList<BoundItem> implements BoundCollection {
    @Override
    public final boolean contains(Object obj) {
        // A non-null argument of another type returns false at once, so contains("x") is false;
        // null still goes to ArrayList, which can match a stored null.
        if (obj != null && !(obj instanceof BoundItem)) {
            return false;
        }
        return super.contains(obj);
    }

    @Override
    public final int indexOf(Object obj) {
        if (obj != null && !(obj instanceof BoundItem)) {
            return -1;
        }
        return super.indexOf(obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj != null && !(obj instanceof BoundItem)) {
            return -1;
        }
        return super.lastIndexOf(obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (obj != null && !(obj instanceof BoundItem)) {
            return false;
        }
        return super.remove(obj);
    }

    /**
     * The only constructor, so every caller must choose an initial capacity.
     */
    public TypeBoundList(int initialCapacity) {
        super(initialCapacity);
    }
}
