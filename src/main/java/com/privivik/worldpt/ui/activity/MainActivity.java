/*
 * Home screen that shows painting entries in a horizontal carousel, one category at a time, chosen
 * by six radio tabs. initRecyclerView creates the adapter on the fruit list. A worker thread then
 * reads all rows, and the UI thread sorts them into six per-category lists and refreshes the
 * carousel. A tab click swaps the backgrounds, points the adapter at the matching list, and
 * resizes all tabs through setText. Other buttons open the album or settings, toggle the shared
 * App music player, or ask before exiting. The back key shows a toast first and opens the exit
 * dialog only on a second press within two seconds.
 */
package com.privivik.worldpt.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.azoft.carousellayoutmanager.CarouselLayoutManager;
import com.azoft.carousellayoutmanager.CenterScrollListener;
import com.privivik.worldpt.R;
import com.privivik.worldpt.ad.application.App;
import com.privivik.worldpt.bean.Images;
import com.privivik.worldpt.db.PaintingDb;
import com.privivik.worldpt.ui.adapter.MyAdapter;
import com.privivik.worldpt.ui.dialog.SaveDialog;
import com.privivik.worldpt.util.WindowUtil;
import com.privivik.worldpt.view.CarouselZoomPostLayoutListener;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    @BindView(R.id.rbt_shuiguo)
    RadioButton rbtShuiguo;
    @BindView(R.id.rbt_dongwu)
    RadioButton rbtDongwu;
    @BindView(R.id.rbt_shengxiao)
    RadioButton rbtShengxiao;
    @BindView(R.id.rbt_shucai)
    RadioButton rbtShucai;
    @BindView(R.id.rbt_tiaozhan)
    RadioButton rbtTiaozhan;
    @BindView(R.id.rbt_katong)
    RadioButton rbtKatong;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.iv_music)
    ImageView ivMusic;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    /**
     * The adapter keeps the list it was given by reference, so rows added to that list in place
     * appear after notifyDataSetChanged without calling setmList again.
     */
    private MyAdapter adapter;

    /**
     * Time of the last back press that showed the toast. It starts at 0, so the first press is
     * always treated as the first of a pair.
     */
    private long mExitTime;
    /**
     * These lists are filled only on the UI thread in initRecyclerView and are never cleared. The
     * adapter shares whichever one is current.
     */
    private List<Images> dongwuList = new ArrayList<>();
    private List<Images> shuiguoList = new ArrayList<>();
    private List<Images> shengxiaoList = new ArrayList<>();
    private List<Images> shucaiList = new ArrayList<>();
    private List<Images> tiaozhanList = new ArrayList<>();
    private List<Images> katongList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.initStatusBar(this);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        initRecyclerView();
        initTextStyle();
        // setChecked does not fire the click listener, so the checked tab's height of 130 is
        // applied by hand here. Text sizes stay as laid out until the first click runs setText.
        rbtShuiguo.setHeight(130);
        rbtShuiguo.setChecked(true);
        // The music icon shows the shared player's state at creation time; later changes come only
        // from the toggle in onViewClicked.
        if (App.mMediaPlayer.isPlaying()) {
            ivMusic.setImageResource(R.drawable.icon_music);
        } else {
            ivMusic.setImageResource(R.drawable.icon_music_default);
        }
    }

    public void initTextStyle() {
        // createFromAsset throws if Text.ttf is missing from assets, which would abort onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Text.ttf");
        rbtKatong.setTypeface(typeface);
        rbtDongwu.setTypeface(typeface);
        rbtShengxiao.setTypeface(typeface);
        rbtShucai.setTypeface(typeface);
        rbtShuiguo.setTypeface(typeface);
        rbtTiaozhan.setTypeface(typeface);
    }

    private void initRecyclerView() {

        // Rows are read on a background thread, then split by type code on the UI thread, which
        // the carousel reads the lists on. The codes must match those written in
        // LoadActivity.setDb, and rows with any other code are dropped.
        new Thread() {
            @Override
            public void run() {
                // The database read runs off the main thread. The sorting below is posted back
                // because the adapter reads these lists while laying out.
                List<Images> images = PaintingDb.getInstance(MainActivity.this).searchAll();
                runOnUiThread(() -> {
                    for (Images image : images) {
                        switch (image.getType()) {
                            case 0:
                                dongwuList.add(image);
                                break;
                            case 1:
                                katongList.add(image);
                                break;
                            case 2:
                                shuiguoList.add(image);
                                break;
                            case 3:
                                shucaiList.add(image);
                                break;
                            case 4:
                                shengxiaoList.add(image);
                                break;
                            case 5:
                                tiaozhanList.add(image);
                                break;
                        }
                    }
                    // The task was posted from a worker while onCreate was still running on the UI
                    // thread, so it cannot run before onCreate returns. By then, adapter has been
                    // assigned below and is not null.
                    adapter.notifyDataSetChanged();
                });
                super.run();
            }
        }.start();
        // The carousel starts on the fruit list, which matches the tab preselected in onCreate.
        adapter = new MyAdapter(this, shuiguoList);
        CarouselLayoutManager layoutManager = new CarouselLayoutManager(CarouselLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        layoutManager.setPostLayoutListener(new CarouselZoomPostLayoutListener());
        recyclerView.addOnScrollListener(new CenterScrollListener());


    }

    @OnClick({R.id.iv_back, R.id.iv_album, R.id.iv_settings, R.id.iv_music, R.id.rbt_shuiguo, R.id.rbt_tiaozhan, R.id.rbt_dongwu, R.id.rbt_shengxiao, R.id.rbt_shucai, R.id.rbt_katong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                new SaveDialog(this, "确定要退出吗？", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();

                break;
            case R.id.iv_album:
                // On API 23 and above, write permission is requested at runtime. When it is
                // missing, this tap only requests it and the album does not open. This class has
                // no permission-result callback, so the user must tap again after granting.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        //先判断有没有权限
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

                    } else {
                        startActivity(new Intent(this, AlbumActivity.class));
                    }
                } else {
                    startActivity(new Intent(this, AlbumActivity.class));
                }

                break;
            case R.id.iv_settings:
                startActivity(new Intent(this, SettingActivity.class));
                break;
            case R.id.iv_music:
                // The toggle also records the new state in App.isMusic alongside the player.
                if (App.mMediaPlayer.isPlaying()) {
                    App.mMediaPlayer.pause();
                    App.isMusic = false;
                    ivMusic.setImageResource(R.drawable.icon_music_default);
                } else {
                    App.mMediaPlayer.start();
                    App.isMusic = true;
                    ivMusic.setImageResource(R.drawable.icon_music);
                }
                break;
            case R.id.rbt_shuiguo:
                //绑定背景
                llBg.setBackgroundResource(R.drawable.bg_shuiguo);
                radioGroup.setBackgroundResource(R.drawable.bg_shuiguo_bottom);
                adapter.setmList(shuiguoList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rbt_tiaozhan:
                llBg.setBackgroundResource(R.drawable.bg_tiaozhan);
                radioGroup.setBackgroundResource(R.drawable.bg_tiaozhan_default);
                adapter.setmList(tiaozhanList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rbt_shucai:
                llBg.setBackgroundResource(R.drawable.bg_shucai);
                radioGroup.setBackgroundResource(R.drawable.bg_shucai_bottom);
                adapter.setmList(shucaiList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rbt_shengxiao:
                llBg.setBackgroundResource(R.drawable.bg_shengxiao);
                radioGroup.setBackgroundResource(R.drawable.bg_shengxiao_bottom);
                adapter.setmList(shengxiaoList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rbt_dongwu:
                llBg.setBackgroundResource(R.drawable.bg_dongwu);
                radioGroup.setBackgroundResource(R.drawable.bg_dongwu_bottom);
                adapter.setmList(dongwuList);
                adapter.notifyDataSetChanged();
                break;
            case R.id.rbt_katong:
                llBg.setBackgroundResource(R.drawable.bg_katong);
                radioGroup.setBackgroundResource(R.drawable.bg_katong_bottom);
                adapter.setmList(katongList);
                adapter.notifyDataSetChanged();
                break;
        }
        // RadioButton changes its checked state before the click listener runs, so these calls
        // already see the new tab. They run after every click, including the non-tab buttons,
        // which leaves the sizes unchanged.
        setText(rbtShuiguo);
        setText(rbtDongwu);
        setText(rbtShengxiao);
        setText(rbtShucai);
        setText(rbtTiaozhan);
        setText(rbtKatong);
    }

    /**
     * The checked tab gets 20sp text and a height of 130 pixels; all others get 16sp and 110
     * pixels.
     */
    public void setText(RadioButton radioButton) {
        if (radioButton.isChecked()) {
            radioButton.setTextSize(20f);
            radioButton.setHeight(130);
        } else {
            radioButton.setTextSize(16f);
            radioButton.setHeight(110);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //后退键
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: the first press at time t finds the gap larger than 2000 ms, shows the
            // toast and stores t. A press at t + 1500 opens the dialog. A press at t + 2500 shows
            // the toast again and resets the stored time.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();

            } else {
                new SaveDialog(this, "确定要退出吗？", new SaveDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            }
            // The back key is always consumed, so the activity never finishes directly from it;
            // only confirming the dialog calls finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }
}
