/*
 * Connects PubDetailActivity to its layout: the constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity, and sends clicks on tv_left to
 * onViewClicked through a debouncing listener. The one-argument constructor uses the window's
 * decor view as the search root, so the content view must be set before binding. unbind clears
 * every bound field and the tv_left listener, and a second call throws IllegalStateException
 * because target is already null.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;

public class PubDetailActivity_ViewBinding implements Unbinder {
  private PubDetailActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View tvLeftView;

  @UiThread
  public PubDetailActivity_ViewBinding(PubDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PubDetailActivity_ViewBinding(final PubDetailActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is looked up once for both the field and the click handler, and the description
    // names both for the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.titleOne = Utils.findRequiredViewAsType(source, R.id.titleOne, "field 'titleOne'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.ll_com = Utils.findRequiredViewAsType(source, R.id.ll_com, "field 'll_com'", RecyclerView.class);
    target.readDataV = Utils.findRequiredViewAsType(source, R.id.read_data_v, "field 'readDataV'", TextView.class);
    target.readSmallTitle = Utils.findRequiredViewAsType(source, R.id.read_small_title, "field 'readSmallTitle'", TextView.class);
    target.read_address = Utils.findRequiredViewAsType(source, R.id.read_address, "field 'read_address'", TextView.class);
    target.readIamge = Utils.findRequiredViewAsType(source, R.id.read_iamge, "field 'readIamge'", ImageView.class);
    target.readContent = Utils.findRequiredViewAsType(source, R.id.read_content, "field 'readContent'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at the check above.
    this.target = null;

    target.tvLeft = null;
    target.titleOne = null;
    target.ll_img = null;
    target.ll_com = null;
    target.readDataV = null;
    target.readSmallTitle = null;
    target.read_address = null;
    target.readIamge = null;
    target.readContent = null;
    target.tvTitle = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
