/*
 * Binds WebViewActivity's wv, tvLeft and tvTitle to views found under a root view, and sends taps
 * on the tv_left view to onViewClicked. unbind undoes each of these steps. The one-argument
 * constructor uses the window's decor view as the root, so it must run after the activity has set
 * its layout.
 */
package com.zalnovio.rongshi.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnovio.rongshi.R;

/**
 * Connects WebViewActivity's fields and its back-button click to views in the layout.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected and refused.
   */
  private WebViewActivity target;

  /**
   * Keeps the tapped view so that unbind can detach its listener after the target's fields are
   * cleared.
   */
  private View tvLeftView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.wv = Utils.findRequiredViewAsType(source, R.id.wv, "field 'wv'", WebView.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast on its own.
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onViewClicked'");
    target.tvLeft = Utils.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    // The debouncing listener ignores taps that arrive in quick succession, so onViewClicked does
    // not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wv = null;
    target.tvLeft = null;
    target.tvTitle = null;

    // Removing the listener drops its reference to the target, so the view no longer holds the
    // activity.
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
  }
}
