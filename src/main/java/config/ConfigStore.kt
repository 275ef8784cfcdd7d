package config

import android.content.Context
import prefs.PreferenceStore

/** The remote-config pages (page_recall, GlobalAds, page_ads_control, ads_loader, cd_time ...), one store each. */
class ConfigStore private constructor(private val context: Context) {

    /**
     * Builds a new PreferenceStore on every call. Nothing is cached here.
     */
    fun getPreferences(page: String): PreferenceStore = PreferenceStore(context, page)

    fun getPreferences(): PreferenceStore = getPreferences("page_default")

    companion object {
        @JvmStatic
        fun get(context: Context): ConfigStore = ConfigStore(context.applicationContext ?: context)
    }
}
