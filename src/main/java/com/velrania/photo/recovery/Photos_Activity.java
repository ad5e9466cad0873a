/*
 * Lists the png, jpg and jpeg files directly inside the folder path passed in the "folder" intent
 * extra, shows them in a paged list, and lets the user pick photos to delete or restore.
 * getAllPhotos builds the full photoList off the main thread, then loadRV on the main thread gives
 * the adapter a first page and installs a scroll listener that appends later pages to photoList2.
 * openFile keeps the static photoSelected list and shows the ly_emer action bar while it is
 * non-empty. Recovering_Activity reads that same static list after doRestoreFiles starts it.
 * Deleting runs ThreadDelete, which then reloads the folder through getAllPhotos.
 */
package com.velrania.photo.recovery;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrania.photo.recovery.adapters.RVAdapter_images;
import com.velrania.photo.recovery.pojo.PhotoPojo;
import com.velrania.photo.recovery.utils.EndlessRecyclerViewScrollListener;
import com.velrania.photo.recovery.utils.SpacesItemDecoration;
import com.velrania.photo.recovery.utils.WrapContentLinearLayoutManager;
import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class Photos_Activity extends ActivityADpps {

    @BindView(R.id.iv_sup)
    ImageView iv_sup;
    @BindView(R.id.ly_emer)
    LinearLayout ly_emer;
    @BindView(R.id.ly_franja)
    LinearLayout ly_franja;
    @BindView(R.id.tv_title)
    TextView tv_title;
    ProgressDialog pDialog;

    RVAdapter_images adapterImages;
    @BindView(R.id.rv_images)
    RecyclerView rv_images;
    /**
     * Static so Recovering_Activity can read the selection after this activity finishes. It is
     * null until the first loadRV and is replaced by a new empty list in loadRV and after each
     * delete, which is why the click handlers check it for null.
     */
    public static ArrayList<PhotoPojo> photoSelected;
    /**
     * The part of photoList shown so far and the list the adapter holds; onLoadMore grows it in
     * place.
     */
    List<PhotoPojo> photoList2;
    /**
     * Every matching image in the folder, as unchecked PhotoPojo items; pages for the adapter are
     * cut from it.
     */
    List<PhotoPojo> photoList;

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
        getAllPhotos();
    }

    /**
     * A missing extra or a path that is not a directory sends the user back through backAction
     * without listing anything.
     */
    private void getAllPhotos() {
        String path = getIntent().getStringExtra("folder");
        // A fresh list on each call, so the reload after a delete starts empty rather than adding
        // to the old entries.
        photoList = new ArrayList<>();
        if (path != null) {
            File f = new File(path);
            if (f.isDirectory()) {
                String[] extensions = new String[]{"png", "jpg", "jpeg"};
                // FileUtils.listFiles runs here on the calling thread, because the collection
                // exists before subscription; only the mapping to PhotoPojo runs on the
                // computation scheduler. With recursive set to false, subfolders are not searched.
                Observable.fromIterable(FileUtils.listFiles(f, extensions, false))
                        .subscribeOn(Schedulers.computation())
                        .map(new Function<File, PhotoPojo>() {
                            @Override
                            public PhotoPojo apply(File file) throws Exception {
                                PhotoPojo photoPojo = new PhotoPojo();
                                photoPojo.setPhotoPath(file);
                                photoPojo.setCheck(false);
                                return photoPojo;
                            }
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<PhotoPojo>() {
                            @Override
                            public void accept(PhotoPojo data) throws Exception {
                                // Runs on the main thread because of observeOn, so photoList is
                                // only ever changed from the main thread.
                                photoList.add(data);
                            }
                        }, new Consumer<Throwable>() {
                            // Errors are dropped and onComplete does not follow an error, so the
                            // list is then never shown.
                            @Override
                            public void accept(Throwable t) throws Exception {
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                               // Called once after every item has been added; an empty folder
                               // still reaches here and shows an empty list.
                               loadRV();
                            }
                        });
            } else {

                backAction();
            }
        } else {

            backAction();
        }
    }

    /**
     * Builds the list UI from photoList and clears any selection, since photoSelected is replaced
     * here; it runs on the first load and again after every delete.
     */
    private void loadRV() {
        photoList2 = new ArrayList<>();
        photoSelected = new ArrayList<>();
        // Arguments 10 and 1 give the first page; onLoadMore asks for page + 1 with the same size
        // of 10.
        photoList2 = PhotoPojo.getPhotos(10, 1, photoList);
        adapterImages = new RVAdapter_images(this, photoList2);
        rv_images.setAdapter(adapterImages);
        rv_images.setHasFixedSize(true);
        WrapContentLinearLayoutManager mLayoutManager =
                new WrapContentLinearLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        rv_images.setLayoutManager(mLayoutManager);
        // loadRV runs again after deletes, so the spacing decoration is added only once instead of
        // stacking.
        if (rv_images.getItemDecorationCount() < 1) {
            rv_images.addItemDecoration(new SpacesItemDecoration(this, 30));
        }

        EndlessRecyclerViewScrollListener mScrollListener = new EndlessRecyclerViewScrollListener(mLayoutManager) {
            @Override
            public void onLoadMore(final int page, int totalItemsCount, final RecyclerView view) {

                // Append the next page of 10 photos
                final List<PhotoPojo> tl2 = PhotoPojo.getPhotos(10, page + 1, photoList);

                // Taken before addAll so the insert range starts at the old end: with 10 items
                // shown and a page of 10 added, the call is notifyItemRangeInserted(10, 10).
                final int curSize = adapterImages.getItemCount();

                photoList2.addAll(tl2);

                try {
                    // The notification is posted to run after the current scroll callback, because
                    // RecyclerView does not accept adapter change notifications from inside a
                    // scroll callback.
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            adapterImages.notifyItemRangeInserted(curSize, tl2.size());

                        }
                    });
                } catch (Exception ex) {
                }
            }
        };

        // loadRV runs again after each delete, so the earlier listener is removed first; it would
        // append its next page to the reloaded list too.
        rv_images.clearOnScrollListeners();
        rv_images.addOnScrollListener(mScrollListener);
    }

    /**
     * The dialog is built once and reused, so the message from the first call is kept for later
     * calls.
     */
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
        // Dismissed before destruction so a dialog still showing is not left attached to a window
        // that is going away.
        dismissProgressDialog();
        super.onDestroy();
    }

    /**
     * Adds or removes the item according to its check flag; remove drops the first element that
     * equals the item.
     */
    public void openFile(PhotoPojo pojo) {
        if (pojo.isCheck()) {
            photoSelected.add(pojo);
        } else {
            photoSelected.remove(pojo);
        }

        // The action bar with the delete and restore icons is visible only while at least one
        // photo is selected.
        if (photoSelected.size() > 0) {

            ly_emer.setVisibility(View.VISIBLE);
        } else {
            ly_emer.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_delete)
    public void doDeleteFiles(View v) {
        if (photoSelected != null && photoSelected.size() > 0) {
            new ThreadDelete().execute();
        }

    }

    @OnClick(R.id.iv_restore)
    public void doRestoreFiles(View v) {
        // photoSelected is left as is for Recovering_Activity to copy; this activity then finishes
        // with no transition animation.
        if (photoSelected != null && photoSelected.size() > 0) {
            Intent intent = new Intent(this, Recovering_Activity.class);
            startActivity(intent);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    private void setLayoutStyle() {
        iv_sup.setImageResource(R.mipmap.back_icon);
        ly_franja.setBackgroundResource(R.mipmap.franja_naranja);
        tv_title.setText("PHOTOS");
        ly_emer.setVisibility(View.GONE);
        Typeface fontGeneral = Typeface.createFromAsset(getAssets(), "fuente_general.ttf"); // Esto Carga la fuente que vamos a usar
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;

        // Title size is one sixteenth of the screen width in pixels, by integer division: 1080 px
        // wide gives 67 px.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (width / 16));
        tv_title.setTypeface(fontGeneral);
    }

    @OnClick(R.id.iv_sup)
    public void doSup(View v) {

        backAction();
    }

    private void backAction() {

        ADpps.onBackActivity(this, Folders_Activity.class, null);
    }

    @Override
    public void onBackPressed() {
        backAction();

    }

    /**
     * Deletes the selected files off the main thread, with a blocking dialog showing, then reloads
     * the folder.
     */
    private class ThreadDelete extends AsyncTask<Void, Void, Void> {


        @Override
        protected void onPreExecute() {
            showProgressDialog("Deleting. Please wait");
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Each file is deleted on its own; an IOException on one is printed and the loop
                // moves on to the next file.
                for (PhotoPojo pojo : photoSelected) {
                    try {
                        File f = pojo.getPhotoPath();
                        FileUtils.forceDelete(f);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                Scanning_Activity.refreshFolders();
            } catch (Exception ex) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // The selection is reset before the reload so no deleted item stays selected.
            photoSelected = new ArrayList<>();
            ly_emer.setVisibility(View.GONE);
            getAllPhotos();
            // The dialog closes right after the reload starts; the new list appears once that
            // asynchronous listing completes.
            dismissProgressDialog();
        }
    }
}
