/*
 * Stand-in for one of the ad SDK's key interfaces, which the app's Claves implements; no ad
 * network is contacted.
 */
package com.solvefen.adpps.b.a;

public interface h {
    String tapjoy_sdk_key();
}
