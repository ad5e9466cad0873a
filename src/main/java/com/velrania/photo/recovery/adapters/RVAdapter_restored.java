/*
 * Binds each File of the list into a cv_images cell, where Glide loads the picture into the cell's
 * ImageView, and sends a tap back to the hosting activity. The context is both Glide's scope and
 * the click target, so it must be a RestoredPhotos_Activity.
 */
package com.velrania.photo.recovery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velrania.photo.recovery.R;
import com.velrania.photo.recovery.RestoredPhotos_Activity;

import java.io.File;
import java.util.List;

/**
 * Grid adapter over the recovered files; tapping a cell opens that photo full size in the hosting
 * activity. A null list, when the recovery folder is missing, shows no cells.
 */
public class RVAdapter_restored extends RecyclerView.Adapter<RVAdapter_restored.ItemViewHolder> {

    /**
     * Cast to RestoredPhotos_Activity on every tap, so any other context throws ClassCastException
     * there.
     */
    Context context;
    List<File> photoList;

    public RVAdapter_restored(Context context, List<File> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public RVAdapter_restored.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the cell itself; the parent is passed so
        // the layout params of cv_images apply.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cv_images, viewGroup, false);
        return new RVAdapter_restored.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RVAdapter_restored.ItemViewHolder holder, final int position) {
        // Glide loads asynchronously, so the thumbnail can appear after binding returns.
        Glide.with(context).load(photoList.get(position)).into(holder.iv_img);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // Uses the position captured at bind time to pick the file to open.
            @Override
            public void onClick(View view) {
                ((RestoredPhotos_Activity) context).openPhoto(photoList.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // This guard is the only null check; binding is never asked for when the count is 0.
        return photoList == null ? 0 : photoList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_img;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            iv_img = itemView.findViewById(R.id.iv_img);
        }
    }
}
