package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;

/**
 * One ad network of the base-task list and its order in that list, starting at 1.
 */
public class BaseTaskConfig {

    @Expose private String network;
    @Expose private int order;

    public BaseTaskConfig(String network, int order) {
        this.network = network;
        this.order = order;
    }
}
