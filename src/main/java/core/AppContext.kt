package core

import android.content.Context
import com.talrovan.heimlich.tool.MApp

/** The application context, for code that has none at hand. */
object AppContext {
    /**
     * All four accessors return the same MApp.get() instance. Only the declared type differs.
     */
    @JvmStatic
    fun getApp(): MApp = MApp.get()

    @JvmStatic
    fun getContext(): Context = MApp.get()

    @JvmStatic
    fun context(): MApp = MApp.get()

    @JvmStatic
    fun get(): Context = MApp.get()
}
