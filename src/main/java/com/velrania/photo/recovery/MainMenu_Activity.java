/*
 * Main menu that checks at start whether the recovery folder holds any PNG or JPEG files. That
 * check decides whether the restored-photos button opens RestoredPhotos_Activity or shows the
 * ly_emer panel. The new-scan button opens NewScanMenu_Activity, and each forward move closes this
 * screen. The back key first hides the panel if it is visible and only then leaves to
 * Principal_Activity.
 */
package com.velrania.photo.recovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

import java.io.File;
import java.util.List;

import org.apache.commons.io.FileUtils;

public class MainMenu_Activity extends ActivityADpps
{
    @BindView(R.id.ly_emer) LinearLayout ly_emer;
    File fRecovery;
    /**
     * Set only in havePhotos during onCreate, so files added later are not seen until the activity
     * is recreated.
     */
    boolean haveRestoedPhotos;

    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_mainmenu);
        ButterKnife.bind(this);setBanner(R.id.hueco_banner);
        havePhotos();
    }

    private void havePhotos()
    {
        haveRestoedPhotos = false;
        String[] extensions = {"png", "jpg", "jpeg"};
        // Built by plain concatenation, so the string resource must begin with a path separator to
        // name a subfolder.
        fRecovery = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+getResources().getString(R.string.recoveryFolder));

        // The result of mkdirs is not checked; if creation fails, isDirectory is false and the
        // flag stays false.
        if (!fRecovery.exists()) fRecovery.mkdirs();
        // Only the folder's top level is searched; one file such as a.jpg is enough to set the
        // flag.
        if(fRecovery.isDirectory()){List<File> images = (List<File>) FileUtils.listFiles(fRecovery, extensions, false);if(images.size()>0)haveRestoedPhotos = true;}
    }

    @OnClick(R.id.iv_newscan) public void doNewScan(View view)
    {startActivity(new Intent(MainMenu_Activity.this, NewScanMenu_Activity.class));overridePendingTransition(0, 0);finish();}

    /**
     * With no restored photos the user stays here and sees the ly_emer panel instead.
     */
    @OnClick(R.id.iv_restored) public void doRestoredPhotos(View view)
    {if(haveRestoedPhotos){startActivity(new Intent(MainMenu_Activity.this, RestoredPhotos_Activity.class));overridePendingTransition(0, 0);finish();}
    else ly_emer.setVisibility(View.VISIBLE);}

    @OnClick(R.id.iv_ok) public void doOk(View view){ly_emer.setVisibility(View.GONE);}

    public void doNot(View view){}

    @Override public void onBackPressed()
    {
        // Two back presses are needed when the panel is open: one hides it, the next navigates
        // away.
        if(ly_emer.getVisibility()==View.VISIBLE)ly_emer.setVisibility(View.GONE);
        else ADpps.onBackActivity(this, Principal_Activity.class, null);
    }
}
