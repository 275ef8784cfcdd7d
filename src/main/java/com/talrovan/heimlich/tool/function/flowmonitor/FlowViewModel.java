/*
 * View model for the flow usage screen. It holds three LiveData holders plus two maps from uid to
 * byte count. queryUsageIntoMap fills one map from NetworkStatsManager.querySummary, covering the
 * given network type from the day start until now and summing received and sent bytes per uid.
 * buildAppUsageList then walks the installed packages and reads each uid's bytes, from the
 * cellular map for type 1 and from the other map otherwise. Each app with a non-zero total becomes
 * an ImageTextInfo row whose bar percent is taken against the day total. The maps must be filled
 * first, or every app reads 0 and is left out.
 */
package com.talrovan.heimlich.tool.function.flowmonitor;

import kotlin.jvm.internal.Intrinsics;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talrovan.heimlich.tool.MApp;
import com.talrovan.heimlich.tool.function.util.AppUtils;

import flowmodel.ImageTextInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


import core.AppContext;

public final class FlowViewModel extends ViewModel {
    public final MutableLiveData listData = new MutableLiveData();
    public final MutableLiveData progressData = new MutableLiveData();
    public final MutableLiveData summaryData = new MutableLiveData();
    /**
     * Keys are Integer uids and values are Long byte totals for the day.
     */
    public final HashMap cellularBytesByUid = new HashMap();
    public final HashMap otherBytesByUid = new HashMap();

    /**
     * A null view model fails at getClass before any query runs.
     */
    public static final void queryUsageIntoMap(FlowViewModel flowViewModel, int networkType, HashMap hashMap) {
        flowViewModel.getClass();
        MApp statsApplication = NetworkTrafficStats.INSTANCE.getApp();
        MApp app = AppContext.getApp();
        NetworkStats networkStats;
        // Any failure, including a null manager, leaves networkStats null. In that case the map is
        // not touched, so values from an earlier query remain.
        try {
            NetworkStatsManager networkStatsManager = NetworkTrafficStats.networkStatsManager;
            Intrinsics.checkNotNull(networkStatsManager);
            networkStats = networkStatsManager.querySummary(networkType, NetworkTrafficStats.getSubscriberId2(networkType, app), NetworkTrafficStats.getDayStartMillis(), System.currentTimeMillis());
        } catch (Throwable e) {
            e.printStackTrace();
            networkStats = null;
        }
        if (networkStats != null) {
            // The map is cleared only after a query succeeds.
            hashMap.clear();
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (networkStats.hasNextBucket()) {
                networkStats.getNextBucket(bucket);
                // One uid can appear in several buckets, so bytes are added up. Example: buckets
                // with 100 rx + 50 tx and 30 rx + 20 tx for the same uid give 200.
                Long l = (Long) hashMap.get(Integer.valueOf(bucket.getUid()));
                if (l == null) {
                    hashMap.put(Integer.valueOf(bucket.getUid()), Long.valueOf(bucket.getRxBytes() + bucket.getTxBytes()));
                } else {
                    hashMap.put(Integer.valueOf(bucket.getUid()), Long.valueOf(bucket.getRxBytes() + bucket.getTxBytes() + l.longValue()));
                }
            }
        }
    }

    public static final SpannableStringBuilder formatTraffic(FlowViewModel flowViewModel, long bytes) {
        flowViewModel.getClass();
        return AppUtils.buildSizeSpan(16, 16, bytes);
    }

    public final ArrayList<ImageTextInfo> buildAppUsageList(int networkType) {
        ArrayList<ImageTextInfo> arrayList = new ArrayList<>();
        PackageManager pm = AppContext.getApp().getPackageManager();
        List<PackageInfo> installedPackages = pm.getInstalledPackages(0);
        Intrinsics.checkNotNullExpressionValue(installedPackages, "pm.getInstalledPackages(0)");
        installedPackages.toString();
        // With no installed packages, the method returns the empty list without reading any day
        // total.
        if (installedPackages.isEmpty()) {
            return arrayList;
        }
        long mobileDayTotal;
        // The day total is picked once, with the same type test as the map lookup below, and is
        // used for every package.
        if (networkType == 1) {
            MApp statsApplication = NetworkTrafficStats.INSTANCE.getApp();
            mobileDayTotal = NetworkTrafficStats.getMobileDayTotal(AppContext.getApp());
        } else {
            mobileDayTotal = NetworkTrafficStats.getWifiDayTotal();
        }
        for (PackageInfo packageInfo : installedPackages) {
            // A throwable while handling one package is printed and that package is skipped; the
            // loop goes on with the rest.
            try {
                int uid = packageInfo.applicationInfo.uid;
                long longValue;
                if (networkType == 1) {
                    Long l = (Long) this.cellularBytesByUid.get(Integer.valueOf(uid));
                    longValue = l != null ? l.longValue() : 0L;
                } else {
                    Long l = (Long) this.otherBytesByUid.get(Integer.valueOf(uid));
                    longValue = l != null ? l.longValue() : 0L;
                }
                // Apps with no entry in the map or with zero bytes are left out, so their icon and
                // label are never loaded.
                if (longValue > 0) {
                    Drawable loadIcon = packageInfo.applicationInfo.loadIcon(pm);
                    CharSequence loadLabel = packageInfo.applicationInfo.loadLabel(pm);
                    Intrinsics.checkNotNullExpressionValue(loadLabel, "it.applicationInfo.loadLabel(pm)");
                    // The bar percent is the app's share of the day total. Example: 30 MB of a 100
                    // MB total gives 30; 5 MB gives 5, which the line below raises to 8. A total
                    // of 0 makes the quotient infinite, and the int cast turns that into
                    // Integer.MAX_VALUE.
                    float f = (((float) longValue) / ((float) mobileDayTotal)) * 100;
                    // Keep a minimum bar width of 8 percent.
                    arrayList.add(new ImageTextInfo(loadLabel.toString(), (int) (f < 8.0f ? 8.0f : f), AppUtils.formatSizeString(longValue, false), loadIcon, Long.valueOf(longValue)));
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
