/*
 * Reuses the premium alert, with the velocity-map message in place of the 3D one.
 */
package com.syrivan.skitudelibrary.trackdetail;

import com.syrivan.skitudelibrary.R;

/**
 * Tells that the velocity map comes with the premium; no purchase is made here.
 */
public class DialogVelocityMapPremium extends DialogPromotion3Dtrack {

    @Override
    protected int message() {
        return R.string.LAB_PREMIUM_VELOCITY;
    }
}
