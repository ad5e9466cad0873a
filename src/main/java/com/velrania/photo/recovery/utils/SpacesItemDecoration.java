/*
 * Adds the same padding on all four sides of every RecyclerView item, scaled from the screen width
 * in density-independent units so spacing grows with physical width.
 */
package com.velrania.photo.recovery.utils;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(Context context, int space) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);

        float pixel = context.getResources().getDisplayMetrics().density;

        // Width in dp times space, divided by 800 and truncated: a 1080-pixel screen at density 3
        // is 360 dp, so space 10 gives 4 px.
        this.space = (int) (((((displayMetrics.widthPixels) / pixel)*space))/800);

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.left = space;
        outRect.top = space;
        outRect.bottom = space;

    }


}
