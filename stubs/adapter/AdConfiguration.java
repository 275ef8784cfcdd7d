// Stand-in for the AdMob InMobi mediation adapter (com.google.ads.mediation:inmobi, not served): what AdMob hands an adapter.
package adapter;

import android.content.Context;
import android.os.Bundle;

public final class AdConfiguration {
    private final Context context;
    private final Bundle mediationExtras;
    private final String bidResponse;

    public AdConfiguration(Context context, Bundle mediationExtras, String bidResponse) {
        this.context = context;
        this.mediationExtras = mediationExtras;
        this.bidResponse = bidResponse;
    }

    public Context getContext() {
        return context;
    }

    public Bundle getMediationExtras() {
        return mediationExtras;
    }

    public String getBidResponse() {
        return bidResponse;
    }
}
