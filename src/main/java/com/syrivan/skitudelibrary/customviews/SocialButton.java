/*
 * A button that shows its label in the case it was written, because setAllCaps(false) turns off
 * any all-caps transform from its style.
 */
package com.syrivan.skitudelibrary.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of a social login (Facebook, Google, e-mail) on the register screen.
 */
public class SocialButton extends AppCompatButton {

    public SocialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAllCaps(false);
    }
}
