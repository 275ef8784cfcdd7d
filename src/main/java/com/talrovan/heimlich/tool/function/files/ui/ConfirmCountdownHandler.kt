/*
 * Counts down on the confirm button by posting messages to itself. While the shared counter is
 * positive, each message shows the formatted count, decrements it and reposts after one second. At
 * zero, the confirm text and the second color appear and the button is enabled.
 */
package com.talrovan.heimlich.tool.function.files.ui

import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import app.databinding.LabelsBaseBinding
import core.AppContext
import java.util.Locale

/**
 * 确认按钮倒计时：每秒刷新一次剩余秒数，结束后恢复按钮文字并可点击
 */
internal class ConfirmCountdownHandler(private val counter: Ref.IntRef, private val binding: LabelsBaseBinding, private val countFormatResId: Int, private val confirmTextResId: Int, looper: Looper) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        if (counter.element > 0) {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(binding.tvConfirm.context, 2131099756))
            binding.tvConfirm.text = AppContext.getContext().getString(countFormatResId, counter.element).uppercase(Locale.getDefault())
            // Starting at 3, this shows 3, 2 and 1 a second apart, then the confirm text.
            --counter.element
            sendEmptyMessageDelayed(0, 1000)
        } else {
            binding.tvConfirm.setTextColor(ContextCompat.getColor(binding.tvConfirm.context, 2131099759))
            binding.tvConfirm.text = binding.tvConfirm.context.getString(confirmTextResId).uppercase(Locale.getDefault())
            binding.tvConfirm.isEnabled = true
        }
    }
}
