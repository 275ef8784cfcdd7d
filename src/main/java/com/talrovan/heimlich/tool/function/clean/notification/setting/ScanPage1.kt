/*
 * Starts playback of the animation view held by the loading dialog binding each time it is
 * invoked.
 */
package com.talrovan.heimlich.tool.function.clean.notification.setting

import app.databinding.LoadingDialogBinding

internal class ScanPage1(private val binding: LoadingDialogBinding) {

    suspend operator fun invoke() {
        binding.animationView.playAnimation()
    }
}
