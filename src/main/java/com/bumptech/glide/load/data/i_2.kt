// The extras of one load request of the in-house ad runtime (uniads).
package com.bumptech.glide.load.data

import com.zenralix.uniads.proto.nano.`UniAdsProto$AdsPage`
import java.util.UUID

class i_2(
    private val requestId: UUID,
    private val page: `UniAdsProto$AdsPage`,
    private val extras: Map<String, Any?>,
    private val fragmentMode: Boolean,
) {
    /**
     * Null both for a missing key and for a key mapped to null.
     */
    fun g(key: String): Any? = extras[key]

    fun i(): UUID = requestId

    fun b(): `UniAdsProto$AdsPage` = page

    fun j(): Boolean = fragmentMode
}
