/*
 * Posts this month's total for the chosen network, Wi-Fi for type 2 and mobile otherwise, to
 * progressData as a FlowEvent. Its text is AppUtils.buildSizeSpan(24, 12, total) converted to a
 * String, and the total is -1 when the stats cannot be read.
 */
package com.talrovan.heimlich.tool.function.flowmonitor

import com.talrovan.heimlich.tool.function.util.AppUtils
import flowmodel.FlowEvent

fun FlowViewModel.loadUiState(type: Int) {
        val totalProtect: Long
        if (type == 2) {
            totalProtect = NetworkTrafficStats.getWifiMonthTotal()
        } else {
            totalProtect = NetworkTrafficStats.getMobileMonthTotal()
        }
        val sizeBuilder: String = AppUtils.buildSizeSpan(24, 12, totalProtect).toString()
        var monthlyFlowToday = FlowEvent(textInfo = sizeBuilder)
        progressData.postValue(monthlyFlowToday)
}
