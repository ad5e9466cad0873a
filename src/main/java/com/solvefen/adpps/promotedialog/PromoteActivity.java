/*
 * Shows a promotion dialog for the running app: onCreate forces portrait, fetches the promotion on
 * an I/O thread and shows the dialog on the main thread. Fetch errors, "no", cancel, back press
 * and the return from the store all go through finishPromotion, which restores the saved
 * orientation, calls ADpps.preLoad and finishes. "Yes" opens the store and sets a flag so the next
 * onResume schedules that finish.
 */
package com.solvefen.adpps.promotedialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class PromoteActivity extends AppCompatActivity {

    ProgressBar progressBar;
    CompositeDisposable disposables;
    int savedOrientation;
    /**
     * Set only by openStore and read in onResume to finish once the user comes back from the
     * store.
     */
    boolean returnedFromStore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promote);
        disposables = new CompositeDisposable();
        progressBar = findViewById(R.id.pbLoading);

        // The orientation requested before this screen is kept so finishPromotion can restore it
        // after portrait is forced.
        savedOrientation = getRequestedOrientation();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Adding the subscription to disposables lets onDestroy cancel a fetch that is still
        // pending.
        disposables.add(new PromoteFetcher().fetchPromote(this)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(ShowPromoConsumer.create(this), ErrorConsumer.create(this)));
    }

    final void showPromoDialog(final PromoteInfo promoteInfo) {
        progressBar.setVisibility(View.GONE);

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.dialogTitle))
                .setMessage(String.format("%s %s", getString(R.string.dialogText), promoteInfo.getAppNameRedirect()))
                .setCancelable(false)
                .setPositiveButton(getString(android.R.string.yes), PositiveClickListener.create(this, promoteInfo))
                .setNegativeButton(getString(android.R.string.no), NegativeClickListener.create(this))
                .setOnCancelListener(CancelListener.create(this))
                .show();
    }

    final void openStore(PromoteInfo promoteInfo) {
        // Set before startActivity so that the onResume after the store visit finishes this
        // screen.
        returnedFromStore = true;
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("market://details?id=%s",
                            promoteInfo.getPackageRedirect()))));
        } catch (ActivityNotFoundException anfe) {
            // With no app handling market links, the same package id is opened as a web store URL
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s",
                            promoteInfo.getPackageRedirect()))));
        }
    }

    final void finishPromotion() {
        progressBar.setVisibility(View.GONE);
        setRequestedOrientation(savedOrientation);
        ADpps.preLoad(this);
        finish();
    }

    @Override protected void onResume() {
        super.onResume();
        if (returnedFromStore) {
            // The finish is posted on a Handler for this thread's looper, to run 250 ms later
            // rather than inside onResume itself.
            new Handler().postDelayed(DelayedFinishRunnable.create(this), 250L);
        }
    }

    @Override
    protected void onDestroy() {
        if (!disposables.isDisposed()) {
            disposables.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        finishPromotion();
    }
}
