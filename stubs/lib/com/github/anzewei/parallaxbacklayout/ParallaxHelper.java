package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;

/**
 * Stand-in for ParallaxBackLayout's ParallaxHelper (not served by the registry). The app installs
 * no swipe-back on its screens here, so there is nothing to disable.
 */
public class ParallaxHelper {

    /**
     * Does nothing here; the library turns off the activity's swipe-back.
     */
    public static void disableParallaxBack(Activity activity) {
    }
}
