/*
 * Connects a NewChoongzhiActivity's layout views to its fields and later releases them. The
 * constructor finds each id in the source view and casts it to the field's type. tv_left and
 * tv_right also get debouncing click listeners that forward to target.onViewClicked. Those two
 * views are kept in view7f08050f and view7f08051f so that unbind can detach their listeners after
 * nulling every field.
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
import com.youth.banner.Banner;

public class NewChoongzhiActivity_ViewBinding implements Unbinder {
  /**
   * This is non-null while the views are bound; unbind sets it to null first and throws if it
   * already is.
   */
  private NewChoongzhiActivity target;

  /**
   * Holds tv_left between binding and unbind.
   */
  private View view7f08050f;

  /**
   * Holds tv_right between binding and unbind.
   */
  private View view7f08051f;

  @UiThread
  public NewChoongzhiActivity_ViewBinding(NewChoongzhiActivity target) {
    // The decor view contains the content view, so this form works only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewChoongzhiActivity_ViewBinding(final NewChoongzhiActivity target, View source) {
    this.target = target;

    View view;
    // tv_left is fetched as a plain View so that one lookup serves both the click listener and,
    // through castView, the typed tvLeft field.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    view7f08050f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f08051f = view;
    // Both clickable views call the same target.onViewClicked with the tapped view as its
    // argument, and the debouncing wrapper drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
    target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
    target.mainBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'mainBanner'", Banner.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // yidong, liantong and dianxin are bound one by one as well as their group rg_type; each id
    // must be present with the stated type, or binding throws an error naming the field.
    target.yidong = Utils.findRequiredViewAsType(source, R.id.yidong, "field 'yidong'", RadioButton.class);
    target.liantong = Utils.findRequiredViewAsType(source, R.id.liantong, "field 'liantong'", RadioButton.class);
    target.dianxin = Utils.findRequiredViewAsType(source, R.id.dianxin, "field 'dianxin'", RadioButton.class);
    target.context = Utils.findRequiredViewAsType(source, R.id.context, "field 'context'", TextView.class);
    target.recharge_recy1 = Utils.findRequiredViewAsType(source, R.id.recharge_recy1, "field 'recharge_recy1'", RecyclerView.class);
    target.recharge_recy2 = Utils.findRequiredViewAsType(source, R.id.recharge_recy2, "field 'recharge_recy2'", RecyclerView.class);
    target.recharge_recy3 = Utils.findRequiredViewAsType(source, R.id.recharge_recy3, "field 'recharge_recy3'", RecyclerView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewChoongzhiActivity target = this.target;
    // A second call throws here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvRightIcon = null;
    target.bgHead = null;
    target.mainBanner = null;
    target.rgType = null;
    target.yidong = null;
    target.liantong = null;
    target.dianxin = null;
    target.context = null;
    target.recharge_recy1 = null;
    target.recharge_recy2 = null;
    target.recharge_recy3 = null;
    target.phone = null;

    view7f08050f.setOnClickListener(null);
    view7f08050f = null;
    view7f08051f.setOnClickListener(null);
    view7f08051f = null;
  }
}
