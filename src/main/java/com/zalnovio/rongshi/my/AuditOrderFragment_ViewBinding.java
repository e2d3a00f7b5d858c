/*
 * Wires an AuditOrderFragment's refresh layout and order list from a given root view, then clears
 * those references on unbind, which may run only once.
 */
package com.zalnovio.rongshi.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AuditOrderFragment_ViewBinding implements Unbinder {
    private AuditOrderFragment target;

    @UiThread
    public AuditOrderFragment_ViewBinding(AuditOrderFragment target, View source) {
        this.target = target;

        // Throws if the id is absent or of another type; the quoted text names the field in that
        // error.
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", SmartRefreshLayout.class);
        target.lv_order = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lv_order'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AuditOrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target here makes any second unbind fail the check above.
        this.target = null;

        target.refresh_layout = null;
        target.lv_order = null;
    }
}
