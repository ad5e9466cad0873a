/*
 * Stand-in for the ad SDK's base screen: no ad network is contacted; setBanner hands the banner
 * slot to the ADpps stand-in.
 */
package com.solvefen.adpps;

import android.support.v7.app.AppCompatActivity;

public class ActivityADpps extends AppCompatActivity {

    protected void setBanner(int id) {
        ADpps.banner(this, findViewById(id));
    }
}
