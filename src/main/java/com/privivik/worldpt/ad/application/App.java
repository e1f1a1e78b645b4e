package com.privivik.worldpt.ad.application;

import android.app.Application;
import android.media.MediaPlayer;

import com.privivik.worldpt.R;

/**
 * Holds the background music player for every screen. It starts looping on launch.
 */
public class App extends Application {

    public static MediaPlayer mMediaPlayer;
    /**
     * The user's music choice, kept beside the player's state.
     */
    public static boolean isMusic;

    @Override
    public void onCreate() {
        super.onCreate();
        mMediaPlayer = MediaPlayer.create(this, R.raw.music);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
        isMusic = true;
    }
}
