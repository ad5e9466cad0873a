package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;

/**
 * One ad network of the interstitial list and its order in that list, starting at 1.
 */
public class InterstitialConfig {

    @Expose private String network;
    @Expose private int order;

    public InterstitialConfig(String network, int order) {
        this.network = network;
        this.order = order;
    }
}
