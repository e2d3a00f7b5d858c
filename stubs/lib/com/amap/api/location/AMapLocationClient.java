package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AMap's location client (the served SDK needs a device and AMap's keyed server):
 * startLocation calls the listener once, on the main looper, with the fix that a test or the start
 * gave through setFix, or with error code 12 when there is none.
 */
public class AMapLocationClient {

    private static AMapLocation fix;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The fix the next startLocation reports; null for none. */
    public static void setFix(AMapLocation location) {
        fix = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void startLocation() {
        final AMapLocation location = fix != null ? fix : new AMapLocation(12, null, null, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }
}
