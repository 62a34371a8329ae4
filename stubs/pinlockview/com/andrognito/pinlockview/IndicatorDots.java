/*
 * Stand-in for IndicatorDots of the PinLockView library (com.andrognito.pinlockview, not served
 * here): a row of round dots showing how many pin digits are entered. indicatorType 0 shows all
 * pinLength dots, hollow, and fills them as digits come in; 1 shows one filled dot per entered
 * digit only; 2 is like 1, but each new dot grows in.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorDots extends LinearLayout {

    private static final int TYPE_FIXED = 0;
    private static final int TYPE_FILL_WITH_ANIMATION = 2;

    private int indicatorType = TYPE_FIXED;
    private int pinLength = 4;
    private int filled = 0;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        redraw(false);
    }

    public int getIndicatorType() {
        return indicatorType;
    }

    public void setIndicatorType(int type) {
        indicatorType = type;
        redraw(false);
    }

    /** Called by the attached PinLockView. */
    void setPinLength(int length) {
        pinLength = Math.max(1, length);
        filled = Math.min(filled, pinLength);
        redraw(false);
    }

    /** Called by the attached PinLockView with the number of digits entered. */
    void updateDot(int length) {
        boolean grew = length > filled;
        filled = Math.max(0, Math.min(length, pinLength));
        redraw(grew && indicatorType == TYPE_FILL_WITH_ANIMATION);
    }

    private void redraw(boolean animateLast) {
        removeAllViews();
        int count = indicatorType == TYPE_FIXED ? pinLength : filled;
        float density = getResources().getDisplayMetrics().density;
        int size = Math.round(14 * density);
        int margin = Math.round(8 * density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(Math.max(1, Math.round(2 * density)), Color.WHITE);
            shape.setColor(i < filled ? Color.WHITE : Color.TRANSPARENT);
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            addView(dot, params);
            if (animateLast && i == count - 1) {
                dot.setScaleX(0f);
                dot.setScaleY(0f);
                dot.animate().scaleX(1f).scaleY(1f).setDuration(150).start();
            }
        }
        // A fill-type row keeps its height while empty, so the layout below does not jump.
        setMinimumHeight(size + 2 * margin);
    }
}
