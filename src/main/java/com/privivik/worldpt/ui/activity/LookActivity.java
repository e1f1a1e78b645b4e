/*
 * Full-screen viewer for saved pictures. It lists the pictures under BitmapUtil's save path and
 * shows the one at the 1-based position passed in the intent. The left and right buttons step
 * through the list and update an "n/total" counter. setToImg loads a path with Glide only when the
 * file exists.
 */
package com.privivik.worldpt.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privivik.worldpt.R;
import com.privivik.worldpt.util.BitmapUtil;
import com.privivik.worldpt.view.RoundImageView;

import java.io.File;
import java.util.List;

public class LookActivity extends BaseActivity {

    @BindView(R.id.iv)
    RoundImageView iv;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private List<String> albumList;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look);
        ButterKnife.bind(this);
        // "position" is 1-based, so the index in albumList is position - 1. The caller must pass a
        // value from 1 to the album size.
        position = getIntent().getIntExtra("position", 0);
        // The picture list is read once, on create, so pictures added or removed later are not
        // seen until the activity is created again.
        albumList = BitmapUtil.getPictures(BitmapUtil.getSavePath());
        setToImg(albumList.get(position - 1), iv);
        tvNumber.setText(position + "/" + albumList.size());
    }


    @OnClick({R.id.iv_back, R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_left:
                // The bounds are checked before position changes, which keeps it between 1 and the
                // list size; at either end only a toast is shown. position is updated before the
                // counter and the image, so both show the new value.
                if (position == 1) {
                    Toast.makeText(LookActivity.this, "已经是第一张了", Toast.LENGTH_SHORT).show();
                } else {
                    position = position - 1;
                    tvNumber.setText(position + "/" + albumList.size());
                    setToImg(albumList.get(position - 1), iv);
                }
                break;
            case R.id.iv_right:
                if (position == albumList.size()) {
                    Toast.makeText(LookActivity.this, "已经是最后一张了", Toast.LENGTH_SHORT).show();
                } else {
                    position = position + 1;
                    tvNumber.setText(position + "/" + albumList.size());
                    setToImg(albumList.get(position - 1), iv);
                }
                break;

        }
    }

    /**
     * Empty paths and missing files are skipped without any message, and the image view keeps
     * whatever it showed before.
     */
    private void setToImg(String path, ImageView imageView) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file = new File(path);
        if (file.exists()) {
            Glide.with(this)
                    .load(path)
                    .into(imageView);
        }
    }
}
