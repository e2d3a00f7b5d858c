/*
 * Connects MessageIndexActivity to its layout: it finds each view by id, stores five of them in
 * the activity's fields and gives five views a click listener that forwards to onViewClicked. The
 * constructor does all the binding and unbind undoes it. unbind may be called once; a second call
 * throws.
 */
package com.zalnovio.rongshi.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public class MessageIndexActivity_ViewBinding implements Unbinder {
  private MessageIndexActivity target;

  /**
   * Clicked views kept only so that unbind can remove their listeners.
   */
  private View view2131232083;

  private View view2131231179;

  private View view2131231205;

  private View view2131231178;

  private View view2131232194;

  @UiThread
  public MessageIndexActivity_ViewBinding(MessageIndexActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageIndexActivity_ViewBinding(final MessageIndexActivity target, View source) {
    this.target = target;

    View view;
    // txt_city is both a bound field and a click target, so the same view is cast into the field
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.txt_city, "field 'txtCity' and method 'onViewClicked'");
    target.txtCity = Utils.castView(view, R.id.txt_city, "field 'txtCity'", TextView.class);
    view2131232083 = view;
    // A debouncing listener merges rapid repeat clicks, so a double tap opens one screen rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.niceSp = Utils.findRequiredViewAsType(source, R.id.nice_sp, "field 'niceSp'", NiceSpinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131231179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view2131231205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "method 'onViewClicked'");
    view2131231178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "method 'onViewClicked'");
    view2131232194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageIndexActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, which marks this binding as used even if a later step
    // fails.
    this.target = null;

    target.txtCity = null;
    target.niceSp = null;
    target.recyclerView = null;
    target.et_address = null;
    target.refresh = null;

    // Removing each listener drops its reference to the activity, then the held view reference is
    // cleared too.
    view2131232083.setOnClickListener(null);
    view2131232083 = null;
    view2131231179.setOnClickListener(null);
    view2131231179 = null;
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231178.setOnClickListener(null);
    view2131231178 = null;
    view2131232194.setOnClickListener(null);
    view2131232194 = null;
  }
}
