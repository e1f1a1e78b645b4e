/*
 * Binds LoadActivity's start layout by id and clears it again on unbind. The one-argument
 * constructor searches the activity's decor view.
 */
package com.privivik.worldpt.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privivik.worldpt.R;

public class LoadActivity_ViewBinding implements Unbinder {
  private LoadActivity target;

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadActivity_ViewBinding(LoadActivity target, View source) {
    this.target = target;

    target.llStart = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'llStart'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadActivity target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStart = null;
  }
}
