// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): the base of a bidding interstitial ad.
package adapter;

import bidding.BidRequest;

public abstract class InterstitialBidAdapterBase {
    public final AdConfiguration configuration;

    public InterstitialBidAdapterBase(AdConfiguration configuration, Object loadCallback, Object initializer, Object adFactory) {
        this.configuration = configuration;
    }

    public abstract void loadAd(BidRequest request);
}
