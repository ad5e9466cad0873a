/*
 * Start screen: shows its layout with a banner slot, makes sure the recovery folder exists on
 * external storage, and on a tap of the start icon opens MainMenu_Activity and finishes itself.
 */
package com.velrania.photo.recovery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.adpps.MainADpps;

import java.io.File;

public class Principal_Activity extends MainADpps {

    File ruta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_principal);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        createFolder();
    }

    private void createFolder() {
        // External storage path plus the recoveryFolder string resource; Recovering_Activity and
        // RestoredPhotos_Activity build the same path, so all three use the same folder.
        ruta = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + getResources().getString(R.string.recoveryFolder));
        if (!ruta.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked.
            ruta.mkdirs();
        }
    }

    @OnClick(R.id.iv_start)
    public void doStart (View v){
        Intent intent = new Intent(this, MainMenu_Activity.class);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }
}
