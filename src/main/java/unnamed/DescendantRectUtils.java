/*
 * Maps a descendant view's bounds into the coordinates of an ancestor TextInputLayout.
 * getDescendantRect builds a matrix through offsetMatrixToAncestor, maps the rect through it and
 * rounds the result back to integers. The Matrix and RectF are cached per thread and reused across
 * calls, so each call resets or overwrites them before use.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputLayout;

public abstract class DescendantRectUtils {

  public static final ThreadLocal<Matrix> matrixThreadLocal = new ThreadLocal<>();
  public static final ThreadLocal<RectF> rectThreadLocal = new ThreadLocal<>();

  public static void getDescendantRect(TextInputLayout ancestor, View descendant, Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());
    Matrix m = matrixThreadLocal.get();
    if (m == null) {
      m = new Matrix();
      matrixThreadLocal.set(m);
    } else {
      // The cached matrix still holds the previous call's transform, so it must be cleared before
      // offsets are accumulated.
      m.reset();
    }
    offsetMatrixToAncestor(ancestor, descendant, m);
    RectF rectF = rectThreadLocal.get();
    if (rectF == null) {
      rectF = new RectF();
      rectThreadLocal.set(rectF);
    }
    rectF.set(out);
    m.mapRect(rectF);
    // Adding 0.5 before truncating rounds non-negative edges to the nearest pixel; for example,
    // 2.6 becomes (int) 3.1, which is 3.
    out.set(
        (int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f),
        (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
  }

  public static void offsetMatrixToAncestor(TextInputLayout ancestor, View descendant, Matrix m) {
    final ViewParent parent = descendant.getParent();
    if (parent instanceof View && parent != ancestor) {
      final View vp = (View) parent;
      // Recursing first means the outer parents' offsets are applied before this parent's scroll
      // and the descendant's own position, so the finished matrix maps descendant-local points
      // into ancestor coordinates.
      offsetMatrixToAncestor(ancestor, vp, m);
      m.preTranslate(-vp.getScrollX(), -vp.getScrollY());
    }
    m.preTranslate(descendant.getLeft(), descendant.getTop());
    // Only a view that has a rotation, scale or other non-identity transform adds its own matrix.
    if (!descendant.getMatrix().isIdentity()) {
      m.preConcat(descendant.getMatrix());
    }
  }
}
