/*
 * Stand-in for the ad SDK's launcher base screen: no ad network is contacted.
 */
package com.solvefen.adpps;

public class MainADpps extends ActivityADpps {
}
