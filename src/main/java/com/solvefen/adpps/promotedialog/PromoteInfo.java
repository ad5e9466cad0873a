package com.solvefen.adpps.promotedialog;

/**
 * One PromoteDialog row: the app it is shown in, the package it promotes and that app's name.
 */
public class PromoteInfo {

    /**
     * packageApp has no getter; only the redirect package and name are read back.
     */
    private final String packageApp;
    private final String packageRedirect;
    private final String appNameRedirect;

    /**
     * Values are stored as given, with no null or empty check.
     */
    public PromoteInfo(String packageApp, String packageRedirect, String appNameRedirect) {
        this.packageApp = packageApp;
        this.packageRedirect = packageRedirect;
        this.appNameRedirect = appNameRedirect;
    }

    public String getPackageRedirect() {
        return packageRedirect;
    }

    public String getAppNameRedirect() {
        return appNameRedirect;
    }
}
