/*
 * Gives every screen that extends it a transparent status bar, applied in onCreate right after the
 * framework's own setup.
 */
package com.privivik.worldpt.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.privivik.worldpt.util.WindowUtil;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowUtil.initStatusBar(this);
    }
}
