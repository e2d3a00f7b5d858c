/*
 * Keeps the attached Context for toasts and screen starts. In onResume it runs lazyload at most
 * once per fragment instance, and only when the user-visible hint is set.
 */
package com.zalnovio.rongshi.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Toast;

/**
 * Base of the app's fragments. lazyload runs once, when the fragment is first shown.
 */
public abstract class BaseLazyFragment extends Fragment {

    /**
     * Set in onAttach and null before it, so showToast and openActivity need an attached fragment.
     */
    protected Context context;
    /**
     * Guards lazyload; it is never reset, so a later resume does not load again.
     */
    private boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment that resumes hidden waits for a later resume, because only onResume checks
        // the hint. loaded is set before lazyload runs, so an exception inside lazyload is not
        // retried.
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            lazyload();
        }
    }

    protected abstract void lazyload();

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
