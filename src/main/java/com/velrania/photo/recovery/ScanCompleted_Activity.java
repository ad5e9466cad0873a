/*
 * Shows the result of a scan. It reads a size string and a file count from the launching intent
 * and shows them in two labels. The single button then leads either to the folder list or, when
 * nothing was found, back to the main menu. onCreate must set up the window and layout and bind
 * the views before it fills them, because setFonts and getData both write to the bound labels.
 */
package com.velrania.photo.recovery;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvefen.adpps.ADpps;
import com.solvefen.adpps.ActivityADpps;

public class ScanCompleted_Activity extends ActivityADpps {

    /**
     * Size text that arrives already formatted, such as "12 MB". It is null when the extra is
     * absent.
     */
    String totalMbs;
    int totalArchivos;
    @BindView(R.id.tv_pics)
    TextView tv_pics;
    @BindView(R.id.tv_size)
    TextView tv_size;
    @BindView(R.id.iv_see)
    ImageView iv_see;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow()
                .setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_scancompleted);
        ButterKnife.bind(this);
        setBanner(R.id.hueco_banner);
        setFonts();
        getData();
    }

    private void getData() {
        totalMbs = getIntent().getStringExtra("stringTotalMbs");
        // This defaults to 0 when the extra is missing, which then sends doSee down the main-menu
        // branch.
        totalArchivos = getIntent().getIntExtra("totalArchivos", 0);
        if (totalMbs != null) {
            tv_size.setText("TOTAL: " + totalMbs);
        } else {
            tv_size.setText("TOTAL: 0 MB");
        }
        tv_pics.setText(totalArchivos + " RESTORED PICTURES");
        if (totalArchivos == 0) {
            iv_see.setImageResource(R.mipmap.gotomenu);
        }
    }

    private void setFonts() {
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "fuente_general.ttf");
        // Text size scales with screen width in pixels, using integer division: a 1080-px-wide
        // screen gives 1080 / 20 = 54 px.
        tv_pics.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 20);
        tv_size.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDisplayMetrics().widthPixels / 20);
        tv_pics.setTypeface(tf2);
        tv_size.setTypeface(tf2);
    }

    @OnClick(R.id.iv_see)
    public void doSee(View view) {
        // This is the same zero test getData used to pick the button image, so the picture and the
        // destination match.
        if (totalArchivos == 0) {
            Intent i = new Intent(ScanCompleted_Activity.this, MainMenu_Activity.class);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        } else {
            Intent i = new Intent(ScanCompleted_Activity.this, Folders_Activity.class);
            startActivity(i);
            overridePendingTransition(0, 0);
            finish();
        }
    }


    @Override
    public void onBackPressed() {
        // Back navigation is handed to ADpps.onBackActivity, with MainMenu_Activity passed along.
        ADpps.onBackActivity(this, MainMenu_Activity.class, null);
    }
}
