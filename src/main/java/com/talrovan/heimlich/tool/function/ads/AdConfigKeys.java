/*
 * Holds a fixed list of seventeen string keys, prefixed admob_, applovin_ or unprefixed, in one
 * public final field.
 */
package com.talrovan.heimlich.tool.function.ads;

import java.util.List;

public final class AdConfigKeys implements config.KeyListProvider {

    /**
     * Built once per instance from the array literal in the same order; the raw List type hands
     * callers untyped elements.
     */
    public final List keys =
        collections.AppGlobals.listOf(
            new String[] {"admob_ad_source_instance_name", "admob_ad_test_device", "admob_adapter_class_name", "admob_ad_source_name", "admob_ad_source_instance_id", "admob_mediation_adapter_class_name", "admob_ad_source_id", "admob_response_id", "applovin_dsp_name", "applovin_network_name", "applovin_network_placement", "min_wait_msec", "timeout_msec", "priority", "ads_source_name", "ttl_sec", "sequence"});
}
