package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;

/**
 * One ad network of the banner list and its order in that list, starting at 1.
 */
public class BannerConfig {

    @Expose private String network;
    @Expose private int order;

    public BannerConfig(String network, int order) {
        this.network = network;
        this.order = order;
    }
}
