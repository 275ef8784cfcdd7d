/*
 * Intercepts back presses in MCLMainActivity: when the activity's backPressBlocked value is not
 * true, it opens an MCLBackAppInterceptDialog instead of letting the activity go back. The
 * callback is created enabled, so it handles presses from the moment it is registered.
 */
package com.talrovan.heimlich.tool.function.main;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;

import com.talrovan.heimlich.tool.function.base.MCLBackAppInterceptDialog;

public final class BackPressCallback extends OnBackPressedCallback {
   public final MCLMainActivity activity;

   public BackPressCallback(MCLMainActivity activity) {
      super(true);
      this.activity = activity;
   }

   @Override
   public final void handleOnBackPressed() {
      MCLMainActivity activity = this.activity;
      // A blocked press is consumed silently, because this enabled callback has already taken it.
      if ((Boolean)activity.backPressBlocked.getValue()) {
         return;
      }
      FragmentManager fragmentManager = activity.getSupportFragmentManager();
      // Only show the dialog while the fragment manager can still commit.
      if (!fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
         (new MCLBackAppInterceptDialog()).show(fragmentManager, "BackAppInterceptDialog");
      }
   }
}
