/*
 * Holds a MainActivity reference in a final field that is set once at construction.
 */
package com.bravavio.thesaurus.main.ui;

public final class MainActivityHolder {
   public final MainActivity activity;

   public MainActivityHolder(MainActivity activity) {
      this.activity = activity;
   }
}
