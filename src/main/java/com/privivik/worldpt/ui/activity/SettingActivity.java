/*
 * Lets the user turn the shared background music on or off, keeping App's player and its isMusic
 * flag in step.
 */
package com.privivik.worldpt.ui.activity;

import android.os.Bundle;
import android.widget.Switch;

import com.privivik.worldpt.R;
import com.privivik.worldpt.ad.application.App;

/**
 * Settings: the music switch starts or pauses App's player, as the home screen's music button does.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        Switch swMusic = findViewById(R.id.sw_music);
        // Set before the listener is attached, so showing the saved state neither starts nor
        // pauses the player.
        swMusic.setChecked(App.isMusic);
        swMusic.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Calling start after pause resumes the music where it stopped.
                App.mMediaPlayer.start();
            } else {
                App.mMediaPlayer.pause();
            }
            App.isMusic = isChecked;
        });
        findViewById(R.id.iv_back).setOnClickListener(view -> finish());
    }
}
