package com.solvefen.adpps;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.solvefen.adpps.Identity.AdIdentity;
import com.solvefen.adpps.Identity.AdIdentityListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Headless fragment that keeps an activity open only until the ad identity loads or six seconds
 * pass, whichever comes first.
 */
public class AdWaitFragment extends Fragment {

    @Nullable private Activity activity;
    @Nullable private Disposable subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retained so the pending timer and loader survive a configuration change instead of
        // restarting.
        setRetainInstance(true);
    }

    public void loadIdentity(final Activity activity) {
        setActivity(activity);
        // Finish the activity after 6 seconds even if the identity never arrives: the retained
        // fragment's activity by then, which a rotation replaces
        subscription = Observable.just(this)
                .subscribeOn(Schedulers.newThread())
                .delay(6, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<AdWaitFragment, Activity>() {
                    @Override public Activity apply(AdWaitFragment fragment) {
                        return fragment.activity;
                    }
                })
                .subscribe(FinishActivityConsumer.getInstance());

        // Either callback finishes the activity the fragment is attached to, so the timer and the
        // loader can both call finish; a second finish call has no further effect.
        IdentityLoader identityLoader = IdentityLoader.create(activity);
        identityLoader.addListener(new AdIdentityListener() {
            @Override public void onSuccess(AdIdentity adIdentity, String s) {
                AdWaitFragment.this.activity.finish();
            }

            @Override public void onError(Throwable throwable, String s) {
                AdWaitFragment.this.activity.finish();
            }
        });
        identityLoader.load();
    }


    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setActivity(activity);
    }

    @Override
    public void onDestroy() {

        // Disposing the timer keeps it from finishing an activity after the fragment is gone; the
        // identity loader is not cancelled here.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        super.onDestroy();
    }
}
