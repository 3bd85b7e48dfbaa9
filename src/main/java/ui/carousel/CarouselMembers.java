package ui.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches the members of Material's {@link CarouselLayoutManager} that its own smooth scroller
 * reads (the keyline state list, its default state and the scroll offset for a position); Material
 * keeps them private to its package, so they are read by reflection.
 */
final class CarouselMembers {

  private CarouselMembers() {}

  /** The layout manager's keyline state list, or null before its first layout. */
  static Object keylineStateList(CarouselLayoutManager layoutManager) {
    try {
      // getDeclaredField searches only CarouselLayoutManager itself; a renamed field throws here
      // and surfaces as IllegalStateException.
      Field field = CarouselLayoutManager.class.getDeclaredField("keylineStateList");
      field.setAccessible(true);
      return field.get(layoutManager);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The default keyline state of a keyline state list. */
  static Object defaultState(Object keylineStateList) {
    try {
      // Looked up on the list's runtime class, so a subclass that does not declare the method
      // itself fails the lookup.
      Method method = keylineStateList.getClass().getDeclaredMethod("getDefaultState");
      method.setAccessible(true);
      return method.invoke(keylineStateList);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The scroll offset at which the item at position sits on the first focal keyline. */
  static int scrollOffsetForPosition(
      CarouselLayoutManager layoutManager, Object keylineState, int position) {
    try {
      Method method =
          CarouselLayoutManager.class.getDeclaredMethod(
              "getScrollOffsetForPosition", keylineState.getClass(), int.class);
      method.setAccessible(true);
      // An exception thrown inside the method arrives as InvocationTargetException, which the
      // catch also wraps.
      return (Integer) method.invoke(layoutManager, keylineState, position);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
