package com.talrovan.heimlich.tool.function.track.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talrovan.heimlich.tool.function.track.FirebaseTracker;

import app.tracker.Tracker;

import kotlin.Lazy;

/**
 * Only intents whose action is "event_active" send an active report; any other action does
 * nothing.
 */
public class ActiveReportAlarmReceiver extends BroadcastReceiver {

   public static final int REQUEST_CODE;
   /**
    * Never written in this class, so it stays 0 unless set elsewhere.
    */
   public static long lastAlarmTime;
   /** The alarm's repeat interval (set by the tracker's install report). */
   public static long intervalMs;

   static {
      REQUEST_CODE = 0;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      // TextUtils.equals treats two nulls as equal, but the literal is never null, so a null
      // action never matches.
      if (TextUtils.equals("event_active", intent.getAction())) {
         // Reading the field makes sure the tracker class is initialised
         Lazy<Tracker> INSTANCE = FirebaseTracker.instance;
         INSTANCE.getValue().reportBuildConfig();
      }
   }
}
