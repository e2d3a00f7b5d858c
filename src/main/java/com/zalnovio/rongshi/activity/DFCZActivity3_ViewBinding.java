/*
 * Connects DFCZActivity3's annotated fields to the views found by id under a given root, and sends
 * taps on tv_left, tv_right and linesss to its onViewClicked. The one-argument constructor uses
 * the activity window's decor view as that root. unbind reverses everything once: it nulls every
 * field and removes the three click listeners.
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

public class DFCZActivity3_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses its null state to detect a second call.
     */
    private DFCZActivity3 target;

    /**
     * The views that got click listeners, kept here so unbind can detach them after the target's
     * fields have been nulled.
     */
    private View viewTvLeft;
    private View viewTvRight;
    private View viewLinesss;

    @UiThread
    public DFCZActivity3_ViewBinding(DFCZActivity3 target) {
        // The decor view is the window root, so every id is found under it once setContentView has
        // run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DFCZActivity3_ViewBinding(final DFCZActivity3 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the given description if the layout has no such id, and
        // castView throws if the view has a different type, so a mismatched layout fails here
        // instead of later.
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        viewTvLeft = view;
        // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so a
        // fast double tap runs onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRightIcon = Utils.findRequiredViewAsType(source, R.id.tv_right_icon, "field 'tvRightIcon'", FrameLayout.class);
        target.bgHead = Utils.findRequiredViewAsType(source, R.id.bg_head, "field 'bgHead'", LinearLayout.class);
        target.DFCZ = Utils.findRequiredViewAsType(source, R.id.DF_CZ, "field 'DFCZ'", TextView.class);
        target.etDQ = Utils.findRequiredViewAsType(source, R.id.et_DQ, "field 'etDQ'", TextView.class);
        target.ethh = Utils.findRequiredViewAsType(source, R.id.et_HH, "field 'ethh'", AutoClearEditText.class);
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
        viewLinesss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.liness = Utils.findRequiredViewAsType(source, R.id.liness, "field 'liness'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DFCZActivity3 target = this.target;
        // A second call throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvRightIcon = null;
        target.bgHead = null;
        target.DFCZ = null;
        target.etDQ = null;
        target.ethh = null;
        target.DFTYPE = null;
        target.rechargeRecy = null;
        target.lineOne = null;
        target.lineTwo = null;
        target.zhuzhai = null;
        target.qishiye = null;
        target.dianpu = null;
        target.rgType = null;
        target.linesss = null;
        target.liness = null;

        // Listeners are removed through the saved views, because the matching target fields were
        // nulled just above.
        viewTvLeft.setOnClickListener(null);
        viewTvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewLinesss.setOnClickListener(null);
        viewLinesss = null;
    }
}
