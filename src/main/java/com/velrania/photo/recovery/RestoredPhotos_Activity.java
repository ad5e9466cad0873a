/*
 * Shows the images already copied into the recovery folder. ThreadFiles shows a blocking dialog,
 * lists the folder's png, jpg and jpeg files off the main thread, and then gives photoList to
 * RVAdapter_restored in a two-column grid. openPhoto shows one image full-size in the ly_foto
 * overlay through Glide. The back button first closes that overlay and only then returns to
 * MainMenu_Activity.
 */
package com.velrania.photo.recovery;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.photo.recovery.adapters.RVAdapter_restored;
import com.velrania.photo.recovery.utils.SpacesItemDecoration;
import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class RestoredPhotos_Activity extends ActivityADpps {

    @BindView(R.id.iv_sup)
    ImageView iv_sup;
    @BindView(R.id.ly_emer)
    LinearLayout ly_emer;
    @BindView(R.id.ly_franja)
    LinearLayout ly_franja;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    /**
     * Started once in onCreate.
     */
    ThreadFiles threadFiles;
    File fRecovery;
    /**
     * Set by ThreadFiles only when the recovery folder is a directory; otherwise it stays null and
     * is passed to the adapter as null.
     */
    List<File> photoList;
    ProgressDialog pDialog;
    @BindView(R.id.iv_foto)
    ImageView iv_foto;
    @BindView(R.id.ly_foto)
    LinearLayout ly_foto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recycler);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);

        setLayoutStyle();
        threadFiles = new ThreadFiles();
        threadFiles.execute();
    }

    /**
     * Shows the overlay and has Glide load the file into iv_foto; the list below stays in place.
     */
    public void openPhoto(File f) {
        ly_foto.setVisibility(View.VISIBLE);
        Glide.with(this).load(f).into(iv_foto);
    }

    /**
     * Hides the preview overlay again.
     */
    public void doNot(View v) {
        ly_foto.setVisibility(View.GONE);
    }



    private void showProgressDialog(String message) {
        if (pDialog == null) {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage(message);
            pDialog.setIndeterminate(false);
            pDialog.setCancelable(false);
        }
        pDialog.show();
    }

    private void dismissProgressDialog() {
        if (pDialog != null && pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Reuses the shared recycler layout but hides the back icon, the text title and the action
     * bar, and uses an image as the header.
     */
    private void setLayoutStyle() {
        iv_sup.setVisibility(View.GONE);
        ly_franja.setBackgroundResource(R.mipmap.restored_photos_title);
        tv_title.setVisibility(View.GONE);
        ly_emer.setVisibility(View.GONE);

    }
    private void backAction() {

        ADpps.onBackActivity(this, MainMenu_Activity.class, null);
    }
    @Override
    public void onBackPressed() {
        // Back first closes an open preview; a second press leaves the screen.
        if (ly_foto.getVisibility() == View.VISIBLE) {
            ly_foto.setVisibility(View.GONE);
        } else {
            backAction();
        }
    }


    private class ThreadFiles extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgressDialog("Loading images. Please wait");
            // Built on the main thread before the background step, which only reads it.
            fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.recoveryFolder));

        }

        @Override
        protected Void doInBackground(Void... params) {

            String[] extensions = new String[]{"png", "jpg", "jpeg"};

            if (fRecovery != null) {
                if (fRecovery.isDirectory()) {
                    // Lists only the folder's direct files with a matching extension, since
                    // recursive is false.
                    photoList = (List<File>) FileUtils.listFiles(fRecovery, extensions, false);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The dialog is closed before the adapter is built, both on the main thread.
            dismissProgressDialog();
            RVAdapter_restored adapter = new RVAdapter_restored(RestoredPhotos_Activity.this, photoList);
            rv_images.setAdapter(adapter);
            rv_images.setHasFixedSize(true);

            // Two columns, scrolling vertically; this runs once, so a single spacing decoration is
            // added.
            rv_images.setLayoutManager(new GridLayoutManager(RestoredPhotos_Activity.this, 2, GridLayoutManager.VERTICAL, false));
            rv_images.addItemDecoration(new SpacesItemDecoration(RestoredPhotos_Activity.this, 30));
        }
    }
}
