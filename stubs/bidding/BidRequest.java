// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): an InMobi ad unit a bid loads into. Loads nothing.
package bidding;

import java.util.HashMap;

public class BidRequest {
    public HashMap<String, String> extras;
    public String keywords;

    public void setExtras(HashMap<String, String> extras) {
        this.extras = extras;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void load(byte[] bidResponse) {
    }
}
