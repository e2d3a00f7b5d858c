package com.youth.banner.listener;

/**
 * Stand-in for youth Banner 1.4's click listener (not served by the registry).
 */
public interface OnBannerListener {

    void OnBannerClick(int position);
}
