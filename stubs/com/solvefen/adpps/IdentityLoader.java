/*
 * Stand-in for the ad SDK's identity loader: the ad-identity service is not here and no ad network
 * is contacted, so load() tells each listener onError, later on the main thread.
 */
package com.solvefen.adpps;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solvefen.adpps.Identity.AdIdentityListener;

import java.util.ArrayList;
import java.util.List;

public final class IdentityLoader {

    private final List<AdIdentityListener> listeners = new ArrayList<>();

    private IdentityLoader() {
    }

    public static IdentityLoader create(Context context) {
        return new IdentityLoader();
    }

    public void addListener(AdIdentityListener listener) {
        listeners.add(listener);
    }

    /** Answers later on the main thread, as a service would. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (AdIdentityListener listener : listeners) {
                    listener.onError(new UnsupportedOperationException("No ad-identity service"), null);
                }
            }
        });
    }
}
