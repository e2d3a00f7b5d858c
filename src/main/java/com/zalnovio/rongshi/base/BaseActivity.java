/*
 * Runs each screen's setup in a fixed order from onCreate. It also gives subclasses shared helpers
 * for toasts, for starting screens and for one lazily created loading dialog. initData and
 * initListener run after initUI, so they can use views that initUI bound.
 */
package com.zalnovio.rongshi.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base of the app's screens. onCreate calls initUI, then initData, then initListener; the
 * subclass sets its layout and binds its views in initUI.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created the first time it is shown and then reused, so an activity has at most one loading
     * dialog.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initUI();
        initData();
        initListener();
    }

    protected abstract void initUI();

    protected abstract void initData();

    protected abstract void initListener();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle starts the screen with no extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void showLoadingDialog() {
        showLoadingDialog("加载中...");
    }

    /** Shows the loading dialog, or only changes its text when it already shows. */
    public void showLoadingDialog(String msg) {
        // Calling this again while the dialog is up only replaces its message, so one dialog can
        // show several steps in turn.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
        }
        loadingDialog.setMessage(msg);
        // Skips show while the activity is finishing, so a late request during close does not open
        // a dialog.
        if (!loadingDialog.isShowing() && !isFinishing()) {
            loadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        // Does nothing if the dialog was never created or is already hidden, so any reply handler
        // can call it without checking.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns the activity itself, typed as Activity.
     */
    public Activity getComeActivity() {
        return this;
    }
}
