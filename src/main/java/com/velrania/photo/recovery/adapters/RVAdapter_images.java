/*
 * Shows a list of PhotoPojo items as image cells, each with an overlay whose visibility mirrors
 * the item's check flag. Cells are inflated from cv_images and bound through ItemViewHolder;
 * tapping a cell flips the flag, updates the overlay at once, then hands the item to the hosting
 * Photos_Activity through openFile.
 */
package com.velrania.photo.recovery.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.photo.recovery.Photos_Activity;
import com.velrania.photo.recovery.R;
import com.velrania.photo.recovery.pojo.PhotoPojo;

import java.util.List;

public class RVAdapter_images extends RecyclerView.Adapter<RVAdapter_images.ItemViewHolder> {

    Context context;
    /**
     * The list is kept as passed, so check flags set here are seen by anyone else holding it, and
     * getItemCount follows its size.
     */
    List<PhotoPojo> photoList;

    public RVAdapter_images(Context context, List<PhotoPojo> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public RVAdapter_images.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cv_images, viewGroup, false);
        return new RVAdapter_images.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RVAdapter_images.ItemViewHolder holder, final int position) {

        Glide.with(context).load(photoList.get(position).getPhotoPath()).into(holder.iv_img);

        // Set on every bind because holders are recycled; without the else branch a reused cell
        // would keep the overlay of an earlier checked photo.
        if (photoList.get(position).isCheck()) holder.ly_check.setVisibility(View.VISIBLE);
        else holder.ly_check.setVisibility(View.GONE);



        // The context must be a Photos_Activity, or the cast in this handler throws
        // ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(photoList.get(position).isCheck()){
                    holder.ly_check.setVisibility(View.GONE);
                    photoList.get(position).setCheck(false);
                }else{
                    holder.ly_check.setVisibility(View.VISIBLE);
                    photoList.get(position).setCheck(true);
                }

                ((Photos_Activity) context).openFile(photoList.get(position));


            }
        });
    }

    @Override
    public int getItemCount() {
        return photoList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img) ImageView iv_img;
        @BindView(R.id.ly_check) LinearLayout ly_check;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
