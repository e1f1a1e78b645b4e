/*
 * Feeds the carousel one item per picture: Glide loads each icon from the app's assets, and locked
 * pictures get a lock mark. The list is held by reference. setmList swaps it without notifying the
 * view, so the caller must trigger a refresh itself.
 */
package com.privivik.worldpt.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privivik.worldpt.R;
import com.privivik.worldpt.bean.Images;

import java.util.List;

/**
 * Carousel items: each picture's icon from its asset folder, with a lock mark on locked ones.
 */
public class MyAdapter extends RecyclerView.Adapter<MyAdapter.ViewHolder> {

    private Context context;
    private List<Images> mList;

    public MyAdapter(Context context, List<Images> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void setmList(List<Images> mList) {
        this.mList = mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item itself; parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Images images = mList.get(position);
        Glide.with(context)
                .load("file:///android_asset/" + images.getImageFold() + "/" + images.getImage())
                .into(holder.ivImage);
        // Both cases are set because a recycled holder keeps the visibility left by the picture it
        // showed before.
        holder.ivLock.setVisibility(images.getIsLock() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivLock;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivLock = itemView.findViewById(R.id.iv_lock);
        }
    }
}
