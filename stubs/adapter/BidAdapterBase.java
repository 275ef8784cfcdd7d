// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): the base of a bidding banner ad.
package adapter;

import banner.BannerAdHolder;

public abstract class BidAdapterBase {
    public final AdConfiguration configuration;

    public BidAdapterBase(AdConfiguration configuration, Object loadCallback, Object initializer, Object adFactory) {
        this.configuration = configuration;
    }

    public abstract void loadAd(BannerAdHolder request);
}
