package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.launchHome
import com.talrovan.heimlich.tool.function.base.MCLBackAppInterceptDialog
import com.talrovan.heimlich.tool.function.main.MCLMainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class QuitDialogTest {
    @Test
    fun backShowsQuitDialogAndExitFinishes() {
        val home = launchHome()
        home.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        val dialog = home.supportFragmentManager.findFragmentByTag("BackAppInterceptDialog") as MCLBackAppInterceptDialog
        assertFalse(home.isFinishing)
        dialog.binding.cancelButton.performClick()
        assertTrue(home.isFinishing)
    }
}
