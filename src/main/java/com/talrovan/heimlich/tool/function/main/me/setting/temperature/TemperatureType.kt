/*
 * Lists the two temperature units, each tied to a string resource for its label.
 */
package com.talrovan.heimlich.tool.function.main.me.setting.temperature

import androidx.annotation.StringRes
import com.talrovan.heimlich.tool.R

enum class TemperatureType(@StringRes val resId: Int) {
    FAHRENHEIT(R.string.fahrenheit),
    CENTIGRADE_DEGREE(R.string.centigrade_degree)
}
