/*
 * Holds the app-wide ad switches and counts of a Schema, all set once by the constructor. The
 * class has no getters, so its values reach other code through Gson's mapping of the exposed
 * fields.
 */
package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;

/**
 * The app-wide ad settings of a Schema.
 */
public class SettingConfig {

    @Expose private boolean interstitialEnabled;
    @Expose private boolean bannerEnabled;
    @Expose private int interstitialEvery;
    @Expose private int firstInterstitialAfter;
    /** Minutes before the schema is fetched again. */
    @Expose private int refreshMinutes;

    public SettingConfig(boolean interstitialEnabled, boolean bannerEnabled, int interstitialEvery,
                         int firstInterstitialAfter, int refreshMinutes) {
        this.interstitialEnabled = interstitialEnabled;
        this.bannerEnabled = bannerEnabled;
        this.interstitialEvery = interstitialEvery;
        this.firstInterstitialAfter = firstInterstitialAfter;
        this.refreshMinutes = refreshMinutes;
    }
}
