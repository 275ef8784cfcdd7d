// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): the base of a bidding native ad.
package adapter;

import bidding.BidRequest;

public abstract class NativeBidAdapterBase {
    public final AdConfiguration configuration;

    public NativeBidAdapterBase(AdConfiguration configuration, Object loadCallback, Object initializer, Object adFactory) {
        this.configuration = configuration;
    }

    public abstract void loadAd(BidRequest request);
}
