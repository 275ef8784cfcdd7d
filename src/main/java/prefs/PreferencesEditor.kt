package prefs

/** Batches writes to one settings page. */
class PreferencesEditor(store: PreferenceStore) {
    /**
     * One editor serves the whole batch: nothing is stored until apply or commit is called.
     */
    private val editor = store.edit()

    fun putBoolean(key: String, value: Boolean) = apply { editor.putBoolean(key, value) }

    fun putString(key: String, value: String?) = apply { editor.putString(key, value) }

    /**
     * Here the value comes before the key, unlike the other putters.
     */
    fun putLong(value: Long, key: String) = apply { editor.putLong(key, value) }

    /** The ad revenue collected toward the next "Total_Ads_Revenue_001" report. */
    fun putTroasCache(value: Double) = apply { editor.putString("TaichiTroasCache", value.toString()) }

    fun apply() = editor.apply()

    fun commit(): Boolean = editor.commit()
}
