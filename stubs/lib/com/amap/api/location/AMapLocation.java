package com.amap.api.location;

/**
 * Stand-in for AMap's location fix (the served SDK needs a device and AMap's keyed server). Error
 * code 0 is a fix; 12 means no location could be had.
 */
public class AMapLocation {

    /**
     * AMap's class extends android.location.Location; here only these four fixed values exist.
     */
    private final int errorCode;
    private final String province;
    private final String city;
    private final String district;

    public AMapLocation(int errorCode, String province, String city, String district) {
        this.errorCode = errorCode;
        this.province = province;
        this.city = city;
        this.district = district;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }
}
