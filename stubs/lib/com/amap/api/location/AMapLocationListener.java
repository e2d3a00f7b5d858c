package com.amap.api.location;

/**
 * Stand-in for AMap's location listener (the served SDK needs a device and AMap's keyed server).
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
