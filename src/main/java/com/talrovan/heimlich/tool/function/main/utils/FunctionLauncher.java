/*
 * Opens feature screens by FunctionType and keeps per-function counters in preferences.
 * jumpToFunction turns its bit mask into a source and a callback and picks an ad position. It then
 * either shows a loading dialog and a standalone ad before starting the page, or starts the page
 * at once. startFunctionPage switches on the type's ordinal to start the matching activity and log
 * a click event. The counter methods read and write longs keyed by the function's identity in the
 * ConfigStore preferences.
 */
package com.talrovan.heimlich.tool.function.main.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.velnozo.applock.PasswordActivity;
import com.velnozo.applock.SelectLockAppsActivity;
import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.ads.AdsLoaderControl;
import com.talrovan.heimlich.tool.function.ads.PageAdUtils;
import com.talrovan.heimlich.tool.function.appusage.MCLAppUsageActivity;
import com.talrovan.heimlich.tool.function.base.FunctionType;
import com.talrovan.heimlich.tool.function.battery.MCLBatteryOptimizationActivity;
import com.talrovan.heimlich.tool.function.clean.MCLCleanActivity;
import com.talrovan.heimlich.tool.function.clean.notification.MCLNotificationCleanActivity;
import com.talrovan.heimlich.tool.function.deviceinfo.MCLDeviceInfoActivity;
import com.talrovan.heimlich.tool.function.dialog.LoadingDialog;
import com.talrovan.heimlich.tool.function.flowmonitor.MCLFlowSortActivity;
import com.talrovan.heimlich.tool.function.main.MCLMainActivity;
import com.talrovan.heimlich.tool.function.security.MCLSecurityActivity;
import com.talrovan.heimlich.tool.function.util.AppUtils;

import analytics.EventTracker;
import config.ConfigStore;
import core.AppContext;
import core.FileRouter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import lock.PasswordRouter;
import prefs.PreferenceStore;

public final class FunctionLauncher {
   /**
    * Reads the stored duration for this function; a function that was never stored reads 0.
    */
   public static long getFunctionDuration(FunctionType function) {
      MApp app = AppContext.getApp();
      return ConfigStore.get(app).getPreferences().getLong("key_func_" + function.getIdentity(), 0L);
   }

   public static long getFunctionIndex(FunctionType function) {
      MApp app = AppContext.getApp();
      return ConfigStore.get(app).getPreferences().getLong("key_index_func_" + function.getIdentity(), 0L);
   }

   /**
    * Reads the current index, adds amount and writes the sum back with apply; for example, stored
    * 3 plus 2 stores 5, and with nothing stored the result equals amount.
    */
   public static void addFunctionIndex(FunctionType function, long amount) {
      long index = getFunctionIndex(function);
      MApp app = AppContext.getApp();
      ConfigStore.get(app).getPreferences().edit().putLong("key_index_func_" + function.getIdentity(), index + amount).apply();
   }

