/*
 * Plays a frame animation while it copies each photo in Photos_Activity.photoSelected into the
 * recovery folder off the main thread, then asks the media scanner to index the copies. Three
 * seconds after copying ends it opens RestoredPhotos_Activity and finishes. With no selection it
 * goes straight to MainMenu_Activity instead. The back button is ignored while this screen is
 * showing.
 */
package com.velrania.photo.recovery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrania.photo.recovery.pojo.PhotoPojo;
import com.solvefen.adpps.ADpps;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

public class Recovering_Activity extends Activity {

    @BindView(R.id.iv_anim)
    ImageView iv_anim;
    File fRecovery;
    private AnimationDrawable animation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recovering);
        ButterKnife.bind(this);
        ADpps.cleanCounter(this);
        ADpps.banner(this, findViewById(R.id.hueco_banner));

        doAnimation();
        doRecover();

    }

    private void doRecover() {
        if (Photos_Activity.photoSelected != null && Photos_Activity.photoSelected.size() > 0) {
            new ThreadRecovery().execute();

        } else {
            Intent intent = new Intent(this, MainMenu_Activity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }


    }

    private void doAnimation() {
        iv_anim.setImageResource(R.drawable.anim_reco);
        // The cast needs anim_reco to be an animation-list drawable; start begins the frame loop.
        animation = (AnimationDrawable) iv_anim.getDrawable();
        animation.start();
    }

    /**
     * Left empty so the back button cannot leave while the copy is running.
     */
    @Override
    public void onBackPressed() {
    }

    private class ThreadRecovery extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            // Set on the main thread before doInBackground starts, which reads it.
            fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.recoveryFolder));

        }

        @Override
        protected Void doInBackground(Void... params) {

            for (PhotoPojo pojo : Photos_Activity.photoSelected) {
                try {
                    // The copy keeps the source file name, so a file of that name already in the
                    // recovery folder is replaced; a failed copy is printed and the loop goes on.
                    FileUtils.copyFile(pojo.getPhotoPath(), new File(fRecovery, pojo.getPhotoPath().getName()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                // Asks the media scanner to index the copies so they show up elsewhere; a failure
                // is ignored.
                String[] copies = new String[Photos_Activity.photoSelected.size()];
                for (int i = 0; i < copies.length; i++) {
                    // The target paths are rebuilt the same way as the copy destinations,
                    // including those whose copy failed.
                    copies[i] = new File(fRecovery, Photos_Activity.photoSelected.get(i).getPhotoPath().getName()).getPath();
                }
                MediaScannerConnection.scanFile(Recovering_Activity.this, copies, null, null);
            } catch (Exception ex) {

            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // The Handler is created in onPostExecute on the main thread; the 3000 ms delay keeps
            // the animation on screen before the switch.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(Recovering_Activity.this, RestoredPhotos_Activity.class);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    finish();
                }
            }, 3000);
        }
    }
}
