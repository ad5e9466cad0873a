/*
 * Stand-in for the ad SDK's identity types: no ad network is contacted and no identity exists.
 */
package com.solvefen.adpps;

public final class Identity {

    private Identity() {
    }

    /** The advertising identity; the stand-in never produces one. */
    public static final class AdIdentity {
    }

    public interface AdIdentityListener {
        void onSuccess(AdIdentity adIdentity, String s);

        void onError(Throwable throwable, String s);
    }
}
