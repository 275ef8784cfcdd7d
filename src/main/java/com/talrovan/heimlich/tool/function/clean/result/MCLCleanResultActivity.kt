/*
 * Draws the clean result with Compose: the intent is handed to CleanResultViewModel once in
 * onCreate, then AnimatedContent swaps the transition page for the result page when a local done
 * flag turns true. The transition page sets that flag through its callback. A chosen
 * recommendation opens its function with source "result" and closes this activity.
 */
package com.talrovan.heimlich.tool.function.clean.result

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.main.utils.FunctionLauncher

/**
 * The result page after a clean: the done animation, then the header for the kind of result and
 * the recommendations.
 */
class MCLCleanResultActivity : BaseActivity() {
    private val viewModel: CleanResultViewModel by viewModels()

    /** Progress of the done animation, fed by CleanResultAnimatorListener. */
    val progressView = mutableFloatStateOf(0f)

    @OptIn(ExperimentalSharedTransitionApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.updateFromIntent(intent)
        setContent {
            // remember keeps the flag only while this composition lives; it isn't saved, so a
            // recreated activity plays the transition again.
            var done by remember { mutableStateOf(false) }
            SharedTransitionLayout {
                AnimatedContent(targetState = done, label = "clean_result") { finished ->
                    if (finished) {
                        CleanResultPage(this@SharedTransitionLayout, this) {
                            FunctionLauncher.startFunctionPage(this@MCLCleanResultActivity, it.recommendType, "result", false, true)
                            // Finishing after the start call leaves this page off the back stack.
                            finish()
                        }
                    } else {
                        CleanTransitionPage({ done = true }, this@SharedTransitionLayout, this)
                    }
                }
            }
        }
    }

    companion object {
        const val INIT_MARKER = 0
    }
}
