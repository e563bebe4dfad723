/*
 * Publishes a constant attribute ID array in this package on top of the inherited app styleables.
 */
package androidx.cardview;

public final class R$styleable extends com.bravavio.thesaurus.R.styleable {
  public static final int[] CardView = new int[] { 16843071, 16843072, 2130903200, 2130903201, 2130903202, 2130903204, 2130903205, 2130903206, 2130903369, 2130903370, 2130903372, 2130903373, 2130903375 };

  /**
   * Private constructor, since the class only serves static constants.
   */
  private R$styleable() {}
}
