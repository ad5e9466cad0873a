/*
 * Gson-mapped root of the ad configuration, holding app settings, ordered ad-network lists for
 * interstitials, banners and base tasks, two string lists and external-module settings. Each field
 * is bound to its JSON key by @SerializedName, and getters hand out the stored references
 * themselves, so callers share and can change the same lists. defaultSchema builds a fixed
 * fallback when no parsed schema is used.
 */
package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * CLASE Schema
 * Permite que los objetos Schema sea administrados por Gson
 */
public class Schema {

    /**
     * A key missing from the JSON leaves its field null, and the matching getter passes that null
     * on, so readers must check before use.
     */
    @Expose @SerializedName("SettingAPP") private SettingConfig settingApp;
    @Expose @SerializedName("PubInterstitial") private List<InterstitialConfig> pubInterstitial;
    @Expose @SerializedName("PubBanner") private List<BannerConfig> pubBanner;
    @Expose @SerializedName("PubBaseTask")private List<BaseTaskConfig> pubBaseTask;
    @Expose @SerializedName("StorePub") private List<String> storePub;
    @Expose @SerializedName("StorePush") private List<String> storePush;
    @Expose @SerializedName("ExternalModules") private ExternalModulesConfig externalModules;

    /**
     * References are stored as given, with no copying and no null checks.
     */
    public Schema(SettingConfig settingApp, List<InterstitialConfig> pubInterstitial,
                  List<BannerConfig> pubBanner, List<BaseTaskConfig> pubBaseTask,
                  List<String> storePub, List<String> storePush, ExternalModulesConfig modules) {
        this.settingApp = settingApp;
        this.pubInterstitial = pubInterstitial;
        this.pubBanner = pubBanner;
        this.pubBaseTask = pubBaseTask;
        this.storePub = storePub;
        this.storePush = storePush;
        this.externalModules = modules;
    }

    public SettingConfig getSettingApp() {
        return settingApp;
    }

    public List<InterstitialConfig> getPubInterstitial() {
        return pubInterstitial;
    }

    public List<BannerConfig> getPubBanner() {
        return pubBanner;
    }

    public List<BaseTaskConfig> getPubBaseTask() {
        return pubBaseTask;
    }

    public List<String> getStorePub() {
        return storePub;
    }

    public List<String> getStorePush() {
        return storePush;
    }

    public ExternalModulesConfig getExternalModules() {
        return externalModules;
    }

    /**
     * Logs at error level on every call and builds fresh lists each time, so changing one returned
     * schema never affects another.
     */
    public static Schema defaultSchema() {
        Logger.e("Cargando Schema por defecto...");
        List<InterstitialConfig> interstitialConfigs = new ArrayList<>();
        // Each network gets a number counting up from 1 in the same order it is added to the list.
        interstitialConfigs.add(new InterstitialConfig("facebook", 1));
        interstitialConfigs.add(new InterstitialConfig("admob", 2));
        interstitialConfigs.add(new InterstitialConfig("tappx", 3));
        interstitialConfigs.add(new InterstitialConfig("startapp", 4));
        interstitialConfigs.add(new InterstitialConfig("appnext", 5));

        List<BannerConfig> bannerConfigs = new ArrayList<>();
        bannerConfigs.add(new BannerConfig("facebook", 1));
        bannerConfigs.add(new BannerConfig("admob", 2));
        bannerConfigs.add(new BannerConfig("startapp", 3));

        List<BaseTaskConfig> baseTaskConfigs = new ArrayList<>();
        baseTaskConfigs.add(new BaseTaskConfig("facebook", 1));
        // The second base-task entry is named "outadmob", unlike the "admob" entries in the other
        // two lists.
        baseTaskConfigs.add(new BaseTaskConfig("outadmob", 2));
        baseTaskConfigs.add(new BaseTaskConfig("tappx", 3));
        baseTaskConfigs.add(new BaseTaskConfig("startapp", 4));
        baseTaskConfigs.add(new BaseTaskConfig("appnext", 5));

        SettingConfig settingConfig = new SettingConfig(true, true, 20, 7, 1440);



        // The two string lists and the external-module list start empty rather than null, so the
        // fallback has no null fields.
        return new Schema(settingConfig, interstitialConfigs, bannerConfigs, baseTaskConfigs,
                new ArrayList<String>(), new ArrayList<String>(), new ExternalModulesConfig(new ArrayList<>()));
    }
}
