/*
 * Shows the files in the app's save folder as a grid and opens the viewer on the tapped one. The
 * file list is read once in onCreate, so files saved later appear only when the screen is created
 * again.
 */
package com.privivik.worldpt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.privivik.worldpt.R;
import com.privivik.worldpt.util.BitmapUtil;

/**
 * Grid of the saved pictures. A tap opens LookActivity on that picture.
 */
public class AlbumActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        GridView gvAlbum = findViewById(R.id.gv_album);
        // Resource id 0 is never inflated, because getView builds its own ImageView.
        gvAlbum.setAdapter(new ArrayAdapter<String>(this, 0, BitmapUtil.getPictures(BitmapUtil.getSavePath())) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = (ImageView) convertView;
                // Recycled views are reused as they are; only new ones get the 300-pixel row
                // height and centre crop.
                if (imageView == null) {
                    imageView = new ImageView(getContext());
                    imageView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                Glide.with(AlbumActivity.this).load(getItem(position)).into(imageView);
                return imageView;
            }
        });
        gvAlbum.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, LookActivity.class).putExtra("position", position + 1)));
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
