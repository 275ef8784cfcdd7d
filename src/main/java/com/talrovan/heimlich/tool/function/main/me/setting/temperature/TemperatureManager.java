/*
 * Stores the chosen temperature unit as a string under key_current in the setting_temperature
 * preferences, through one lazily created shared instance. Reading maps only CENTIGRADE_DEGREE to
 * that type, so a missing or unknown value falls back to FAHRENHEIT. Writing stores FAHRENHEIT for
 * that type and CENTIGRADE_DEGREE for any other.
 */
package com.talrovan.heimlich.tool.function.main.me.setting.temperature;

import android.content.Context;
import android.content.SharedPreferences;


import kotlin.Lazy;
import kotlin.LazyKt;

public final class TemperatureManager {
   public static final Lazy<TemperatureManager> sInstance$delegate = LazyKt.lazy(TemperatureManager::new);

   public static TemperatureManager getInstance() {
      return sInstance$delegate.getValue();
   }

   public TemperatureType getTemperatureType(Context context) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("setting_temperature", 0);
      if ("CENTIGRADE_DEGREE".equals(sharedPreferences.getString("key_current", "FAHRENHEIT"))) {
         return TemperatureType.CENTIGRADE_DEGREE;
      }
      return TemperatureType.FAHRENHEIT;
   }

   public void setTemperatureType(Context activity, TemperatureType type) {
      SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_temperature", 0);
      // apply updates the in-memory preferences at once and writes to disk in the background.
      sharedPreferences.edit().putString("key_current", type == TemperatureType.FAHRENHEIT ? "FAHRENHEIT" : "CENTIGRADE_DEGREE").apply();
   }
}
