/*
 * Wires a DiFeilistActivity's views into its fields and clears them again. The constructor looks
 * up each id in the source view and casts it to the field's type. It also gives tv_left a
 * debouncing click listener that calls target.onViewClicked. unbind nulls the fields and detaches
 * that listener, and it may run only once.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiFeilistActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared by unbind; a null target marks the bindings as already released.
   */
  private DiFeilistActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on tv_left.
   */
  private View tvLeftView;

  @UiThread
  public DiFeilistActivity_ViewBinding(DiFeilistActivity target) {
    // Uses the window's decor view as the lookup source, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiFeilistActivity_ViewBinding(final DiFeilistActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field if the id is absent or
    // the view has another type.
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    target.congetxt = Utils.findRequiredViewAsType(source, R.id.congetxt, "field 'congetxt'", TextView.class);
    target.line1 = Utils.findRequiredViewAsType(source, R.id.line1, "field 'line1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing wrapper drops taps that come in quick succession, so a double tap on tv_left
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.line2 = Utils.findRequiredViewAsType(source, R.id.line2, "field 'line2'", LinearLayout.class);
    target.textOk = Utils.findRequiredViewAsType(source, R.id.text_ok, "field 'textOk'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiFeilistActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bgHead = null;
    target.congetxt = null;
    target.line1 = null;
    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRightIcon = null;
    target.line = null;
    target.recyclerView = null;
    target.line2 = null;
    target.textOk = null;
    target.refreshLayout = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
