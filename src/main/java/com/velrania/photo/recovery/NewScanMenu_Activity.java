/*
 * Lets the user pick a quick or a deep scan. Both choices open Scanning_Activity and pass the
 * integer extra "tipoScan", then close this screen without a transition animation. The back button
 * and the back key both return to MainMenu_Activity.
 */
package com.velrania.photo.recovery;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

public class NewScanMenu_Activity extends ActivityADpps
{
    @Override protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_newscanmenu);
        ButterKnife.bind(this);setBanner(R.id.hueco_banner);
    }

    @OnClick(R.id.iv_quick) public void doQuickScan(View view)
    {
        Intent mIntent = new Intent(NewScanMenu_Activity.this, Scanning_Activity.class);
        // The value 1 marks a quick scan; Scanning_Activity must read the same key.
        mIntent.putExtra("tipoScan", 1);startActivity(mIntent);overridePendingTransition(0, 0);finish();
    }

    @OnClick(R.id.iv_deep) public void doDeepScan(View view)
    {
        Intent mIntent = new Intent(NewScanMenu_Activity.this, Scanning_Activity.class);
        // The value 2 marks a deep scan; this is the only difference from doQuickScan.
        mIntent.putExtra("tipoScan", 2);startActivity(mIntent);overridePendingTransition(0, 0);finish();
    }

    @OnClick(R.id.iv_back) public void doBack(View view){backAction();}

    @Override public void onBackPressed(){backAction();}

    /**
     * Used by both the on-screen back button and the back key.
     */
    private void backAction(){ADpps.onBackActivity(this, MainMenu_Activity.class, null);}
}
