package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (the served SDK needs a device and AMap's keyed server):
 * startLocation calls the listener on the main looper with the fix that a test or the start gave
 * through setFix, or with error code 12 when there is none, and again at each interval of the
 * option unless it asks for one fix, until onDestroy.
 */
public class AMapLocationClient {

    private static AMapLocation fix;
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            // No device or network is asked; every report is the shared setFix value or a fresh
            // error-12 fix, whereas AMap's client reports fixes it measured.
            listener.onLocationChanged(fix != null ? fix : new AMapLocation(12, null, null, null));
            if (!option.once) {
                handler.postDelayed(this, option.interval);
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** The fix the next reports give; null for none. */
    public static void setFix(AMapLocation location) {
        fix = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void onDestroy() {
        handler.removeCallbacks(report);
    }
}
