/*
 * Finds the views of BuyGoodsActivity's layout by resource id, assigns them to the activity's
 * fields and routes clicks on four of them to onViewClicked(View). unbind reverses this work. Any
 * missing or mistyped view makes the constructor throw, so the layout must be set before binding.
 * Clickable views are also held privately so their listeners can be removed even where the target
 * has no matching field.
 */
package com.zalnovio.rongshi.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;

public class BuyGoodsActivity_ViewBinding implements Unbinder {
    /**
     * Reset to null in unbind. That null is the only state the double-unbind check reads.
     */
    private BuyGoodsActivity target;

    /**
     * These hold the four views with listeners, needed because btnPay is never stored on the
     * target.
     */
    private View tvLeftView;
    private View txtAddressView;
    private View txtOpenView;
    private View btnPayView;

    @UiThread
    public BuyGoodsActivity_ViewBinding(BuyGoodsActivity target) {
        // Passes the decor view as the search root, which only works once setContentView has put
        // the layout in the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyGoodsActivity_ViewBinding(final BuyGoodsActivity target, View source) {
        this.target = target;

        View view;
        // The view found here is both cast into tvLeft and given a listener. The quoted text only
        // labels the error if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing wrapper ignores a tap arriving right after a handled one, so rapid taps
        // on tv_left reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_address, "field 'txtAddress' and method 'onViewClicked'");
        target.txtAddress = Utils.castView(view, R.id.txt_address, "field 'txtAddress'", TextView.class);
        txtAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.orderRecy = Utils.findRequiredViewAsType(source, R.id.order_recy, "field 'orderRecy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.txt_open, "field 'txtOpen' and method 'onViewClicked'");
        target.txtOpen = Utils.castView(view, R.id.txt_open, "field 'txtOpen'", TextView.class);
        txtOpenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtDelivery = Utils.findRequiredViewAsType(source, R.id.txt_delivery, "field 'txtDelivery'", TextView.class);
        target.txtRemark = Utils.findRequiredViewAsType(source, R.id.txt_remark, "field 'txtRemark'", EditText.class);
        target.txtReactMoney = Utils.findRequiredViewAsType(source, R.id.txt_react_money, "field 'txtReactMoney'", TextView.class);
        // The pay button is bound only for its click handler and is stored solely in btnPayView.
        view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
        btnPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BuyGoodsActivity target = this.target;
        // Throws on repeated unbind. Nulling this.target before clearing fields keeps later calls
        // on that path.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.txtAddress = null;
        target.orderRecy = null;
        target.txtOpen = null;
        target.txtPrice = null;
        target.txtDelivery = null;
        target.txtRemark = null;
        target.txtReactMoney = null;

        // These dereferences rely on the constructor having finished. Clearing the listeners
        // releases the anonymous classes holding the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
        txtAddressView.setOnClickListener(null);
        txtAddressView = null;
        txtOpenView.setOnClickListener(null);
        txtOpenView = null;
        btnPayView.setOnClickListener(null);
        btnPayView = null;
    }
}
