// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): the base of a bidding rewarded ad.
package adapter;

import bidding.BidRequest;

public abstract class RewardedBidAdapterBase {
    public final AdConfiguration configuration;

    public RewardedBidAdapterBase(AdConfiguration configuration, Object loadCallback, Object initializer, Object adFactory) {
        this.configuration = configuration;
    }

    public abstract void loadAd(BidRequest request);
}
