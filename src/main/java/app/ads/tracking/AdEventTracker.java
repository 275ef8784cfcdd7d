/*
 * Records ad shows, clicks, paid events and reward verifications through the reporter, and
 * forwards paid revenue and a one-time recall milestone to Firebase and Facebook analytics when
 * those libraries are present. It also decides whether the device should be barred from ads. Every
 * public method uses the reporter's application and preference store, where keys both switch
 * features on and carry their thresholds, so a missing key leaves most checks off. The ban check
 * counts rows in the adsRecord table inside the reporter's time window and hands its verdict to
 * the supplied logger rather than returning it.
 */
package app.ads.tracking;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;

import adcore.AdBanLogger;

import com.zennorel.boost.junkcleaner.tracker.AppAdsReporter;
import com.facebook.l;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenralix.uniads.UniAds$AdsType;
import com.zenralix.uniads.proto.nano.UniAdsProto$AdsPage;

import adunits.AdPageInfo;
import adunits.AdValue;

import app.network.AppLaunchState;

import adsdk.AdInfo;

import prefs.PreferenceStore;
import prefs.PreferencesEditor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdEventTracker {
    /**
     * Supplies the application context, the preference store and the count query used by every
     * method below.
     */
    public final AdsReporter reporter;

    public AdEventTracker(AppAdsReporter adsReporter) {
        reporter = adsReporter;
    }

    // Event codes passed to recordEvent: 0 show, 1 click, 2 paid, 3 reward verified
    public final void trackAdAction(AdInfo adInfoWrapper, Map<String, Object> additionalAdInfoData) {
        // Only reward videos with an extras map are sorted by action; any other ad, or a reward
        // video without extras, is recorded as a click.
        if (adInfoWrapper.getAdsType() == UniAds$AdsType.REWARD_VIDEO && additionalAdInfoData != null) {
            Object object = additionalAdInfoData.get("action");
            // A non-string action becomes null and records nothing; lowercasing with Locale.ROOT
            // keeps the matching independent of the device language.
            String lowerCase = object instanceof String ? ((String) object).toLowerCase(Locale.ROOT) : null;
            if (lowerCase != null && lowerCase.contains("click")) {
                AdsReporter.recordEvent(reporter, adInfoWrapper, 1, null);
            }
            // Not an else: an action such as "click_reward_verify" contains both words and records
            // both events, while an action containing neither records nothing.
            if (lowerCase != null && lowerCase.contains("reward_verify")) {
                AdsReporter.recordEvent(reporter, adInfoWrapper, 3, null);
            }
        } else {
            AdsReporter.recordEvent(reporter, adInfoWrapper, 1, null);
        }
    }

    /**
     * A connected VPN is checked first and needs only vpn_ban; every other check also needs the
     * enabled flag. Later checks run only while earlier ones pass, so at most one reason reaches
     * the builder, and the logger gets either onBanned with that reason or onNotBanned.
     */
    public final void checkBanStatus(AdBanLogger adBanLogger) {
        // Set to 1 when a check trips; it selects which logger callback fires at the end.
        int i = 0;
        long[] timestamp;
        int[] adsTypeArr;
        String adsQueryTemplate;
        String placeholders;
        ArrayList params;
        int adsCount;
        boolean hasTransport;
        PreferenceStore store = this.reporter.prefs;
        if (store.getBoolean("vpn_ban", false)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.reporter.application.getSystemService("connectivity");
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (capabilities != null) {
                    // Transport 4 is NetworkCapabilities.TRANSPORT_VPN; with no active network or
                    // no capabilities the VPN rule does not apply.
                    hasTransport = capabilities.hasTransport(4);
                } else {
                    hasTransport = false;
                }
                if (hasTransport) {
                    // Returns early, so while a VPN is up the enabled flag and the count limits
                    // are not consulted.
                    adBanLogger.onBanned("vpn connected");
                    return;
                }
            }
        }
        StringBuilder builder = new StringBuilder();
        // With enabled off and no VPN ban, control falls through to onNotBanned.
        if (store.getBoolean("enabled", false)) {
            if (store.getBoolean("device_ban", false)) {
                i = 1;
                builder.append("permanent banned");
            } else {
                // A limit of 0 or below disables this check.
                int maxShowCount = store.getInt("ad_show_limit", 0);
                boolean showLimitExceeded = false;
                if (maxShowCount > 0) {
                    int[] defaultsTypes = {
                            UniAds$AdsType.SPLASH.value,
                            UniAds$AdsType.REWARD_VIDEO.value,
                            UniAds$AdsType.FULLSCREEN_VIDEO.value,
                            UniAds$AdsType.NATIVE_EXPRESS.value,
                            UniAds$AdsType.DRAW_EXPRESS.value,
                            UniAds$AdsType.INTERSTITIAL_EXPRESS.value,
                            UniAds$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                            UniAds$AdsType.BANNER_EXPRESS.value
                    };

                    // If the store yields null or an empty array the check is skipped; otherwise
                    // only the listed ad types are counted.
                    adsTypeArr = store.getIntArray("ad_show_limit_ad_types", defaultsTypes);
                    if (adsTypeArr != null && adsTypeArr.length != 0) {
                        // Two-element window from the reporter: index 0 is the lower and index 1
                        // the upper bound of the BETWEEN clause.
                        timestamp = AdsReporter.getTimeRange();
                        // Counts distinct ad uuids, so several show records for one ad count once.
                        adsQueryTemplate = "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)";
                        // One placeholder per ad type, matching the type values appended to params
                        // below; the event list gets a single placeholder through the "?"
                        // argument.
                        placeholders = AdsReporter.makePlaceholders(adsTypeArr.length);
                        params = new ArrayList();
                        for (int adsType : adsTypeArr) {
                            params.add(String.valueOf(adsType));
                        }
                        // Parameters follow placeholder order: all ad types, then event 0 for
                        // shows, then window start and end.
                        params.add(String.valueOf(0));
                        params.add(String.valueOf(timestamp[0]));
                        params.add(String.valueOf(timestamp[1]));
                        adsCount = reporter.queryCount(String.format(adsQueryTemplate, placeholders, "?"), (String[]) params.toArray(new String[0]));
                        // Reaching the limit already bans: with a limit of 20, the twentieth
                        // distinct shown ad in the window trips it.
                        if (adsCount >= maxShowCount) {
                            showLimitExceeded = true;
                        }
                    }
                }
                if (showLimitExceeded) {
                    i = 1;
                    builder.append("ad show count exceeds limit");
                } else {
                    int maxClickCount = store.getInt("ad_click_limit", 0);
                    boolean clickLimitExceeded = false;
                    if (maxClickCount > 0) {
                        int[] defaultsTypes = {
                                UniAds$AdsType.SPLASH.value,
                                UniAds$AdsType.REWARD_VIDEO.value,
                                UniAds$AdsType.FULLSCREEN_VIDEO.value,
                                UniAds$AdsType.NATIVE_EXPRESS.value,
                                UniAds$AdsType.DRAW_EXPRESS.value,
                                UniAds$AdsType.INTERSTITIAL_EXPRESS.value,
                                UniAds$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                                UniAds$AdsType.BANNER_EXPRESS.value
                        };

                        adsTypeArr = store.getIntArray("ad_click_limit_ad_types", defaultsTypes);
                        if (adsTypeArr != null && adsTypeArr.length != 0) {
                            timestamp = AdsReporter.getTimeRange();
                            adsQueryTemplate = "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND event IN (%s) AND timeStamp BETWEEN ? AND ?)";
                            placeholders = AdsReporter.makePlaceholders(adsTypeArr.length);
                            params = new ArrayList();
                            for (int adsType : adsTypeArr) {
                                params.add(String.valueOf(adsType));
                            }
                            // Same query shape as the show limit, but event 1 counts distinct
                            // clicked ads.
                            params.add(String.valueOf(1));
                            params.add(String.valueOf(timestamp[0]));
                            params.add(String.valueOf(timestamp[1]));
                            adsCount = reporter.queryCount(String.format(adsQueryTemplate, placeholders, "?"), (String[]) params.toArray(new String[0]));
                            if (adsCount >= maxClickCount) {
                                clickLimitExceeded = true;
                            }
                        }
                    }
                    if (clickLimitExceeded) {
                        i = 1;
                        builder.append("ad click count exceeds limit");
                    } else {
                        // Both must be positive: high_ctr_limit is a percentage and
                        // high_ctr_show_count is the minimum number of shown ads before the rate
                        // is judged.
                        int maxAdCtr = store.getInt("high_ctr_limit", 0);
                        int minAdShow = store.getInt("high_ctr_show_count", 0);
                        boolean ctrExceeded = false;
                        if (maxAdCtr > 0 && minAdShow > 0) {
                            int[] defaultsTypes = new int[] {
                                    UniAds$AdsType.REWARD_VIDEO.value,
                                    UniAds$AdsType.FULLSCREEN_VIDEO.value,
                                    UniAds$AdsType.INTERSTITIAL_EXPRESS.value,
                                    UniAds$AdsType.EXT_INTERSTITIAL_EXPRESS.value
                            };

                            adsTypeArr = store.getIntArray("high_ctr_ad_types", defaultsTypes);
                            if (adsTypeArr != null && adsTypeArr.length != 0) {
                                timestamp = AdsReporter.getTimeRange();
                                // Built once and run twice, for shows and then for clicks; only
                                // the event parameter differs between the two runs.
                                String str = String.format(
                                        "SELECT COUNT(1) FROM (SELECT DISTINCT uuid FROM adsRecord WHERE adsType IN (%s) AND " +
                                                "event IN (%s) AND timeStamp BETWEEN ? AND ?)",
                                        AdsReporter.makePlaceholders(adsTypeArr.length),
                                        "?"
                                );
                                params = new ArrayList();
                                for (int adsType : adsTypeArr) {
                                    params.add(String.valueOf(adsType));
                                }
                                params.add(String.valueOf(0));
                                params.add(String.valueOf(timestamp[0]));
                                params.add(String.valueOf(timestamp[1]));
                                int showCount = reporter.queryCount(str, (String[]) params.toArray(new String[0]));
                                // Below the minimum show count the rate is not judged, which also
                                // keeps showCount above zero for the division.
                                if (showCount >= minAdShow) {
                                    params.clear();
                                    for (int adsType : adsTypeArr) {
                                        params.add(String.valueOf(adsType));
                                    }
                                    params.add(String.valueOf(1));
                                    params.add(String.valueOf(timestamp[0]));
                                    params.add(String.valueOf(timestamp[1]));
                                    // Integer percentage truncated toward zero: 12 clicked ads
                                    // over 40 shown gives 1200 / 40 = 30, and 7 over 30 gives 700
                                    // / 30 = 23, so a limit of 25 bans only the first case.
                                    int ctr = reporter.queryCount(str, (String[]) params.toArray(new String[0])) * 100 / showCount;
                                    if (ctr >= maxAdCtr) {
                                        ctrExceeded = true;
                                    }
                                }
                            }
                        }
                        if (ctrExceeded) {
                            i = 1;
                            builder.append("ad ctr exceeds limit");
                        } else {
                            // ad_multi_click_limit is the number of click records one ad must
                            // reach; ad_multi_click_show_count is how many such ads trigger the
                            // ban.
                            int maxMultiClick = store.getInt("ad_multi_click_limit", 0);
                            int minMultiClickShow = store.getInt("ad_multi_click_show_count", 0);
                            boolean banRequired = false;
                            if (maxMultiClick > 0 && minMultiClickShow > 0) {
                                int[] defaultsTypes = {
                                        UniAds$AdsType.REWARD_VIDEO.value,
                                        UniAds$AdsType.FULLSCREEN_VIDEO.value,
                                        UniAds$AdsType.INTERSTITIAL_EXPRESS.value,
                                        UniAds$AdsType.EXT_INTERSTITIAL_EXPRESS.value,
                                        UniAds$AdsType.NATIVE_EXPRESS.value,
                                        UniAds$AdsType.BANNER_EXPRESS.value
                                };

                                adsTypeArr = store.getIntArray("multi_click_ad_types", defaultsTypes);
                                if (adsTypeArr != null && adsTypeArr.length != 0) {
                                    // The inner query groups click records by uuid and the outer
                                    // one counts uuids with at least the limit; window bounds,
                                    // event code and limit are formatted into the SQL text, so
                                    // only the ad types are bound as parameters.
                                    adsQueryTemplate = "SELECT COUNT(*) from (SELECT COUNT(uuid) as count FROM adsRecord WHERE adsType IN (%s) AND event IN (" +
                                            "%s) AND timeStamp BETWEEN %s AND %s GROUP BY uuid ORDER BY count DESC) WHERE count >= %s";
                                    timestamp = AdsReporter.getTimeRange();
                                    placeholders = AdsReporter.makePlaceholders(adsTypeArr.length);
                                    String multiClickQuery = String.format(adsQueryTemplate, placeholders, 1,
                                            timestamp[0], timestamp[1], maxMultiClick);
                                    params = new ArrayList();
                                    for (int adsType : adsTypeArr) {
                                        params.add(String.valueOf(adsType));
                                    }
                                    adsCount = reporter.queryCount(multiClickQuery, (String[]) params.toArray(new String[0]));
                                    // Example: limit 3 and threshold 2 ban once two distinct ads
                                    // each have three or more click records in the window.
                                    if (adsCount >= minMultiClickShow) {
                                        banRequired = true;
                                    }
                                }
                            }
                            if (banRequired) {
                                i = 1;
                                builder.append("ad multi click exceeds limit");
                            }
                        }
                    }
                }
            }
        }
        // When no check tripped the builder stays empty and onNotBanned fires instead.
        if (i != 0) {
            adBanLogger.onBanned(builder.toString());
        } else {
            adBanLogger.onNotBanned();
        }
    }

    /**
     * Records a paid event first, then mirrors the revenue to Firebase and, if enabled, to
     * Facebook; adValue's fields are read without a null check whenever either branch runs.
     */
    public final void logAdRevenue(AdInfo adInfoWrapper, AdValue adValue) {
        AdsReporter.recordEvent(reporter, adInfoWrapper, 2, adValue);
        AdsReporter reporter = this.reporter;
        Application app = reporter.application;
        PreferenceStore store = reporter.prefs;
        // The Firebase branch needs the library present and a provider; the log channel bits gate
        // only its extra ad_impression event.
        if (AdsReporter.isClassAvailable("com.google.firebase.analytics.FirebaseAnalytics") && adInfoWrapper != null && adInfoWrapper.getProvider() != null) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
            Bundle bundle = new Bundle();
            bundle.putString("ad_platform", adInfoWrapper.getProvider().name.toLowerCase());
            bundle.putString("currency", "USD");
            double factor = store.getDouble("ad_paid_factor_firebase", 1.0d);
            // adValue.value is divided by 100000 and scaled by a stored factor: a value of 250
            // with factor 1.0 gives 0.0025 USD.
            double revenue = adValue.value / 100000.0d * factor;
            bundle.putDouble("value", revenue);
            bundle.putString("ad_source", adValue.adSource);
            bundle.putString("ad_format", adValue.adFormat);
            bundle.putString("ad_unit_name", adValue.adUnitName);
            if (adInfoWrapper.getAdsType() != null) {
                bundle.putString("ad_type", adInfoWrapper.getAdsType().name);
            }
            if (adInfoWrapper.getMediatedProvider() != null) {
                bundle.putString("ad_mediated_provider", adInfoWrapper.getMediatedProvider().name);
            }
            long currentTime = System.currentTimeMillis();
            AppLaunchState.ensureLoaded(app);
            // Milliseconds since the first recorded app launch, loaded on demand before it is
            // read.
            bundle.putLong("ad_show_relative_time", currentTime - AppLaunchState.firstLaunchTime);
            int i = adValue.precisionType;
            // Maps precisionType 0 to UNKNOWN, 1 to ESTIMATED, 2 to PUBLISHER_PROVIDED, 3 to
            // PRECISE and any other value to Invalid.
            bundle.putString("precisionType", i != 0 ? i != 1 ? i != 2 ? i != 3 ? "Invalid" : "PRECISE" : "PUBLISHER_PROVIDED" : "ESTIMATED" : "UNKNOWN");
            // Bit 1 of ad_paid_log_channel adds the ad_impression event; Ad_Impression_Revenue is
            // sent on every pass through this branch.
            if ((store.getInt("ad_paid_log_channel", 0) & 1) != 0) {
                instance.a(bundle, "ad_impression");
            }
            instance.a(bundle, "Ad_Impression_Revenue");
            // Revenue accumulates in TaichiTroasCache until the running total reaches the
            // threshold (default 0.01): a cache of 0.008 plus 0.0025 gives 0.0105, which is sent
            // as one total and resets the cache to 0, while smaller totals are stored and carried
            // to the next call.
            double totalAmount = store.getDouble("TaichiTroasCache", 0.0d) + revenue;
            if (totalAmount >= store.getDouble("key_firebase_threshold_price", 0.01d)) {
                Bundle adRevenueBundle = new Bundle();
                adRevenueBundle.putDouble("value", totalAmount);
                adRevenueBundle.putString("currency", "USD");
                instance.a(adRevenueBundle, "Total_Ads_Revenue_001");
                PreferencesEditor editor = new PreferencesEditor(store);
                editor.putTroasCache(0.0d);
                editor.apply();
            } else {
                PreferencesEditor editor = new PreferencesEditor(store);
                editor.putTroasCache(totalAmount);
                editor.apply();
            }
        }
        // Bit 2 of ad_paid_log_channel enables this branch, which also needs the AppEventsLogger
        // class and a provider; any exception inside it is dropped, so a Facebook failure does not
        // reach the caller.
        if ((store.getInt("ad_paid_log_channel", 0) & 2) != 0 && AdsReporter.isClassAvailable("com.facebook.appevents.AppEventsLogger") && l.c() && adInfoWrapper != null && adInfoWrapper.getProvider() != null) {
            try {
                com.facebook.appevents.l instance2 = com.facebook.appevents.l.i(app);
                Bundle bundle2 = new Bundle();
                bundle2.putString("fb_currency", "USD");
                bundle2.putString("ad_source", adValue.adSource);
                if (adInfoWrapper.getAdsType() != null) {
                    bundle2.putString("ad_type", adInfoWrapper.getAdsType().name);
                }
                if (adInfoWrapper.getMediatedProvider() != null) {
                    bundle2.putString("ad_mediated_provider", adInfoWrapper.getMediatedProvider().name);
                }
                long currentTime = System.currentTimeMillis();
                AppLaunchState.ensureLoaded(app);
                bundle2.putLong("ad_show_relative_time", currentTime - AppLaunchState.firstLaunchTime);
                double factor2 = store.getDouble("ad_paid_factor_facebook", 1.0d);
                // Uses its own factor, ad_paid_factor_facebook, so the two networks can receive
                // different amounts for the same impression.
                BigDecimal amount = BigDecimal.valueOf(adValue.value / 100000.0d * factor2);
                Currency currency = Currency.getInstance("USD");
                com.facebook.appevents.internal.f_2.b();
                instance2.g(amount, currency, bundle2, false);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Records a show, then sends a one-time ad_after_24h event the first time a recall page ad is
     * shown 24 hours or more after first launch.
     */
    public final void logRecallAd(AdInfo adInfoWrapper) {
        AdsReporter.recordEvent(reporter, adInfoWrapper, 0, null);
        AdsReporter reporter = this.reporter;
        PreferenceStore store = reporter.prefs;
        // Once this flag is set, the method only records shows.
        if (!store.getBoolean("key_has_log_ad_after_24h", false)) {
            long currentTime = System.currentTimeMillis();
            Application app = reporter.application;
            AppLaunchState.ensureLoaded(app);
            if (currentTime - AppLaunchState.firstLaunchTime >= TimeUnit.HOURS.toMillis(24)) {
                // Precondition: past the 24-hour mark the ad must be an AdPageInfo, or this cast
                // throws ClassCastException.
                AdPageInfo pageInfo = (AdPageInfo) adInfoWrapper;
                Object pageName = pageInfo.extras.get("page_name");
                // A missing or non-string page_name yields an empty tag, which never matches the
                // recall prefix.
                String tag = pageName instanceof String ? pageName.toString().toLowerCase() : "";
                if (tag.startsWith("recall")) {
                    // The flag is saved before sending and whatever the channel bits are, so the
                    // milestone is spent even if both channels are off.
                    PreferencesEditor editor = new PreferencesEditor(store);
                    editor.putBoolean("key_has_log_ad_after_24h", true);
                    editor.apply();
                    UniAdsProto$AdsPage adsPage = pageInfo.adsPage;
                    // Unlike revenue, this Firebase event obeys channel bit 1; the Facebook event
                    // below obeys bit 2.
                    boolean firebaseEnabled = (store.getInt("ad_paid_log_channel", 0) & 1) != 0;
                    if (firebaseEnabled && AdsReporter.isClassAvailable("com.google.firebase.analytics.FirebaseAnalytics")) {
                        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(app);
                        Bundle bundle = new Bundle();
                        if (pageInfo.getProvider() != null) {
                            bundle.putString("ad_provider", pageInfo.getProvider().name.toLowerCase());
                        }
                        if (pageInfo.getMediatedProvider() != null) {
                            bundle.putString("ad_mediated_provider", pageInfo.getMediatedProvider().name);
                        }
                        if (pageInfo.getAdsType() != null) {
                            bundle.putString("ad_type", pageInfo.getAdsType().name);
                        }
                        bundle.putString("ad_page_name", adsPage.name);
                        bundle.putString("ad_tag", tag);
                        instance.a(bundle, "ad_after_24h");
                    }
                    boolean facebookEnabled = (store.getInt("ad_paid_log_channel", 0) & 2) != 0;
                    if (facebookEnabled && AdsReporter.isClassAvailable("com.facebook.appevents.AppEventsLogger") && l.c()) {
                        com.facebook.appevents.l instance2 = com.facebook.appevents.l.i(app);
                        Bundle bundle2 = new Bundle();
                        if (pageInfo.getProvider() != null) {
                            bundle2.putString("ad_provider", pageInfo.getProvider().name.toLowerCase());
                        }
                        if (pageInfo.getMediatedProvider() != null) {
                            bundle2.putString("ad_mediated_provider", pageInfo.getMediatedProvider().name);
                        }
                        if (pageInfo.getAdsType() != null) {
                            bundle2.putString("ad_type", pageInfo.getAdsType().name);
                        }
                        bundle2.putString("ad_page_name", adsPage.name);
                        bundle2.putString("ad_tag", tag);
                        instance2.d(bundle2, "ad_after_24h");
                    }
                }
            }
        }
    }
}
