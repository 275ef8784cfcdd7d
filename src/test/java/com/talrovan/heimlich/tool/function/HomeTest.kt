/*
 * Checks the Compose home screen. It reads the text of the home screen's Compose semantics nodes
 * to find the storage line and the stored junk size. It also triggers the settings icon's click
 * action to confirm that it starts MCLSettingActivity.
 */
package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.composeNodes
import com.talrovan.heimlich.tool.composeTexts
import com.talrovan.heimlich.tool.launchHome
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.talrovan.heimlich.tool.function.main.KEY_LAST_JUNK_SCAN_TIME
import com.talrovan.heimlich.tool.function.main.KEY_LAST_JUNK_SIZE
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import com.talrovan.heimlich.tool.R
import com.talrovan.heimlich.tool.function.main.me.setting.MCLSettingActivity
import com.talrovan.heimlich.tool.function.util.AppUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceHolder

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun homeShowsStorageUsedAndJunkSize() {
        // The junk size of 1,500,000 bytes is shown as 1.5 and MB, which means it is divided by
        // 1,000,000 rather than 1,048,576 (the latter would give about 1.43). The scan time is set
        // to now.
        PreferenceHolder.store.edit().putLong(KEY_LAST_JUNK_SIZE, 1_500_000L)
            .putLong(KEY_LAST_JUNK_SCAN_TIME, System.currentTimeMillis()).apply()
        val home = launchHome()
        ShadowLooper.idleMainLooper()

        val texts = composeTexts(home.window.decorView)
        // The pattern matches a used / total pair such as 12.3 GB / 64 GB, where the space before
        // the unit is optional.
        assertTrue(texts.toString(), texts.any { it.matches(Regex("""[\d.]+\s?[KMGT]?B / [\d.]+\s?[KMGT]?B""")) })
        assertTrue(texts.toString(), "1.5" in texts && "MB" in texts)
    }

    @Test
    fun settingsIconOpensSettings() {
        val home = launchHome()
        // The icon is found by its content description. Its OnClick semantics action is then
        // invoked directly, without any touch events.
        composeNodes(home.window.decorView).first { home.getString(R.string.home_settings) in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action!!()
        assertEquals(MCLSettingActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
