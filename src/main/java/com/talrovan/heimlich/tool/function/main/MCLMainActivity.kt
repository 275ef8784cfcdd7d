package com.talrovan.heimlich.tool.function.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import com.talrovan.heimlich.tool.function.base.BaseActivity
import com.talrovan.heimlich.tool.function.rateus.FiveStarPraiseInstanceFactory
import com.talrovan.heimlich.tool.function.rateus.MCLRateUsActivity
import com.talrovan.heimlich.tool.function.splash.guide.MCLNoobGuideScanFragment
import prefs.PreferenceHolder

/** The home screen: the manager page over the function-list view model; back asks before leaving. */
class MCLMainActivity : BaseActivity() {
    /** While true, back does nothing (no quit dialog). */
    @JvmField
    val backPressBlocked = mutableStateOf(false)

    /**
     * Scoped to this activity, so it outlives configuration changes; it is created on first use,
     * inside setContent.
     */
    private val viewModel: FunctionListViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with this activity as owner, so the callback is active only while the
        // activity is started and is dropped when it is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        setContent {
            // One local stands under all three names (LocalMainViewModel, LocalDeviceInfoState).
            CompositionLocalProvider(compositionLocals.functionListLocal() provides viewModel) {
                ManagerPage()
            }
        }
        // A new user first goes through the guide, shown over the home page.
        if (savedInstanceState == null && PreferenceHolder.getBoolean("is_new_user", true)) {
            // The saved state is null only on a fresh start; after recreation the fragment manager
            // restores the guide itself, and adding it again would stack a second copy. A missing
            // "is_new_user" key counts as a new user.
            supportFragmentManager.beginTransaction().add(android.R.id.content, MCLNoobGuideScanFragment()).commit()
        }
        // A while after entering home, a user who may still rate is asked to.
        FiveStarPraiseInstanceFactory()?.enterHomeActivity(this) {
            startActivity(Intent(this, MCLRateUsActivity::class.java).putExtra("source", "home"))
        }
    }

    object compositionLocals {
        /**
         * Hands out the same private local as both companion getters, so anything that reads one
         * of those names gets the value provided here.
         */
        fun functionListLocal(): ProvidableCompositionLocal<FunctionListViewModel> = LocalFunctionList
    }

    companion object {
        /**
         * Reading it outside the provider throws. Being static, a change of the provided value
         * recomposes the whole provider subtree, not just the readers.
         */
        private val LocalFunctionList = staticCompositionLocalOf<FunctionListViewModel> { error("no FunctionListViewModel") }

        /** The storage figures (sizeState). */
        val LocalMainViewModel: ProvidableCompositionLocal<MainViewModel> get() = LocalFunctionList

        /** The home page state (uiState, removeJunk). */
        val LocalDeviceInfoState: ProvidableCompositionLocal<FunctionListViewModel> get() = LocalFunctionList

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MCLMainActivity::class.java)
            // The platform requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-activity context such as a service or the application.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
