// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the ad types, with the number the
// ad records store and the name the reports send.
package com.zenralix.uniads;

public enum UniAds$AdsType {
    SPLASH(1, "splash"),
    REWARD_VIDEO(2, "reward_video"),
    FULLSCREEN_VIDEO(3, "fullscreen_video"),
    NATIVE_EXPRESS(4, "native_express"),
    DRAW_EXPRESS(5, "draw_express"),
    INTERSTITIAL_EXPRESS(6, "interstitial_express"),
    EXT_INTERSTITIAL_EXPRESS(7, "ext_interstitial_express"),
    BANNER_EXPRESS(8, "banner_express");

    public final int value;
    public final String name;

    UniAds$AdsType(int value, String name) {
        this.value = value;
        this.name = name;
    }
}
