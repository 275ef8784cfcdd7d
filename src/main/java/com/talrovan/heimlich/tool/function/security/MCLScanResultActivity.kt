/*
 * Shows one row per network check, built from two parallel arrays in the start intent: a string
 * resource id for each title and a safe flag for each verdict. The title bar's back action passes
 * this activity and its decor view to c with code 22 and does not call finish itself.
 */
package com.talrovan.heimlich.tool.function.security

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.applovin.impl.a.a.c
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.theme.ThemeColors
import com.talrovan.heimlich.tool.function.util.compose.FitSystemWindowSpace
import com.talrovan.heimlich.tool.function.util.compose.TitleBar

/** Result of the network scan: each check with safe or risk; back (c.kt 22) leaves. */
class MCLScanResultActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty arrays, so the page then shows only the title bar.
        val titles = intent.getIntArrayExtra(KEY_TITLES) ?: IntArray(0)
        val safe = intent.getBooleanArrayExtra(KEY_SAFE) ?: BooleanArray(0)
        setContent {
            Column(Modifier.fillMaxSize().background(ThemeColors.background)) {
                FitSystemWindowSpace()
                TitleBar(R.string.network_scans) { c(this@MCLScanResultActivity, 22).onClick(window.decorView) }
                // safe[i] is read at each title's position, so the arrays must be the same length;
                // results() in MCLSecurityActivity builds both from one list, which keeps them
                // equal.
                titles.forEachIndexed { i, title ->
                    Row(Modifier.fillMaxWidth().padding(16.dp)) {
                        Text(stringResource(title), Modifier.weight(1f), color = ThemeColors.textColor)
                        // The safe flag picks both the string and one of two fixed ARGB colours,
                        // for example false gives security_risk in 0xFFE53C2C.
                        Text(
                            stringResource(if (safe[i]) R.string.security_safe else R.string.security_risk),
                            color = if (safe[i]) Color(0xFF20C260) else Color(0xFFE53C2C)
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * ScanAnimationListener fills the intent under these keys.
         */
        const val KEY_TITLES = "key_security_titles"
        const val KEY_SAFE = "key_security_safe"
    }
}
