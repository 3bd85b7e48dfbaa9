// Stand-in for Google Play services' Preconditions.checkState (renamed class kept under an
// androidx.appcompat.widget name).
package androidx.appcompat.widget;

public final class svzxv_2 {
    private svzxv_2() {
    }

    public static void swihftch(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
