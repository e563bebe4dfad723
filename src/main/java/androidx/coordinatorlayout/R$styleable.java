/*
 * Publishes two constant attribute ID arrays in this package on top of the inherited app
 * styleables.
 */
package androidx.coordinatorlayout;

public final class R$styleable extends com.bravavio.thesaurus.R.styleable {
  public static final int[] CoordinatorLayout_Layout = new int[] { 16842931, 2130903696, 2130903697, 2130903698, 2130903747, 2130903757, 2130903758 };

  public static final int[] CoordinatorLayout = new int[] { 2130903683, 2130904128 };

  /**
   * No instances, only static constants.
   */
  private R$styleable() {}
}
