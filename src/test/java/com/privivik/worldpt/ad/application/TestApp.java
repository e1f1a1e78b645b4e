package com.privivik.worldpt.ad.application;

import com.privivik.worldpt.db.PaintingDb;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

/**
 * App under Robolectric: registers the device's media info before App creates its player, and
 * drops the PaintingDb kept from an earlier test, as a new process would.
 */
public class TestApp extends App {

    @Override
    public void onCreate() {
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        try {
            Field instance = PaintingDb.class.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
