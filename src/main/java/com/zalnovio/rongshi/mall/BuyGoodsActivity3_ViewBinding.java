/*
 * Looks up the views of BuyGoodsActivity3's layout by resource id, stores them in the activity's
 * fields and sends clicks on four of them to its onViewClicked(View). unbind undoes both steps.
 * Each lookup throws if the id is missing or the view has the wrong type, so the binding must be
 * built after the layout is in the window. Views that get listeners are also kept in private
 * fields so unbind can detach those listeners later.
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

public class BuyGoodsActivity3_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Once it is null, the binding counts as cleared, and
     * a second unbind throws.
     */
    private BuyGoodsActivity3 target;

    /**
     * Each view that got a click listener is kept here, because btn_pay has no field on the target
     * and unbind still has to reach its listener.
     */
    private View tvLeftView;
    private View txtAddressView;
    private View txtOpenView;
    private View btnPayView;

    @UiThread
    public BuyGoodsActivity3_ViewBinding(BuyGoodsActivity3 target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyGoodsActivity3_ViewBinding(final BuyGoodsActivity3 target, View source) {
        this.target = target;

        View view;
        // One required lookup serves both the tvLeft field and its click listener. The description
        // string only appears in the exception message when the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debouncing listener drops taps that follow a handled tap too closely, so a double
        // tap does not run onViewClicked twice.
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
        // Binds the point label, which is the last field that unbind clears.
        target.txt_react_point = Utils.findRequiredViewAsType(source, R.id.txt_react_point, "field 'txt_react_point'", TextView.class);
        // The pay button is found only to attach the listener, and no target field receives it, so
        // btnPayView is its only reference here.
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
        BuyGoodsActivity3 target = this.target;
        // A second call fails fast here. The target is cleared before the fields are nulled, so a
        // later call always sees null.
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
        target.txt_react_point = null;

        // These fields are non-null only after the constructor has finished, and removing the
        // listeners drops the anonymous classes that still reference the activity.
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
