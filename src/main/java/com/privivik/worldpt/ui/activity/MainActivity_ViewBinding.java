/*
 * Connects the home screen's views to fields of MainActivity and sends clicks on ten of them to
 * its onViewClicked method. The constructor looks up each view by id and stores it in the
 * activity's field where there is one. It also keeps its own reference, so unbind can later detach
 * the listener and clear the fields. Binding must run after the layout is set, because a missing
 * or wrongly typed view makes the lookup throw.
 */
package com.privivik.worldpt.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privivik.worldpt.R;

/**
 * Binds the home screen's views and routes its ten clickable views to onViewClicked.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View viewRbtShuiguo;

  private View viewRbtDongwu;

  private View viewRbtShengxiao;

  private View viewRbtShucai;

  private View viewRbtTiaozhan;

  private View viewRbtKatong;

  private View viewIvMusic;

  private View viewIvBack;

  private View viewIvAlbum;

  private View viewIvSettings;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // One DebouncingOnClickListener serves all ten views; it collapses rapid repeated taps.
    View.OnClickListener listener = new DebouncingOnClickListener() {
      // The clicked view is passed on as it is, so onViewClicked must tell the ten views apart by
      // their id.
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    // Throws when the layout lacks this id; the description string only names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.rbt_shuiguo, "field 'rbtShuiguo' and method 'onViewClicked'");
    // Fails if the view is not a RadioButton, so changing the widget type in the layout needs a
    // matching change to the field.
    target.rbtShuiguo = Utils.castView(view, R.id.rbt_shuiguo, "field 'rbtShuiguo'", RadioButton.class);
    viewRbtShuiguo = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.rbt_dongwu, "field 'rbtDongwu' and method 'onViewClicked'");
    target.rbtDongwu = Utils.castView(view, R.id.rbt_dongwu, "field 'rbtDongwu'", RadioButton.class);
    viewRbtDongwu = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.rbt_shengxiao, "field 'rbtShengxiao' and method 'onViewClicked'");
    target.rbtShengxiao = Utils.castView(view, R.id.rbt_shengxiao, "field 'rbtShengxiao'", RadioButton.class);
    viewRbtShengxiao = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.rbt_shucai, "field 'rbtShucai' and method 'onViewClicked'");
    target.rbtShucai = Utils.castView(view, R.id.rbt_shucai, "field 'rbtShucai'", RadioButton.class);
    viewRbtShucai = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.rbt_tiaozhan, "field 'rbtTiaozhan' and method 'onViewClicked'");
    target.rbtTiaozhan = Utils.castView(view, R.id.rbt_tiaozhan, "field 'rbtTiaozhan'", RadioButton.class);
    viewRbtTiaozhan = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.rbt_katong, "field 'rbtKatong' and method 'onViewClicked'");
    target.rbtKatong = Utils.castView(view, R.id.rbt_katong, "field 'rbtKatong'", RadioButton.class);
    viewRbtKatong = view;
    view.setOnClickListener(listener);
    // The radio group, the carousel and the background layout are bound as fields only, with no
    // click listener.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_music, "field 'ivMusic' and method 'onViewClicked'");
    target.ivMusic = Utils.castView(view, R.id.iv_music, "field 'ivMusic'", ImageView.class);
    viewIvMusic = view;
    view.setOnClickListener(listener);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
    // The back, album and settings buttons take clicks but have no field on the activity, so only
    // this binding holds them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_album, "method 'onViewClicked'");
    viewIvAlbum = view;
    view.setOnClickListener(listener);
    view = Utils.findRequiredView(source, R.id.iv_settings, "method 'onViewClicked'");
    viewIvSettings = view;
    view.setOnClickListener(listener);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields lets its views be released, and any later use of them fails
    // at once with a null.
    target.rbtShuiguo = null;
    target.rbtDongwu = null;
    target.rbtShengxiao = null;
    target.rbtShucai = null;
    target.rbtTiaozhan = null;
    target.rbtKatong = null;
    target.radioGroup = null;
    target.ivMusic = null;
    target.recyclerView = null;
    target.llBg = null;

    // Each listener is removed before the reference is dropped, so a late tap cannot reach an
    // activity that has been unbound.
    viewRbtShuiguo.setOnClickListener(null);
    viewRbtShuiguo = null;
    viewRbtDongwu.setOnClickListener(null);
    viewRbtDongwu = null;
    viewRbtShengxiao.setOnClickListener(null);
    viewRbtShengxiao = null;
    viewRbtShucai.setOnClickListener(null);
    viewRbtShucai = null;
    viewRbtTiaozhan.setOnClickListener(null);
    viewRbtTiaozhan = null;
    viewRbtKatong.setOnClickListener(null);
    viewRbtKatong = null;
    viewIvMusic.setOnClickListener(null);
    viewIvMusic = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvAlbum.setOnClickListener(null);
    viewIvAlbum = null;
    viewIvSettings.setOnClickListener(null);
    viewIvSettings = null;
  }
}
