package com.solvefen.adpps.data.model;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The external modules that a Schema turns on, by name.
 */
public class ExternalModulesConfig {

    /**
     * An empty list still writes its key, as {"modules":[]}.
     */
    @Expose private List<String> modules;

    public ExternalModulesConfig(List<String> modules) {
        this.modules = modules;
    }
}
