package com.amap.api.location;

/**
 * Stand-in for AMap's location options (the served SDK needs a device and AMap's keyed server):
 * the stand-in client reads the interval and whether one fix is asked for; there is no device to
 * apply the others to.
 */
public class AMapLocationClientOption {

    long interval = 2000;
    boolean once;

    public enum AMapLocationMode {
        Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        // Mode ignored, as is setOnceLocationLatest's flag; AMap's option uses both when taking
        // fixes.
        return this;
    }

    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        this.once = once;
        return this;
    }

    public AMapLocationClientOption setOnceLocationLatest(boolean latest) {
        return this;
    }
}
