/*
 * Shows a list of FolderPojo items as cells with a thumbnail and a picture count. Cells come from
 * cv_folders and are bound through ItemViewHolder; Glide loads each folder's pathImage file into
 * the thumbnail, and a tap passes the folder to the hosting Folders_Activity through openFolder.
 */
package com.velrania.photo.recovery.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.velrania.photo.recovery.Folders_Activity;
import com.velrania.photo.recovery.R;
import com.velrania.photo.recovery.pojo.FolderPojo;

import java.util.List;

public class RVAdapter_listado extends RecyclerView.Adapter<RVAdapter_listado.ItemViewHolder> {

    Context context;
    Typeface font;
    List<FolderPojo> folderList;


    public RVAdapter_listado(Context context, List<FolderPojo> folderList) {
        this.context = context;
        this.folderList = folderList;

        // Loaded from the assets folder once per adapter; Typeface.createFromAsset throws if the
        // file is missing, so construction fails too.
        this.font = Typeface.createFromAsset(context.getAssets(), "fuente_general.ttf");
    }

    @Override
    public RVAdapter_listado.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cv_folders, viewGroup, false);
        return new RVAdapter_listado.ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RVAdapter_listado.ItemViewHolder holder, final int position) {


         /* TEXT */
        holder.tv_number.setText(folderList.get(position).getFilesCount()+" pics");
        // Text size in pixels is one twentieth of the screen width, using integer division: a
        // 1080-pixel-wide screen gives 54 px and a 720-pixel one 36 px, so text scales with width
        // rather than density.
        holder.tv_number.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDisplayMetrics().widthPixels/20);

            /* IMAGE */
        Glide.with(context).load(folderList.get(position).getPathImage()).into(holder.iv_img);


        // The handler reads the item at the position captured at bind time, and the cast needs the
        // context to be a Folders_Activity, else ClassCastException.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("devlog",""+folderList.get(position).getPath());

                ((Folders_Activity) context).openFolder(folderList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return folderList.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView iv_img;

        @BindView(R.id.tv_number)
        TextView tv_number;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
