// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): a banner ad and its InMobi banner view.
package banner;

import bidding.BidRequest;

public final class BannerAdHolder {
    private final BidRequest banner = new BidRequest();

    public BidRequest getBanner() {
        return banner;
    }
}
