/*
 * Keeps single-line text inside the view's width. After each layout it lowers the text size one
 * pixel at a time, stopping at 8 pixels.
 */
package com.syrivan.skitudelibrary.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line TextView whose text shrinks, down to a minimum size, until it fits its width.
 */
public class AutoResizeTextView extends AppCompatTextView {
    private static final float MIN_TEXT_SIZE_PX = 8;

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(1);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Compound padding includes any drawables. A zero-width view is skipped so the loop cannot
        // shrink its text to the floor.
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width <= 0)
            return;
        float size = getTextSize();
        // setTextSize updates the paint, so each pass measures at the new size. For example, 20 px
        // text slightly too wide drops to 19 and is measured again. The size is never raised back
        // up.
        while (size > MIN_TEXT_SIZE_PX && getPaint().measureText(getText().toString()) > width) {
            size--;
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
