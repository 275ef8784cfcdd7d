package config

/** What the install report says about this build, and where and how often the tracker reports. */
class TrackerConfig(
    @JvmField val appId: String,
    @JvmField val serverUrl: String,
    private val distinctId: String,
    @JvmField val pubType: String,
    @JvmField val versionName: String,
    @JvmField val versionCode: Long,
    @JvmField val targetSdk: Int,
    @JvmField val channel: String,
    @JvmField val reportIntervalMs: Long,
) {
    /**
     * distinctId is private with a getter, so Java sees getDistinctId() while the other values are
     * fields.
     */
    fun getDistinctId(): String = distinctId
}
