/*
 * Decides whether ads may be requested and passes the user's consent choice to each ad and
 * attribution library found on the classpath. requestConsent starts a consent-info update through
 * the messaging platform and wraps the caller's callback in a ConsentResultDelegate. When a result
 * arrives, applyConsentToSdks runs and readyLatch is released if ads are allowed, and only then is
 * the caller told. canRequestAds checks a bypass preference and a timed cached answer before the
 * live consent state; the form-dismiss listeners write that cache through cacheCanRequestAds.
 * Status comes from the platform's status code, and purpose consents come from the shared
 * IABTCF_PurposeConsents string.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import analytics.EventTracker;

import com.adcolony.sdk.AdColonyAppOptions;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustThirdPartySharing;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.ads.AdSettings;
import com.google.ads.mediation.adcolony.AdColonyMediationAdapter;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.unity3d.ads.metadata.MetaData;
import com.vungle.ads.VunglePrivacySettings;

import common.ClassUtils;

import config.ConfigStore;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

import listeners.ConsentInfoSuccessListener;

import org.json.JSONObject;

import prefs.PreferenceStore;
import prefs.PreferencesEditor;

public final class ConsentManager {
    public static ConsentManager instance;
    public final Context context;
    public final PreferenceStore prefs;
    public final ConsentInformation consentInformation;
    /**
     * Released by ConsentResultDelegate and ConsentPreferenceListener whenever canRequestAds holds
     * after a result or a bypass change. With a count of one, later countDown calls do nothing, so
     * waiters are freed on the first allowed result only.
     */
    public final CountDownLatch readyLatch = new CountDownLatch(1);

    public ConsentManager(Context context) {
        this.context = context;
        // The bypass and cache flags live in this named store, not in the default shared
        // preferences that hold the TCF strings.
        this.prefs = ConfigStore.get(context).getPreferences("uniads_userinfo");
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
        // A change to the bypass flag re-applies SDK consent and may release readyLatch through
        // that listener.
        prefs.registerListener("key_bypass_ump", new ConsentPreferenceListener(this, context));
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            // The application context is kept so the long-lived singleton does not hold on to the
            // activity it was first called with.
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    public final boolean canRequestAds() {
        // Bypass wins over everything, including a cached or live refusal.
        boolean bypass = prefs.getBoolean("key_bypass_ump", false);
        if (bypass) {
            return true;
        }
        // A cached true is trusted only inside its window. With key_ump_cache_time 60000 and the
        // update 30000 ms ago, 30000 <= 60000 returns true. If both stored times are missing they
        // read 0, so any positive elapsed time falls through to the live state. A cached false
        // never short-circuits.
        if (prefs.getBoolean("key_ump_can_request_ads_cache", false)) {
            long cacheTime = prefs.getLong("key_ump_cache_time", 0L);
            long cacheUpdateTime = prefs.getLong("key_ump_cache_update_time", 0L);
            if (System.currentTimeMillis() - cacheUpdateTime <= cacheTime) {
                return true;
            }
        }
        return consentInformation.canRequestAds();
    }

    public final void requestConsent(AppCompatActivity activity, ConsentResultCallback callback) {
        ConsentRequestParameters consentRequestParameters = null;
        if (TextUtils.isEmpty(null)) {
            consentRequestParameters = new ConsentRequestParameters.Builder()
                    .build();
        } else {
            ConsentDebugSettings.Builder consentDebugSettings = new ConsentDebugSettings.Builder(activity);
            ConsentDebugSettings consentDebugSettings2 = consentDebugSettings.setDebugGeography(1).addTestDeviceHashedId(null).build();
            consentRequestParameters = new ConsentRequestParameters.Builder()
                    .setConsentDebugSettings(consentDebugSettings2)
                    .build();
        }

        // The start time goes to both listeners so they can report how long the request took.
        long requestStartTime = System.currentTimeMillis();
        ConsentResultDelegate resultDelegate = new ConsentResultDelegate(ConsentManager.this, callback);

        ConsentInformation.OnConsentInfoUpdateSuccessListener infoUpdateListener = new ConsentInfoSuccessListener(ConsentManager.this, activity, requestStartTime, resultDelegate);
        ConsentInformation.OnConsentInfoUpdateFailureListener infoUpdateFailureListener = new com.applovin.exoplayer2.a.d_2(ConsentManager.this, requestStartTime, resultDelegate);
        // The call returns at once; the outcome arrives later through one of the two listeners.
        consentInformation.requestConsentInfoUpdate(activity, consentRequestParameters, infoUpdateListener, infoUpdateFailureListener);
    }

    /**
     * Maps the platform status codes 1, 2 and 3 to names; 0, any other code, or a null
     * consentInformation yields "UNKNOWN".
     */
    public final String getConsentStatusString() {
        String consentStatus = "UNKNOWN";
        if (consentInformation != null) {
            int cs = consentInformation.getConsentStatus();
            if (cs == 1) {
                return "NOT_REQUIRED";
            }
            if (cs == 3) {
                return "OBTAINED";
            }
            if (cs == 2) {
                return "REQUIRED";
            }
        }
        return consentStatus;
    }

    /**
     * Reads the first character of the TCF purpose string: "0111" gives false, "1..." gives true,
     * and a missing or empty string counts as consent.
     */
    public final boolean hasPurposeConsent() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
        String purposeConsents = sp.getString("IABTCF_PurposeConsents", "");
        if (TextUtils.isEmpty(purposeConsents)) {
            return true;
        }
        return String.valueOf(purposeConsents.charAt(0)).equals("1");
    }

    /**
     * requestTime is the elapsed milliseconds handed in by the caller, not a timestamp. Error code
     * and message are added only when formError is non-null, so a clean result logs four fields.
     */
    public final void logConsentResult(FormError formError, long requestTime, String location) {
        boolean hasPurposeConsent = hasPurposeConsent();
        HashMap<String, Object> event = new HashMap<>();
        event.put("consent_location", location);
        event.put("consent_status", getConsentStatusString());
        event.put("consent_request_time", requestTime);
        event.put("consent_purpose_consent", hasPurposeConsent);
        if (formError != null) {
            event.put("consent_error_code", formError.getErrorCode());
            event.put("consent_error_msg", formError.getMessage());
        }
        EventTracker.logEvent("event_consent_result", event);
    }

    public final void applyConsentToSdks(Context context) {
        String formStatus = getConsentStatusString();
        // Adjust sharing is sent for every known status, NOT_REQUIRED included, but only when the
        // Adjust class is on the classpath.
        if (!TextUtils.equals(formStatus, "UNKNOWN") && ClassUtils.isClassPresent("com.adjust.sdk.AdjustThirdPartySharing")) {
            boolean bypassUmp = prefs.getBoolean("key_bypass_ump", false);
            String consentStatus = getConsentStatusString();
            // Only REQUIRED or OBTAINED marks an EEA user; NOT_REQUIRED gives 0, which forces both
            // ad_personalization and ad_user_data to "1".
            int inEEAUser = (!consentStatus.equals("OBTAINED") && !consentStatus.equals("REQUIRED")) ? 0 : 1;

            // A missing or too short TCF purpose string counts as no consent for that purpose.
            String consentAdsPR;
            if (!bypassUmp) {
                SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this.context);
                String s1 = sp.getString("IABTCF_PurposeConsents", "");
                // Example: "1111011111" has '0' at index 4, so noPurpose5 is true and an EEA user
                // gets ad_personalization "0". The '1' at index 9 leaves ad_user_data at "1".
                boolean noPurpose5 = (!TextUtils.isEmpty(s1) && s1.length() >= 5) ? !String.valueOf(s1.charAt(4)).equals("1") : true;
                consentAdsPR = (noPurpose5 && inEEAUser != 0) ? "0" : "1";
            } else {
                consentAdsPR = "1";
            }

            String consentAdsUserData;
            if (!bypassUmp) {
                SharedPreferences sp2 = PreferenceManager.getDefaultSharedPreferences(this.context);
                String s3 = sp2.getString("IABTCF_PurposeConsents", "");
                boolean noPurpose10 = (!TextUtils.isEmpty(s3) && s3.length() >= 10) ? !String.valueOf(s3.charAt(9)).equals("1") : true;
                consentAdsUserData = (noPurpose10 && inEEAUser != 0) ? "0" : "1";
            } else {
                consentAdsUserData = "1";
            }

            // Bypass reports eea as "1" even when the status is NOT_REQUIRED.
            String consentAdsEea = (!bypassUmp && inEEAUser == 0) ? "0" : "1";

            AdjustThirdPartySharing atp = new AdjustThirdPartySharing(null);
            atp.addGranularOption("google_dma", "eea", consentAdsEea);
            atp.addGranularOption("google_dma", "ad_personalization", consentAdsPR);
            atp.addGranularOption("google_dma", "ad_user_data", consentAdsUserData);
            Adjust.trackThirdPartySharing(atp);
        }

        String formStatus2 = getConsentStatusString();
        // Since getConsentStatusString returns only the four names, this block runs only for
        // REQUIRED or OBTAINED.
        if (!TextUtils.isEmpty(formStatus2) && !TextUtils.equals(formStatus2, "NOT_REQUIRED") && !TextUtils.equals(formStatus2, "UNKNOWN")) {
            boolean bypassUmp = prefs.getBoolean("key_bypass_ump", false);
            // Each library below starts from purpose-one consent, and bypass turns it to true.
            // Otherwise, when AppLovinSdkUtils exists, a per-library status read with a fixed id
            // replaces it. Anything other than Boolean.TRUE, null included, counts as refusal.
            boolean consent = hasPurposeConsent();
            if (ClassUtils.isClassPresent("com.google.ads.mediation.adcolony.AdColonyAdapter")) {
                // AdColony skips the per-library lookup: purpose-one consent or bypass decides
                // both the framework flag and the "1"/"0" consent string.
                boolean gdprConsent = consent || bypassUmp;
                AdColonyAppOptions options = AdColonyMediationAdapter.getAppOptions();
                String keyGDPR = "GDPR";
                options.setPrivacyFrameworkRequired(keyGDPR, gdprConsent);
                String keyGDPR2 = "GDPR";
                options.setPrivacyConsentString(keyGDPR2, gdprConsent ? "1" : "0");
            }

            if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinPrivacySettings")) {
                boolean appLovinConsent = consent;
                if (bypassUmp) {
                    appLovinConsent = true;
                } else if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getAdditionalConsentStatus(1301, context);
                    appLovinConsent = Boolean.TRUE.equals(obj);
                }
                AppLovinPrivacySettings.setHasUserConsent(appLovinConsent, context);
            }

            if (ClassUtils.isClassPresent("com.inmobi.sdk.InMobiSdk")) {
                boolean inMobiConsent = consent;
                if (bypassUmp) {
                    inMobiConsent = true;
                } else if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getTcfConsentStatus(333, context);
                    inMobiConsent = Boolean.TRUE.equals(obj);
                }
                JSONObject gdprConsent = new JSONObject();
                // put can throw a checked JSONException; it is only printed, and the update below
                // is still sent with whatever keys were set.
                try {
                    gdprConsent.put("gdpr_consent_available", inMobiConsent);
                    gdprConsent.put("gdpr", inMobiConsent ? "1" : "0");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                InMobiSdk.updateGDPRConsent(gdprConsent);
            }

            if (ClassUtils.isClassPresent("com.vungle.ads.VunglePrivacySettings")) {
                boolean vungleConsent = consent;
                if (bypassUmp) {
                    vungleConsent = true;
                } else if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getTcfConsentStatus(667, context);
                    vungleConsent = Boolean.TRUE.equals(obj);
                }

                VunglePrivacySettings.setGDPRStatus(vungleConsent, "1.0.0");
            }

            if (ClassUtils.isClassPresent("com.mbridge.msdk.out.MBridgeSDKFactory")) {
                boolean mBridgeConsent = consent;
                if (bypassUmp) {
                    mBridgeConsent = true;
                } else if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getTcfConsentStatus(867, context);
                    mBridgeConsent = Boolean.TRUE.equals(obj);
                }

                // The same 1/0 value sets both the private-info authority and the consent status.
                int c = mBridgeConsent ? 1 : 0;
                MBridgeSDK mBridgeSDK = MBridgeSDKFactory.getMBridgeSDK();
                mBridgeSDK.setUserPrivateInfoType(context, "authority_all_info", c);
                mBridgeSDK.setConsentStatus(context, c);
            }

            if (ClassUtils.isClassPresent("com.facebook.ads.AdSettings")) {
                boolean facebookConsent = consent;
                if (bypassUmp) {
                    facebookConsent = true;
                } else if (ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getAdditionalConsentStatus(89, context);
                    facebookConsent = Boolean.TRUE.equals(obj);
                }
                // Consent clears the data-processing options with an empty array; refusal sets the
                // "LDU" option with the fixed numbers given.
                if (facebookConsent) {
                    AdSettings.setDataProcessingOptions(new String[0]);
                } else {
                    String countriesString = "LDU";
                    AdSettings.setDataProcessingOptions(new String[]{countriesString}, 1, 1000);
                }
            }

            if (ClassUtils.isClassPresent("com.unity3d.ads.metadata.MetaData")) {
                boolean canUpdateVG = true;
                if (!bypassUmp && ClassUtils.isClassPresent("com.applovin.sdk.AppLovinSdkUtils")) {
                    Object obj = AppLovinSdkUtils.getAdditionalConsentStatus(3234, context);
                    if (!Boolean.TRUE.equals(obj)) {
                        canUpdateVG = false;
                    }
                }
                // Unity metadata is written with the purpose-one result held in consent.
                MetaData meta = new MetaData(context);
                meta.set("gdpr.consent", consent);
                meta.commit();
            }
        }
    }

    /**
     * Stores the live answer plus the current time as the cache start; canRequestAds then trusts a
     * stored true until key_ump_cache_time milliseconds have passed.
     */
    public final void cacheCanRequestAds(boolean canRequestAds) {
        PreferenceStore preferenceStore = this.prefs;
        PreferencesEditor preferencesEditor = new PreferencesEditor(preferenceStore);
        preferencesEditor.putBoolean("key_ump_can_request_ads_cache", canRequestAds);
        preferencesEditor.putLong(System.currentTimeMillis(), "key_ump_cache_update_time");
        preferencesEditor.apply();
    }
}
