/*
 * Binds LookActivity's image and counter views and sends clicks on back, left and right to
 * onViewClicked through debouncing listeners. Each clickable view is kept in a field so unbind can
 * detach its listener later. The one-argument constructor searches the activity's decor view.
 */
package com.privivik.worldpt.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privivik.worldpt.R;
import com.privivik.worldpt.view.RoundImageView;

public class LookActivity_ViewBinding implements Unbinder {
  private LookActivity target;

  private View viewIvBack;

  private View viewIvLeft;

  private View viewIvRight;

  @UiThread
  public LookActivity_ViewBinding(LookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookActivity_ViewBinding(final LookActivity target, View source) {
    this.target = target;

    View view;
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", RoundImageView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // Required lookups throw when the id is not found in the source view, so every id bound here
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a fast double tap moves the position only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookActivity target = this.target;
    // target is nulled by the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvNumber = null;

    // Clearing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