   /**
    * Each set bit in mask replaces an argument: bit 4 swaps source for "home", bit 0x20 sets
    * isFromResult to FALSE (otherwise it is null), and bit 0x40 supplies a no-op callback that
    * runs after the page starts.
    */
   public static void jumpToFunction(FragmentActivity ctx, FunctionType function, String source, int mask) {
      String from = (mask & 4) != 0 ? "home" : source;
      Boolean isFromResult;
      if ((mask & 0x20) != 0) {
         isFromResult = Boolean.FALSE;
      } else {
         isFromResult = null;
      }
      Function0<Unit> remark;
      if ((mask & 0x40) != 0) {
         remark = () -> Unit.INSTANCE;
      } else {
         remark = null;
      }
      String log = "isFromRecall: false isFromRecommend: false  isFromResult :" + isFromResult;
      System.out.println((Object)log);
      String adPosition;
      // Result entries use recom_ positions, but notification, junk and WhatsApp cleans get fixed
      // names instead of recom_ plus their ad config.
      if (Boolean.TRUE.equals(isFromResult)) {
         adPosition = "recom_" + function.getAdConfig().enterStandalone;
         String name = function.name();
         FunctionType notifyClean = FunctionType.NOTIFY_CLEAN;
         if (!name.equals(notifyClean.name())) {
            if (function.name().equals(FunctionType.GARBAGE_CLEAN.name())) {
               adPosition = "recom_junk_clean_standalone";
            } else if (!function.name().equals(notifyClean.name())) {
               if (function.name().equals(FunctionType.WHAT_APPS_CLEAN.name())) {
                  adPosition = "recom_whatsapp_clean_standalone";
               }
            } else {
               adPosition = "recom_notification_clean_standalone";
            }
         } else {
            adPosition = "recom_notification_clean_standalone";
         }
      } else {
         // Main entries use main_ plus the ad config's standalone position; for example, "ab"
         // gives "main_ab", which is seven characters and passes the length check, while a null or
         // empty value gives "" and skips the ad.
         String position = function.getAdConfig().enterStandalone;
         if (position != null && position.length() > 0) {
            adPosition = "main_" + function.getAdConfig().enterStandalone;
         } else {
            adPosition = "";
         }
      }

      // Positions of six characters or fewer carry no ad slot name.
      if (adPosition.length() > 6 && PageAdUtils.isPageAdAllowed(null, adPosition)) {
         LoadingDialog dialog = LoadingDialog.show(ctx, adPosition);
         // remark is assigned in two branches, so it is copied to a single-assignment local that
         // the lambda can capture.
         Function0<Unit> afterAd = remark;
         // The page starts and the callback runs only when loadStandaloneAdsAndShow invokes this
         // block, after the loading dialog is dismissed.
         AdsLoaderControl.loadStandaloneAdsAndShow(AdsLoaderControl.Companion.getInstance(), ctx, adPosition, () -> {
            dialog.dismissSafely();
            startFunctionPage(ctx, function, from, false, false);
            if (afterAd != null) afterAd.invoke();
            return Unit.INSTANCE;
         });
      } else {
         // Without an ad slot the page starts at once, with the recall and recommend flags both
         // false.
         startFunctionPage(ctx, function, from, false, false);
         if (remark != null) remark.invoke();
      }
   }

