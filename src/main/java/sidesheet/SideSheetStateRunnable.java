/*
 * Runnable that applies a fixed state to a side sheet, so the change can be posted and run later.
 */
package sidesheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetStateRunnable implements Runnable {
   public final SideSheetBehavior sheet;
   public final int state;

   public SideSheetStateRunnable(SideSheetBehavior sheet, int state) {
      this.sheet = sheet;
      this.state = state;
   }

   @Override
   public final void run() {
      this.sheet.setState(this.state);
   }
}
