/*
 * Stand-in for the ad SDK's launcher base screen: no ad network is contacted. The first time in
 * the process that a launcher screen is created, it starts the Parse client with the app's keys and
 * opens the cross-promotion over the launcher.
 */
package com.solvefen.adpps;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.parse.Parse;
import com.solvefen.adpps.b.a.a;
import com.solvefen.adpps.promotedialog.PromoteActivity;

public class MainADpps extends ActivityADpps {

    /** The manifest meta-data that holds the Parse server's address. */
    static final String SERVER_META_DATA = "com.solvefen.adpps.parseServer";

    /** One Application a process: the one whose launcher has already started the library. */
    private static Application startedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (startedIn != getApplication()) {
            startedIn = getApplication();
            initializeBackend();
            startActivity(new Intent(this, PromoteActivity.class));
        }
    }

    /**
     * The backend keys come from the app's Claves, in the app's own package, through the key
     * interface that holds them; the server address from the manifest.
     */
    private void initializeBackend() {
        try {
            a keys = (a) Class.forName(getPackageName() + ".Claves").newInstance();
            String server = getPackageManager()
                    .getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA)
                    .metaData.getString(SERVER_META_DATA);
            Parse.initialize(new Parse.Configuration.Builder(this)
                    .applicationId(keys.applicationKey())
                    .clientKey(keys.clientKey())
                    .server(server)
                    .build());
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The app's Claves cannot be read", e);
        }
    }
}
