/*
 * Looks up the fragment's views in a layout by resource ID, casts them to their declared types and
 * stores them on fields of a MyFragment. It also gives eighteen of those views a click listener
 * that forwards every click to the same onViewClicked method. The constructor does all the lookups
 * and wiring in one pass. unbind then undoes it: it clears the fragment's view fields, removes
 * each listener and drops every view reference. The target field records whether a binding is
 * still live, so unbind can run only once per instance.
 */
package com.zalnovio.rongshi.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.zalnovio.rongshi.utils.MyScrollView;
import com.zalnovio.rongshi.widget.CircleImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * One instance binds one MyFragment to one inflated view tree; a new view tree needs a new
 * instance.
 */
public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind; unbind reads it to detect a second call and
     * then sets it to null.
     */
    private MyFragment target;

    /**
     * These eighteen fields keep the views that got click listeners, so unbind can detect them
     * later. Four of them (civHead, txtMarketIncome, txtJifen, txtSet2) are also stored on the
     * fragment. The other fourteen are referenced only here.
     */
    private View civHeadView;
    private View txtMarketIncomeView;
    private View txtJifenView;
    private View txtSet2View;
    private View txtMesView;
    private View txtAboutView;
    private View txtHzView;
    private View btnCopyView;
    private View txtCollectView;
    private View llVipView;
    private View txtMarketView;
    private View txtTjView;
    private View txtSyView;
    private View txtDdView;
    private View txtGgView;
    private View txtKfView;
    private View txtFkView;
    private View txtSetView;

    /**
     * Must run on the UI thread. Every lookup is required: ButterKnife's Utils throws
     * IllegalStateException when an ID is missing from source or when a view is not of the
     * expected class. The quoted description string goes into that exception's message.
     */
    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each view that needs both a field and a listener, or a
        // listener alone.
        View view;
        // The description names both the field and the method, so a failure message shows
        // everything that depended on this ID.
        view = Utils.findRequiredView(source, R.id.civ_head, "field 'civ_head' and method 'onViewClicked'");
        target.civ_head = Utils.castView(view, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
        civHeadView = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives before the main
        // thread re-enables clicks after the previous one. A quick double tap therefore reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The anonymous listener captures the final target parameter, so it keeps the
                // fragment reachable for as long as the view holds the listener.
                target.onViewClicked(v);
            }
        });
        target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
        target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
        // The ID is btn_copy1, but the cast is only to TextView; a Button also passes, because
        // Button extends TextView.
        target.txt_copy1 = Utils.findRequiredViewAsType(source, R.id.btn_copy1, "field 'txt_copy1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_market_income, "field 'txtMarketIncome' and method 'onViewClicked'");
        target.txtMarketIncome = Utils.castView(view, R.id.txt_market_income, "field 'txtMarketIncome'", TextView.class);
        txtMarketIncomeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View, so no cast check runs and any widget with this ID is accepted.
        target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.viewTwo = Utils.findRequiredView(source, R.id.view_two, "field 'viewTwo'");
        target.txtHuiyuan = Utils.findRequiredViewAsType(source, R.id.txt_huiyuan, "field 'txtHuiyuan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_jifen, "field 'txtjifen' and method 'onViewClicked'");
        target.txtjifen = Utils.castView(view, R.id.txt_jifen, "field 'txtjifen'", TextView.class);
        txtJifenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.viewThree = Utils.findRequiredView(source, R.id.view_three, "field 'viewThree'");
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
        target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_one, "field 'txtOne'", TextView.class);
        target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_two, "field 'txtTwo'", TextView.class);
        target.txtThree = Utils.findRequiredViewAsType(source, R.id.txt_three, "field 'txtThree'", TextView.class);
        target.txtFour = Utils.findRequiredViewAsType(source, R.id.txt_four, "field 'txtFour'", TextView.class);
        // The view with ID fix_scol must be a MyScrollView or a subclass of it, or castView throws
        // while binding.
        target.myScrollView = Utils.findRequiredViewAsType(source, R.id.fix_scol, "field 'myScrollView'", MyScrollView.class);
        target.txtGrade = Utils.findRequiredViewAsType(source, R.id.txt_grade, "field 'txtGrade'", TextView.class);
        // The cast is to RelativeLayout, despite the field name, so the layout must declare ll_top
        // as a RelativeLayout or a subclass of it.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", RelativeLayout.class);
        target.llINfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llINfo'", LinearLayout.class);
        // The ID is txt_set2, but the view must be an ImageView, not a TextView.
        view = Utils.findRequiredView(source, R.id.txt_set2, "field 'set2' and method 'onViewClicked'");
        target.set2 = Utils.castView(view, R.id.txt_set2, "field 'set2'", ImageView.class);
        txtSet2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.txtCode = Utils.findRequiredViewAsType(source, R.id.txt_code, "field 'txtCode'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // From here on, the description mentions only the method: these views get a listener but
        // no fragment field, so the private field below is the only reference to them in this
        // class.
        view = Utils.findRequiredView(source, R.id.txt_mes, "method 'onViewClicked'");
        txtMesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_about, "method 'onViewClicked'");
        txtAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_hz, "method 'onViewClicked'");
        txtHzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The ID btn_copy is separate from btn_copy1 above; they are two views, and only this one
        // is clickable.
        view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onViewClicked'");
        btnCopyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_collect, "method 'onViewClicked'");
        txtCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is a layout container rather than a text view, yet it is wired the same way; any
        // View can take a click listener.
        view = Utils.findRequiredView(source, R.id.ll_vip, "method 'onViewClicked'");
        llVipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_market, "method 'onViewClicked'");
        txtMarketView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_tj, "method 'onViewClicked'");
        txtTjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_sy, "method 'onViewClicked'");
        txtSyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_dd, "method 'onViewClicked'");
        txtDdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_gg, "method 'onViewClicked'");
        txtGgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_kf, "method 'onViewClicked'");
        txtKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.txt_fk, "method 'onViewClicked'");
        txtFkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last of the eighteen listener views; each one added here needs a matching
        // field, plus two clearing lines in unbind.
        view = Utils.findRequiredView(source, R.id.txt_set, "method 'onViewClicked'");
        txtSetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyFragment target = this.target;
        // A second unbind call on the same instance fails here, before anything is touched, so it
        // cannot null out fields a newer binding may have set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so even if a later line throws, the binding already counts as released.
        this.target = null;

        // These 24 assignments null every fragment field the constructor set. After unbind,
        // fragment code that reads them sees null until a new binding runs.
        target.civ_head = null;
        target.txtName = null;
        target.tv_username = null;
        target.txt_copy1 = null;
        target.txtMarketIncome = null;
        target.viewOne = null;
        target.imgOne = null;
        target.viewTwo = null;
        target.txtHuiyuan = null;
        target.txtjifen = null;
        target.imgTwo = null;
        target.viewThree = null;
        target.imgThree = null;
        target.txtOne = null;
        target.txtTwo = null;
        target.txtThree = null;
        target.txtFour = null;
        target.myScrollView = null;
        target.txtGrade = null;
        target.llTop = null;
        target.llINfo = null;
        target.set2 = null;
        target.txtCode = null;
        target.refreshLayout = null;

        // For each listener view, the listener is removed before the reference is dropped: once
        // the field is null, the listener could no longer be detached. Removing it stops clicks
        // from reaching the unbound fragment and ends the view's hold on it.
        civHeadView.setOnClickListener(null);
        civHeadView = null;
        txtMarketIncomeView.setOnClickListener(null);
        txtMarketIncomeView = null;
        txtJifenView.setOnClickListener(null);
        txtJifenView = null;
        txtSet2View.setOnClickListener(null);
        txtSet2View = null;
        // Listener-only views are released the same way; this class held the only reference to
        // them.
        txtMesView.setOnClickListener(null);
        txtMesView = null;
        txtAboutView.setOnClickListener(null);
        txtAboutView = null;
        txtHzView.setOnClickListener(null);
        txtHzView = null;
        btnCopyView.setOnClickListener(null);
        btnCopyView = null;
        txtCollectView.setOnClickListener(null);
        txtCollectView = null;
        llVipView.setOnClickListener(null);
        llVipView = null;
        txtMarketView.setOnClickListener(null);
        txtMarketView = null;
        txtTjView.setOnClickListener(null);
        txtTjView = null;
        txtSyView.setOnClickListener(null);
        txtSyView = null;
        txtDdView.setOnClickListener(null);
        txtDdView = null;
        txtGgView.setOnClickListener(null);
        txtGgView = null;
        txtKfView.setOnClickListener(null);
        txtKfView = null;
        txtFkView.setOnClickListener(null);
        txtFkView = null;
        // Clearing order does not matter among the pairs. Only the order inside each pair does.
        txtSetView.setOnClickListener(null);
        txtSetView = null;
    }
}
