/*
 * Connects a DFCZActivity to the views in its layout and later releases them. The constructor
 * looks up each view by id under a root view, casts it to the field's type and stores it on the
 * activity. Three of these views (tvLeft, tvRight, linesss) also get click listeners that all
 * forward to the single onViewClicked method, which must tell them apart by the view it is passed.
 * unbind may run only once after construction: it nulls every stored field and detaches the three
 * listeners so the activity no longer holds its views.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.widget.AutoClearEditText;

public class DFCZActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private DFCZActivity target;

  /**
   * Kept only so unbind can remove the listener later; the same view is also stored in
   * target.tvLeft.
   */
  private View tvLeftView;

  private View tvRightView;

  private View linesssView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs or the lookups fail.
   */
  @UiThread
  public DFCZActivity_ViewBinding(DFCZActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DFCZActivity_ViewBinding(final DFCZActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting this description if the id is
    // absent from the layout, so a layout edit that drops the id fails here instead of leaving a
    // null field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores further clicks until its re-enable step has run on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookup and type check in one step; a view of another class under tv_title raises an
    // IllegalStateException naming the field instead of a later ClassCastException.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    target.DFCZ = Utils.findRequiredViewAsType(source, R.id.DF_CZ, "field 'DFCZ'", TextView.class);
    target.etHH = Utils.findRequiredViewAsType(source, R.id.et_HH, "field 'etHH'", AutoClearEditText.class);
    target.etDQ = Utils.findRequiredViewAsType(source, R.id.et_DQ, "field 'etDQ'", TextView.class);
    target.DFTYPE = Utils.findRequiredViewAsType(source, R.id.DF_TYPE, "field 'DFTYPE'", TextView.class);
    target.rechargeRecy = Utils.findRequiredViewAsType(source, R.id.recharge_recy, "field 'rechargeRecy'", RecyclerView.class);
    target.lineOne = Utils.findRequiredViewAsType(source, R.id.line_one, "field 'lineOne'", LinearLayout.class);
    target.lineTwo = Utils.findRequiredViewAsType(source, R.id.line_two, "field 'lineTwo'", LinearLayout.class);
    target.zhuzhai = Utils.findRequiredViewAsType(source, R.id.zhuzhai, "field 'zhuzhai'", RadioButton.class);
    target.qishiye = Utils.findRequiredViewAsType(source, R.id.qishiye, "field 'qishiye'", RadioButton.class);
    target.dianpu = Utils.findRequiredViewAsType(source, R.id.dianpu, "field 'dianpu'", RadioButton.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.linesss, "field 'linesss' and method 'onViewClicked'");
    target.linesss = Utils.castView(view, R.id.linesss, "field 'linesss'", LinearLayout.class);
    linesssView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DFCZActivity target = this.target;
    // A second call throws instead of silently doing nothing, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRightIcon = null;
    target.bgHead = null;
    target.DFCZ = null;
    target.etHH = null;
    target.etDQ = null;
    target.DFTYPE = null;
    target.rechargeRecy = null;
    target.lineOne = null;
    target.lineTwo = null;
    target.zhuzhai = null;
    target.qishiye = null;
    target.dianpu = null;
    target.rgType = null;
    target.linesss = null;

    // The views come from this binding's own fields rather than the activity's, which were nulled
    // just above, so the listeners can still be removed here.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    linesssView.setOnClickListener(null);
    linesssView = null;
  }
}
