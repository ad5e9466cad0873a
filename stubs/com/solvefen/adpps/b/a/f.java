/*
 * Stand-in for one of the ad SDK's key interfaces, which the app's Claves implements; no ad
 * network is contacted.
 */
package com.solvefen.adpps.b.a;

public interface f {
    String fb_test_device();

    String fb_placement_id_interstitial();

    String fb_placement_id_banner();
}
