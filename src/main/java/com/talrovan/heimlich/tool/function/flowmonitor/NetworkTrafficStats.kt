/*
 * Wraps NetworkStatsManager device summaries for Wi-Fi and mobile over two windows: from local
 * midnight to now, and from the first of the current month to now. Each total adds received and
 * sent bytes. networkStatsManager starts as null and must be assigned elsewhere before any total
 * is real. Until then, and whenever a query throws, every total returns -1. Mobile totals are
 * scoped to the subscriber id of SIM slot 0.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import android.annotation.SuppressLint
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi
import com.talrovan.heimlich.tool.MApp
import core.AppContext
import java.util.Calendar

object NetworkTrafficStats {
    /**
     * Resolved once, when the object is first initialized. getMobileMonthTotal uses it for the
     * subscriber lookup, while getMobileDayTotal uses the caller's context.
     */
    val app: MApp = AppContext.getApp()

    @JvmField
    var networkStatsManager: NetworkStatsManager? = null

    // 本月移动流量总量函数
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getMobileMonthTotal(): Long {
        
        // Returns -1 when no manager has been assigned yet. The !! below relies on the field still
        // being non-null when it is read again.
        networkStatsManager ?: run {
         return  -1L
        }
        
        return try {
             val summary =            networkStatsManager!!.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(0, app),
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            // Adds the two directions, so 300 MB received and 20 MB sent give 320 MB, counted in
            // bytes.
            summary.rxBytes + summary.txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    // 本月wifi流量总量函数
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getWifiMonthTotal(): Long {
      
        networkStatsManager ?: run {
            return  -1L
        }

        return try {
            // Wi-Fi usage is not tied to a subscriber, so an empty id is passed.
            val summary =   networkStatsManager!!.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getMonthStartMillis(),
                System.currentTimeMillis()
            )
            summary.rxBytes + summary.txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    // 本日移动流量总量函数
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getMobileDayTotal(context: Context): Long   {
        networkStatsManager ?: run {
            return  -1L
        }

        return try {
            // The query uses the day window from getDayStartMillis, with the subscriber looked up
            // through the given context.
            val summary =    networkStatsManager!!.querySummaryForDevice(
                ConnectivityManager.TYPE_MOBILE,
                getSubscriberId2(0, context),
                getDayStartMillis(),
                System.currentTimeMillis()
            )
            summary.rxBytes + summary.txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    // 本日wifi流量总量函数
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getWifiDayTotal(): Long   {
        networkStatsManager ?: run {
            return  -1L
        }
        return try {
            val summary =   networkStatsManager!!.querySummaryForDevice(
                ConnectivityManager.TYPE_WIFI,
                "",
                getDayStartMillis(),
                System.currentTimeMillis()
            )
            summary.rxBytes + summary.txBytes
        } catch (e: Exception) {
            -1L
        }
    }

    // 获取移动网络订阅者ID函数
    @SuppressLint("MissingPermission", "HardwareIds")
    @RequiresApi(Build.VERSION_CODES.M)
    @JvmStatic
    fun getSubscriberId2(simSlotIndex: Int, context: Context): String? {
        // Only slot 0 is handled; any other index returns null without touching TelephonyManager.
        // Reading subscriberId can throw SecurityException without privileged phone-state access.
        // Any Throwable is caught, logged and turned into null.
        return try {
            when (simSlotIndex) {
                0 -> (context.getSystemService(
                    Context.TELEPHONY_SERVICE
                ) as TelephonyManager).subscriberId

                else -> null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    // 获取月开始毫秒函数
    @JvmStatic
    fun getMonthStartMillis(): Long {   // 注意：返回类型为 Long 而非 Long?
        // The first set keeps the year, month and date but zeroes the hour, minute and second. The
        // second set moves the date to the month's first day. Milliseconds are not cleared, so 17
        // May 14:05:33.250 becomes 1 May 00:00:00.250, local time.
        return Calendar.getInstance().apply {
            set(get(Calendar.YEAR), get(Calendar.MONTH), get(Calendar.DAY_OF_MONTH), 0, 0, 0)
            set(Calendar.DAY_OF_MONTH, getActualMinimum(Calendar.DAY_OF_MONTH))
        }.timeInMillis
    }

    // 获取当天开始毫秒函数
    @JvmStatic
    fun getDayStartMillis(): Long   {
        // Zeroes every field below the date, which gives local midnight today. For example,
        // 17:42:10.500 becomes 00:00:00.000 on the same date in the device time zone.
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }


}
