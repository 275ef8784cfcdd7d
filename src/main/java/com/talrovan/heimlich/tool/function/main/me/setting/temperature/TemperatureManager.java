package com.talrovan.heimlich.tool.function.main.me.setting.temperature;

import android.content.Context;
import android.content.SharedPreferences;

import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity;

import kotlin.g_2;
import kotlin.i_2;

public final class TemperatureManager {
   public static final g_2 sInstance$delegate = i_2.d(TemperatureManager$Companion$sInstance$2.INSTANCE);

   /**
    * Anything stored other than exactly "CENTIGRADE_DEGREE", including a missing key, reads as
    * Fahrenheit.
    */
   public static TemperatureType getTemperatureType(Context context) {
      SharedPreferences sharedPreferences = context.getSharedPreferences("setting_temperature", 0);
      if ("CENTIGRADE_DEGREE".equals(sharedPreferences.getString("key_current", "FAHRENHEIT"))) {
         return TemperatureType.CENTIGRADE_DEGREE;
      }
      return TemperatureType.FAHRENHEIT;
   }

   public static void setTemperatureType(MCLSettingActivity activity, TemperatureType type) {
      SharedPreferences sharedPreferences = activity.getSharedPreferences("setting_temperature", 0);
      // Any type other than FAHRENHEIT is stored as "CENTIGRADE_DEGREE"; apply writes
      // asynchronously.
      sharedPreferences.edit().putString("key_current", type == TemperatureType.FAHRENHEIT ? "FAHRENHEIT" : "CENTIGRADE_DEGREE").apply();
   }
}
