/*
 * Stand-in for one of the ad SDK's key interfaces, which the app's Claves implements; no ad
 * network is contacted.
 */
package com.solvefen.adpps.b.a;

public interface d {
    String interstitialKey();

    String bannerKey();
}
