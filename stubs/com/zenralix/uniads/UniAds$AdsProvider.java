// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): the ad networks an ad comes from.
package com.zenralix.uniads;

public enum UniAds$AdsProvider {
    APPLOVIN("AppLovin"),
    ADMOB("AdMob");

    public final String name;

    UniAds$AdsProvider(String name) {
        this.name = name;
    }
}
