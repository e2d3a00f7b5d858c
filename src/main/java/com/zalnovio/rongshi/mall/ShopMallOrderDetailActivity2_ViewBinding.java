/*
 * Finds the order detail screen's views under a root view, stores each one in a field of the
 * activity, and sends taps on six of them to the activity's onViewClicked. The constructor does
 * every lookup at once and throws if a required id is missing or has the wrong type. unbind undoes
 * that work once, nulling the activity's view fields and removing the listeners. The binder keeps
 * the activity and the six clickable views in its own fields so that unbind can reach them later.
 */
package com.zalnovio.rongshi.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;

public class ShopMallOrderDetailActivity2_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released, which is why
   * a second unbind call fails.
   */
  private ShopMallOrderDetailActivity2 target;

  /**
   * Kept only so unbind can remove the listener, because unbind nulls the activity's tvLeft field
   * before it clears listeners and so needs its own reference.
   */
  private View tvLeftView;

  private View txtCancleView;

  private View txtApplyCancleView;

  private View txtPayView;

  private View txtOkShouhuoView;

  private View txtCommentView;

  @UiThread
  public ShopMallOrderDetailActivity2_ViewBinding(ShopMallOrderDetailActivity2 target) {
    // Uses the window's decor view as the search root, so this must run after the activity has set
    // its content view; otherwise the first lookup, tv_left, finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMallOrderDetailActivity2_ViewBinding(final ShopMallOrderDetailActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Fetched as a plain View first because the same object fills the typed field and also
    // receives a click listener; the description string is used only in the exception message when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The anonymous listener captures target, so until unbind clears it this view keeps the
    // activity reachable; the debouncing base ignores further taps that arrive before its posted
    // re-enable step runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each clickable view calls this same method and passes itself, so onViewClicked must tell
        // them apart, for example by the view's id.
        target.onViewClicked(clickedView);
      }
    });
    // Views that only display data are looked up and cast in one call, with no listener and no
    // binder-side reference to clean up later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'txtStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancle, "field 'txtCancle' and method 'onViewClicked'");
    target.txtCancle = Utils.castView(view, R.id.txt_cancle, "field 'txtCancle'", TextView.class);
    txtCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtWuLiu = Utils.findRequiredViewAsType(source, R.id.txt_wuliu, "field 'txtWuLiu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_apply_cancle, "field 'txtApplyCancle' and method 'onViewClicked'");
    target.txtApplyCancle = Utils.castView(view, R.id.txt_apply_cancle, "field 'txtApplyCancle'", TextView.class);
    txtApplyCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.txtDanhao = Utils.findRequiredViewAsType(source, R.id.txt_danhao, "field 'txtDanhao'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_pay, "field 'txtPay' and method 'onViewClicked'");
    target.txtPay = Utils.castView(view, R.id.txt_pay, "field 'txtPay'", TextView.class);
    txtPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_ok_shouhuo, "field 'txtOkShouhuo' and method 'onViewClicked'");
    target.txtOkShouhuo = Utils.castView(view, R.id.txt_ok_shouhuo, "field 'txtOkShouhuo'", TextView.class);
    txtOkShouhuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_comment, "field 'txtComment' and method 'onViewClicked'");
    target.txtComment = Utils.castView(view, R.id.txt_comment, "field 'txtComment'", TextView.class);
    txtCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The cast type must match the widget the layout really uses for this id; a mismatch makes the
    // lookup throw IllegalStateException instead of returning.
    target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.txtTotalPrice = Utils.findRequiredViewAsType(source, R.id.txt_total_price, "field 'txtTotalPrice'", TextView.class);
    target.txtDeliveryType = Utils.findRequiredViewAsType(source, R.id.txt_delivery_type, "field 'txtDeliveryType'", TextView.class);
    target.txtpoint = Utils.findRequiredViewAsType(source, R.id.txt_pointss, "field 'txtpoint'", TextView.class);
    target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtOrderNum = Utils.findRequiredViewAsType(source, R.id.txt_order_num, "field 'txtOrderNum'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtReason = Utils.findRequiredViewAsType(source, R.id.txt_reason, "field 'txtReason'", TextView.class);
    target.txtPayTime = Utils.findRequiredViewAsType(source, R.id.txt_pay_time, "field 'txtPayTime'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'txtScore'", TextView.class);
    // This is the last lookup, so if any earlier one threw, the activity keeps only the fields
    // assigned before that point, and the listeners already attached stay in place.
    target.sss = Utils.findRequiredViewAsType(source, R.id.ssss, "field 'sss'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMallOrderDetailActivity2 target = this.target;
    // Prevents a double release: after the first call target is null, so a repeat call fails
    // loudly instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, the next unbind call still fails
    // the guard.
    this.target = null;

    target.tvLeft = null;
    target.tvTitle = null;
    target.txtStatus = null;
    target.txtCancle = null;
    target.txtWuLiu = null;
    target.txtApplyCancle = null;
    target.txtDanhao = null;
    target.txtPay = null;
    target.txtOkShouhuo = null;
    target.txtComment = null;
    target.orderRecy = null;
    target.txtPrice = null;
    target.txtTotalPrice = null;
    target.txtDeliveryType = null;
    target.txtpoint = null;
    target.txtRemark = null;
    target.txtAddress = null;
    target.txtOrderNum = null;
    target.txtTime = null;
    target.txtReason = null;
    target.txtPayTime = null;
    target.txtScore = null;
    target.sss = null;

    // Removing each listener drops the activity reference that its listener captured; these views
    // are read from the binder's own fields because the activity's fields were nulled above.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    txtCancleView.setOnClickListener(null);
    txtCancleView = null;
    txtApplyCancleView.setOnClickListener(null);
    txtApplyCancleView = null;
    txtPayView.setOnClickListener(null);
    txtPayView = null;
    txtOkShouhuoView.setOnClickListener(null);
    txtOkShouhuoView = null;
    txtCommentView.setOnClickListener(null);
    txtCommentView = null;
  }
}
