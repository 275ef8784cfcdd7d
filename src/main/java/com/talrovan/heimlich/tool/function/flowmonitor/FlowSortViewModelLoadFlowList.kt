/*
 * Builds the traffic screen list for one network type, where type 2 selects Wi-Fi and any other
 * value selects mobile. It reads today's total, today's sent and received bytes and this month's
 * total through NetworkTrafficStats, and fills a per-UID byte map with queryUsageIntoMap. It then
 * assembles a list of one StyledTexts header, the app rows sorted by usage, and a footer. The list
 * goes to listData for Wi-Fi or to summaryData otherwise, and postValue lets this run off the main
 * thread.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import android.net.ConnectivityManager
import flowmodel.FlowFooterItem
import flowmodel.ImageTextInfo
import flowmodel.StyledTexts
import core.AppContext

fun FlowViewModel.loadFlowList(type: Int) {
        // 1. 获取所有网络流量数据
        val totalProtectDay: Long
        val usageTotalTx: Long
        val usageTotalRx: Long
        val monthTotal: Long
        // Each total falls back to -1 when the stats manager is null or the query throws, so
        // formatTraffic receives -1 instead of a byte count in those cases.
        if (type == 2) {
            totalProtectDay = NetworkTrafficStats.getWifiDayTotal()
            // Wi-Fi summaries pass an empty subscriber id. The same device summary query runs
            // twice, once for rx and once for tx, each time over the window from local midnight to
            // now.
            usageTotalRx = try {
                NetworkTrafficStats.networkStatsManager?.let { manager ->
                    val stats = manager.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "", NetworkTrafficStats.getDayStartMillis(), System.currentTimeMillis()
                    )
                    stats.rxBytes
                } ?: -1L
            } catch (e: Exception) {
                -1L
            }
            usageTotalTx = try {
                NetworkTrafficStats.networkStatsManager?.let { manager ->
                    val stats = manager.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "", NetworkTrafficStats.getDayStartMillis(), System.currentTimeMillis()
                    )
                    stats.txBytes
                } ?: -1L
            } catch (e: Exception) {
                -1L
            }
            monthTotal = NetworkTrafficStats.getWifiMonthTotal()
            // Per-UID Wi-Fi usage goes into otherBytesByUid, and this runs before
            // buildAppUsageList is called.
            FlowViewModel.queryUsageIntoMap(this, ConnectivityManager.TYPE_WIFI, otherBytesByUid)
        } else {
            totalProtectDay = NetworkTrafficStats.getMobileDayTotal(AppContext.getApp())
            // Mobile queries are scoped to the subscriber id of SIM slot 0, and getSubscriberId2
            // returns null when that lookup fails.
            usageTotalRx = try {
                NetworkTrafficStats.networkStatsManager?.let { manager ->
                    val stats = manager.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        NetworkTrafficStats.getSubscriberId2(0, AppContext.getApp()), NetworkTrafficStats.getDayStartMillis(), System.currentTimeMillis()
                    )
                    stats.rxBytes
                } ?: -1L
            } catch (e: Exception) {
                -1L
            }
            usageTotalTx = try {
                NetworkTrafficStats.networkStatsManager?.let { manager ->
                    val stats = manager.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        NetworkTrafficStats.getSubscriberId2(0, AppContext.getApp()), NetworkTrafficStats.getDayStartMillis(), System.currentTimeMillis()
                    )
                    stats.txBytes
                } ?: -1L
            } catch (e: Exception) {
                -1L
            }
            monthTotal = NetworkTrafficStats.getMobileMonthTotal()
            // Per-UID mobile usage goes into cellularBytesByUid instead of otherBytesByUid.
            FlowViewModel.queryUsageIntoMap(this, ConnectivityManager.TYPE_MOBILE, cellularBytesByUid)
        }

        // 准备 StyledTexts
        val items = mutableListOf<Any>()
        // In the header, flowInStr shows the day total, flowUpStr the sent bytes, flowDownStr the
        // received bytes and flowMonthStr the month total.
        val styledTexts = StyledTexts(
            flowInStr = FlowViewModel.formatTraffic(this, totalProtectDay),
            flowUpStr = FlowViewModel.formatTraffic(this, usageTotalTx),
            flowDownStr = FlowViewModel.formatTraffic(this, usageTotalRx),
            flowMonthStr = FlowViewModel.formatTraffic(this, monthTotal)
        )
        items.add(styledTexts)

        // 获取应用列表
        val appList: MutableList<ImageTextInfo> = runCatching {
            this@loadFlowList.buildAppUsageList(type)
        }.getOrElse {
            it.printStackTrace()
            mutableListOf()
        }

        // 按流量降序排序，流量为空时视为相等
        if (appList.isNotEmpty()) {
            // Sorts rows largest first, so totals of 500 and 2000 end up ordered 2000, 500. A row
            // whose totalBytes is null compares equal to any other row.
            appList.sortWith(Comparator<ImageTextInfo> { o1, o2 ->
                val f1 = o1.totalBytes ?: return@Comparator 0
                val f2 = o2.totalBytes ?: return@Comparator 0
                if (f1 > f2) {
                    return@Comparator -1
                } else if (f1 < f2) {
                    return@Comparator 1
                }
                0
            })
        }

        // App rows follow the header at index 0, and the footer always comes last.
        items.addAll(appList)

        // 添加底部占位
        items.add(FlowFooterItem())

        // 2. 提交数据到 LiveData
        if (type == 2) {
            listData.postValue(items)
        } else {
            summaryData.postValue(items)
        }
}