   public static void startFunctionPage(Context ctx, FunctionType function, String source, boolean fromRecall, boolean fromRecommend) {
      PreferenceStore store = ConfigStore.get(ctx).getPreferences();
      // Stays 1 unless the WhatsApp check clears it; the app lock case reuses it as its true
      // value.
      int found = 1;
      store.getBoolean("key_nd_s_scan_page", true);
      int ordinal = function.ordinal();
      // Cases are FunctionType ordinals.
      switch (ordinal) {
         // Looks up com.whatsapp. A missing package manager or a NameNotFoundException clears
         // found, which shows a toast, returns to the main activity only for recall entries, and
         // opens nothing.
         case 2: {
            EventTracker.logEvent("event_whatsapp_cleaner_click", "location", source);
            PackageManager packageManager = AppContext.getApp().getPackageManager();
            if (packageManager != null) {
               try {
                  packageManager.getPackageInfo("com.whatsapp", 0);
               } catch (PackageManager.NameNotFoundException e) {
                  found = 0;
               }
            } else {
               found = 0;
            }
            if (found == 0) {
               AppUtils.toastResource(2131952015, ctx);
               if (fromRecall) {
                  MCLMainActivity.start(ctx);
               }
               return;
            }
            // The clean screen gets mode 3 here and mode 1 for junk cleaning.
            MCLCleanActivity.Companion.start(ctx, 3, fromRecall, fromRecommend);
            break;
         }
         case 1: {
            EventTracker.logEvent("event_junk_cleaner_click", "location", source);
            MCLCleanActivity.Companion.start(ctx, 1, fromRecall, fromRecommend);
            break;
         }
         // Battery screen entries pass the recommend and recall flags as extras and log a battery
         // scan event.
         case 6: {
            Intent intent = new Intent(ctx, MCLBatteryOptimizationActivity.class);
            intent.putExtra("key_is_from_recommend", fromRecommend);
            intent.putExtra("key_is_from_recall", fromRecall);
            ctx.startActivity(intent);
            EventTracker.logEvent("event_battery_scan_click", "location", source);
            break;
         }
         case 4: {
            Intent intent = new Intent(ctx, MCLNotificationCleanActivity.class);
            intent.putExtra("key_is_from_recommend", fromRecommend);
            intent.putExtra("key_is_from_recall", fromRecall);
            ctx.startActivity(intent);
            EventTracker.logEvent("event_notification_cleaner_click", "location", source);
            break;
         }
         // Ten ordinals share the file manager, and this event is keyed by the type's track source
         // instead of by location.
         case 14:
         case 15:
         case 25:
         case 16:
         case 17:
         case 18:
         case 19:
         case 20:
         case 21:
         case 31:
            FileRouter.openFileManager(ctx, function, source, fromRecall, fromRecommend);
            EventTracker.logEvent("event_manage_file_click", "file_type", function.getTrackSource());
            break;
         // The security screen gets the source extra and the recall flag, but no recommend flag.
         case 29: {
            Intent intent = new Intent(ctx, MCLSecurityActivity.class);
            intent.setFlags(268435456);
            intent.putExtra("source", source);
            intent.putExtra("key_is_from_recall", fromRecall);
            ctx.startActivity(intent);
            EventTracker.logEvent("event_network_scan_click", "location", source);
            break;
         }
         case 5:
            MCLAppUsageActivity.Companion.start(ctx, source, fromRecall);
            EventTracker.logEvent("event_app_usage_click", "location", source);
            break;
         case 28:
            MCLFlowSortActivity.Companion.start(ctx, source, fromRecall);
            EventTracker.logEvent("event_cellular_data_click", "location", source);
            break;
         // Opens the same battery screen as ordinal 6 but logs no event.
         case 10: {
            Intent intent = new Intent(ctx, MCLBatteryOptimizationActivity.class);
            intent.putExtra("key_is_from_recommend", fromRecommend);
            intent.putExtra("key_is_from_recall", fromRecall);
            ctx.startActivity(intent);
            break;
         }
         case 27: {
            Intent intent = new Intent(ctx, MCLDeviceInfoActivity.class);
            intent.putExtra("key_is_from_recommend", fromRecommend);
            intent.putExtra("key_is_from_recall", fromRecall);
            ctx.startActivity(intent);
            EventTracker.logEvent("event_device_scan_click", "location", source);
            break;
         }
         case 30:
            // found is 1 here, so an empty stored PASSWORD_KEY opens SelectLockAppsActivity, and a
            // non-empty one goes through PasswordRouter.
            if ((("" + ctx.getSharedPreferences("LockPrefs", 0).getString("PASSWORD_KEY", "")).length() != 0 ? 0 : found) != 0) {
               SelectLockAppsActivity.Companion.start(ctx, fromRecall, fromRecommend);
            } else {
               PasswordRouter.startPasswordActivity(ctx, 2, false, fromRecall, fromRecommend, 22);
            }
            EventTracker.logEvent("event_app_lock_click", "location", source);
            break;
         // Any other ordinal starts nothing and logs nothing.
         default:
            break;
      }
   }

   /**
    * Bit 4 of mask uses "home" as the source, bit 8 forces fromRecall to false, and fromRecommend
    * is always false.
    */
   public static void startFunctionPage$default(Context ctx, FunctionType function, String source, boolean fromRecall, int mask) {
      startFunctionPage(ctx, function, (mask & 4) != 0 ? "home" : source, (mask & 8) != 0 ? false : fromRecall, false);
   }
}
