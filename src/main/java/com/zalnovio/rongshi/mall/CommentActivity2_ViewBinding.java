/*
 * Binds the views of CommentActivity2's layout to its fields by resource id and wires tv_left's
 * click to the no-argument onViewClicked(). unbind nulls those fields and detaches that single
 * listener. Each lookup throws on a missing id or wrong type, and unbind throws if called twice.
 */
package com.zalnovio.rongshi.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;

public class CommentActivity2_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is what rejects a second unbind.
     */
    private CommentActivity2 target;

    /**
     * Only tv_left gets a listener, so it is the only view unbind must detach.
     */
    private View tvLeftView;

    @UiThread
    public CommentActivity2_ViewBinding(CommentActivity2 target) {
        // Uses the window's decor view as root, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommentActivity2_ViewBinding(final CommentActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
        target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
        tvLeftView = view;
        // The debounced handler calls onViewClicked without the clicked view, since only one view
        // uses it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.cbOne = Utils.findRequiredViewAsType(source, R.id.cb_one, "field 'cbOne'", CheckBox.class);
        target.cbTwo = Utils.findRequiredViewAsType(source, R.id.cb_two, "field 'cbTwo'", CheckBox.class);
        target.cbThree = Utils.findRequiredViewAsType(source, R.id.cb_three, "field 'cbThree'", CheckBox.class);
        target.cbFour = Utils.findRequiredViewAsType(source, R.id.cb_four, "field 'cbFour'", CheckBox.class);
        target.cbFive = Utils.findRequiredViewAsType(source, R.id.cb_five, "field 'cbFive'", CheckBox.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        // The id grid_view1 is bound to the field gridView, typed as RecyclerView, and the cast
        // throws if the layout holds another type.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view1, "field 'gridView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommentActivity2 target = this.target;
        // The target is nulled before any field, so a repeated unbind always fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvLeft = null;
        target.tvTitle = null;
        target.cbOne = null;
        target.cbTwo = null;
        target.cbThree = null;
        target.cbFour = null;
        target.cbFive = null;
        target.etContent = null;
        target.gridView = null;

        // Removing the listener drops the anonymous class that references the activity.
        tvLeftView.setOnClickListener(null);
        tvLeftView = null;
    }
}
