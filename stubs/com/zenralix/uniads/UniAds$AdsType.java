// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the ad types.
package com.zenralix.uniads;

public enum UniAds$AdsType {
    INTERSTITIAL_EXPRESS,
    EXT_INTERSTITIAL_EXPRESS,
    REWARD_VIDEO,
    NATIVE_EXPRESS
}
