/*
 * Shows the folders found by the last scan as a two-column list that loads ten entries at a time.
 * onCreate sets up a full-screen window, binds views, places the banner, styles the header and
 * starts ThreadFolders. That task takes Scanning_Activity's static folder list, or posts a back
 * navigation if it is null, and its onPostExecute calls loadRV. loadRV shows the first page and
 * attaches a scroll listener that appends later pages. openFolder hands one folder's path to
 * Photos_Activity and closes this screen.
 */
package com.velrania.photo.recovery;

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

import com.velrania.photo.recovery.adapters.RVAdapter_listado;
import com.velrania.photo.recovery.pojo.FolderPojo;
import com.velrania.photo.recovery.utils.EndlessRecyclerViewScrollListener;
import com.velrania.photo.recovery.utils.SpacesItemDecoration;
import com.velrania.photo.recovery.utils.WrapContentLinearLayoutManager;
import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

import java.util.ArrayList;
import java.util.List;

public class Folders_Activity extends ActivityADpps
{
    @BindView(R.id.iv_sup) ImageView iv_sup;
    @BindView(R.id.ly_franja) LinearLayout ly_franja;
    @BindView(R.id.ly_emer) LinearLayout ly_emer;
    @BindView(R.id.tv_title) TextView tv_title;
    @BindView(R.id.rv_images) RecyclerView rv_images;
    RVAdapter_listado adapterFolders;

    /**
     * Full folder list from the scan, shared by reference with
     * Scanning_Activity.folder_list_pojos.
     */
    List<FolderPojo> mFolderPojos;
    /**
     * Pages handed to the adapter so far; onLoadMore appends each new page here.
     */
    List<FolderPojo> mFolderPojos2;
    ThreadFolders mThreadFolders;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android rejects the title
        // change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_recycler);
        // Binding has to finish before setLayoutStyle, which writes to the bound views.
        ButterKnife.bind(this);setBanner(R.id.hueco_banner);
        setLayoutStyle();

        mThreadFolders = new ThreadFolders();mThreadFolders.execute();
    }

    private class ThreadFolders extends AsyncTask<Void, Void, Void>
    {
        @Override protected Void doInBackground(Void... params)
        {
            mFolderPojos = new ArrayList<>();
            // When the static list is missing, mFolderPojos stays empty and loadRV still runs
            // afterwards with nothing to show.
            if(Scanning_Activity.folder_list_pojos!=null)mFolderPojos = Scanning_Activity.folder_list_pojos;
            else
            {
                runOnUiThread(new Runnable()
                {
                    @Override public void run()
                    {
                        backAction();
                    }
                });
            }
            return null;
        }

        @Override protected void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            loadRV();
        }
    }

    private void loadRV()
    {
        mFolderPojos2 = new ArrayList<>();
        // Uses the same page size of 10 as onLoadMore, so both calls must change together.
        mFolderPojos2 = FolderPojo.getFolders(10, 1, mFolderPojos);

        adapterFolders = new RVAdapter_listado(Folders_Activity.this, mFolderPojos2);
        rv_images.setAdapter(adapterFolders);
        rv_images.setHasFixedSize(true);
        // two columns, vertical
        WrapContentLinearLayoutManager llm = new WrapContentLinearLayoutManager(this, 2, LinearLayoutManager.VERTICAL, false);
        rv_images.setLayoutManager(llm);
        // loadRV runs once per onCreate, so only one decoration and one scroll listener are added.
        rv_images.addItemDecoration(new SpacesItemDecoration(this, 30));

        EndlessRecyclerViewScrollListener scrollListener = new EndlessRecyclerViewScrollListener(llm)
        {
            @Override public void onLoadMore(int page, int totalItemsCount, RecyclerView view)
            {
                final List<FolderPojo> mFolderPojos = FolderPojo.getFolders(10, page+1, Folders_Activity.this.mFolderPojos);
                // Read before addAll so it marks where the new rows start; if the adapter reports
                // 10 and the page holds 10, positions 10 to 19 are announced.
                final int curSize = adapterFolders.getItemCount();

                mFolderPojos2.addAll(mFolderPojos);

                // Posting delays the notify until after the scroll callback returns, since
                // RecyclerView refuses adapter updates during one; any exception here is ignored.
                try{view.post(new Runnable(){@Override public void run(){adapterFolders.notifyItemRangeInserted(curSize, mFolderPojos.size());}});}catch (Exception e){}
            }
        };rv_images.addOnScrollListener(scrollListener);
    }

    private void setLayoutStyle()
    {
        iv_sup.setImageResource(R.mipmap.home_bt);
        ly_emer.setVisibility(View.GONE);
        ly_franja.setBackgroundResource(R.mipmap.franja_naranja);
        tv_title.setText("FOLDERS");

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fuente_general.ttf");
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Sizes the title at one sixteenth of the screen width: 1080 px wide gives 1080/16 = 67 px
        // after integer division.
        tv_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (dm.widthPixels/16));
        tv_title.setTypeface(myTypeface);
    }

    public void openFolder(FolderPojo mFolderPojo)
    {
        Intent mIntent = new Intent(Folders_Activity.this, Photos_Activity.class);
        // Sends the folder as an absolute path string under the key "folder", which the receiving
        // screen must read back.
        mIntent.putExtra("folder", mFolderPojo.getPath().getAbsolutePath());
        // Passing zero for both animations disables the transition, and finish removes this screen
        // from the back stack.
        startActivity(mIntent);overridePendingTransition(0, 0);finish();
    }

    @OnClick(R.id.iv_sup) public void doSup(View view){backAction();}

    /**
     * Shared by the header button, the back key and the missing-list case, so all three return to
     * MainMenu_Activity.
     */
    private void backAction(){ADpps.onBackActivity(this, MainMenu_Activity.class, null);}

    @Override public void onBackPressed(){backAction();}
}
