/*
 * Applies to the given matrix the transform that maps a point in child's local coordinates to
 * root's, recursing up to root and pre-applying each level's offset.
 */
package app.graph;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

public final class MatrixUtils {
    public static final ThreadLocal<Matrix> matrixCache = new ThreadLocal<>();
    public static final ThreadLocal<RectF> rectCache = new ThreadLocal<>();

    public static void accumulateOffset(ViewParent root, View child, Matrix matrix) {

        var parentView = child.getParent();
        if (parentView instanceof View && parentView != root) {
            accumulateOffset(root, (View) parentView, matrix);
            // Subtracting the parent's scroll after the recursion puts it between the parent's
            // offset and the child's left and top.
            matrix.preTranslate(-((View) parentView).getScrollX(),
                    -((View) parentView).getScrollY());
        }

        matrix.preTranslate(child.getLeft(), child.getTop());

        if (!child.getMatrix().isIdentity()) {
            matrix.preConcat(child.getMatrix());
        }
    }
}
