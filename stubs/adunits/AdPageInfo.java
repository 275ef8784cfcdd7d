// Stand-in for the in-house ad runtime com.zenralix.uniads (unpublished): a shown ad with the page it shows on.
package adunits;

import adsdk.AdInfo;
import com.zenralix.uniads.UniAds$AdsProvider;
import com.zenralix.uniads.UniAds$AdsType;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import java.util.Map;

public final class AdPageInfo extends AdInfo {
    private final AdInfo ad;
    public final UniAdsProto$AdsPage adsPage;
    /** The page parameters, "page_name" among them. */
    public final Map<String, Object> extras;

    public AdPageInfo(AdInfo ad, UniAdsProto$AdsPage adsPage, Map<String, Object> extras) {
        super(ad.uuid);
        this.ad = ad;
        this.adsPage = adsPage;
        this.extras = extras;
    }

    @Override
    public UniAds$AdsType getAdsType() {
        return ad.getAdsType();
    }

    @Override
    public UniAds$AdsProvider getProvider() {
        return ad.getProvider();
    }

    @Override
    public UniAds$AdsProvider getMediatedProvider() {
        return ad.getMediatedProvider();
    }
}
