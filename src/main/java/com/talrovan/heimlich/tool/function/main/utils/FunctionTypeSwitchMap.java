/*
 * Builds a table once, at class load, indexed by FunctionType ordinal, that gives each of 26
 * listed constants a case number from 1 to 26 in listing order and leaves 0 for any constant not
 * listed. Each store sits in its own try block that catches NoSuchFieldError, so a listed constant
 * missing from the runtime enum is skipped and the rest still fill in. Code that switches through
 * this table depends on these numbers, not on the enum's declaration order.
 */
package com.talrovan.heimlich.tool.function.main.utils;

import com.talrovan.heimlich.tool.function.base.FunctionType;

public abstract class FunctionTypeSwitchMap {
   public static final int[] $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType;

   static {
      // Sized from values().length so that every ordinal has a slot; FunctionType.NULL is not
      // listed, so its slot reads 0.
      int[] mapping = new int[FunctionType.values().length];
      try {
         // Numbers follow this listing, not the ordinals: WHAT_APPS_CLEAN maps to 1 wherever it is
         // declared, and because ordinals are distinct, no entry overwrites another.
         mapping[FunctionType.WHAT_APPS_CLEAN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.DASHING_AND_DRAINING.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.GARBAGE_CLEAN.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.CPU_COOL.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.POWER_SAVING.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.BATTERY_OPT.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.SETTING.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.NOTIFY_CLEAN.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_IMAGE.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_VIDEO.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.SIMILAR_PHOTO.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_AUDIO.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_DOC.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_LARGE.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_DUPLICATE.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_DOWNLOADED.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FILE_MANAGER_APK.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.PHOTO_PRIVACY.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FACEBOOK_CLEAN.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.PROCESS_MANAGER.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.NETWORK_SECURITY.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.APP_USAGE.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.FLOW_MONITOR.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.LOW_BATTERY.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.DEVICE_INFO.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[FunctionType.APPLICATION_LOCK.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      // The field is assigned only after every entry has been attempted, so code reading it after
      // class initialisation sees the whole table.
      $SwitchMap$com$intelligent$heimlich$tool$function$base$FunctionType = mapping;
   }
}
