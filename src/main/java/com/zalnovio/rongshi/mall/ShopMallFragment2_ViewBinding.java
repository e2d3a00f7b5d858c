/*
 * Binds ShopMallFragment2's views by id and routes taps on right_icon to its onViewClicked; unbind
 * reverses all of it. The constructor needs the fragment's view already inflated, and unbind may
 * run only once per binding.
 */
package com.zalnovio.rongshi.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class ShopMallFragment2_ViewBinding implements Unbinder {
  private ShopMallFragment2 target;

  /**
   * Kept only so unbind can detach the click listener set here; the other views get no listener
   * and need no such field.
   */
  private View rightIconView;

  @UiThread
  public ShopMallFragment2_ViewBinding(final ShopMallFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, naming the field and method in its
    // message, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.right_icon, "field 'rightIcon' and method 'onViewClicked'");
    target.rightIcon = Utils.castView(view, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    rightIconView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
    target.recyclers = Utils.findRequiredViewAsType(source, R.id.recyclers, "field 'recyclers'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallFragment2 target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightIcon = null;
    target.mainBanner = null;
    target.recyclers = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    rightIconView.setOnClickListener(null);
    rightIconView = null;
  }
}
