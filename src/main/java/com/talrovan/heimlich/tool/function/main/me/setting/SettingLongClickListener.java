/*
 * Handles long presses on settings rows and picks the action by the index given at construction: 0
 * opens MCLRecallTestActivity, and any other index calls AppUtils.autoAlert. Both paths first run
 * the same channel check and return early when it fails. Every path returns true, so the long
 * press is consumed and no click follows.
 */
package com.talrovan.heimlich.tool.function.main.me.setting;

import android.content.Intent;
import android.view.View;

import com.talrovan.heimlich.tool.function.recall.MCLRecallTestActivity;
import com.talrovan.heimlich.tool.function.util.AppUtils;

import java.util.Locale;


public final class SettingLongClickListener implements View.OnLongClickListener {
   /**
    * Row position chosen by the caller; only 0 has its own branch.
    */
   public final int index;
   public final MCLSettingActivity activity;

   public SettingLongClickListener(MCLSettingActivity activity, int index) {
      this.index = index;
      this.activity = activity;
   }

   @Override
   public final boolean onLongClick(View view) {
      int index = this.index;
      MCLSettingActivity activity = this.activity;
      switch (index) {
         case 0: {
            // Only active for the B0 and B1000 build channels.
            String channel = "B1".toUpperCase(Locale.getDefault());
            if (!channel.equals("B0")) {
               String channelAgain = "B1".toUpperCase(Locale.getDefault());
               if (!channelAgain.equals("B1000")) {
                  // Returning true here still consumes the press, even though nothing is started.
                  return true;
               }
            }

            Intent intent = new Intent(activity, MCLRecallTestActivity.class);
            intent.setFlags(335544320);
            activity.startActivity(intent);
            return true;
         }
         default: {
            // Only active for the B0 and B1000 build channels.
            String channel = "B1".toUpperCase(Locale.getDefault());
            if (!channel.equals("B0")) {
               String channelAgain = "B1".toUpperCase(Locale.getDefault());
               if (!channelAgain.equals("B1000")) {
                  return true;
               }
            }

            AppUtils.autoAlert(activity);
            return true;
         }
      }
   }
}
