/*
 * Listener added by the activity's constructor. When the activity's context becomes available
 * during creation, it runs the activity's one-time injection step.
 */
package com.bravavio.thesaurus.main.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

final class Hilt_MainActivity$1 implements OnContextAvailableListener {
   final Hilt_MainActivity hostActivity;

   public Hilt_MainActivity$1(Hilt_MainActivity activity) {
      this.hostActivity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      this.hostActivity.inject();
   }
}
