/*
 * Checks the back-press handling on home. A back press must show the quit dialog under the tag
 * BackAppInterceptDialog without finishing home, and the dialog's cancelButton must then finish
 * it.
 */
package com.talrovan.heimlich.tool.function

import com.talrovan.heimlich.tool.MApp
import com.talrovan.heimlich.tool.idleHome
import com.talrovan.heimlich.tool.launchHome
import com.talrovan.heimlich.tool.function.base.MCLBackAppInterceptDialog
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class QuitDialogTest {
    @Test
    fun backShowsQuitDialogAndExitFinishes() {
        MApp.initAfterPrivacyAgreed() // home follows the privacy step; the dialog loads its native ad
        val home = launchHome()
        // The back press goes through the dispatcher, so home's registered callback handles it.
        // idleHome lets the dialog fragment commit.
        home.onBackPressedDispatcher.onBackPressed()
        idleHome()

        val dialog = home.supportFragmentManager.findFragmentByTag("BackAppInterceptDialog") as MCLBackAppInterceptDialog
        assertFalse(home.isFinishing)
        dialog.binding.cancelButton.performClick()
        // The test expects the button bound as cancelButton to be the one that finishes home.
        assertTrue(home.isFinishing)
    }
}
