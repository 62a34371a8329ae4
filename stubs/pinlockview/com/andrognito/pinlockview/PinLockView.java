/*
 * Stand-in for PinLockView of the PinLockView library (com.andrognito.pinlockview, not served
 * here): a 0-9 keypad with a delete key. Each digit tapped is added to the pin (up to pinLength),
 * shown on the attached IndicatorDots and reported to the PinLockListener; onComplete comes once
 * pinLength digits are in, after which digits are ignored until resetPinLockView or a delete.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PinLockView extends LinearLayout {

    private static final String[][] KEYS = {
            {"1", "2", "3"}, {"4", "5", "6"}, {"7", "8", "9"}, {"", "0", "DEL"}};

    private final StringBuilder pin = new StringBuilder();
    private final List<TextView> digitKeys = new ArrayList<>();
    private ImageView deleteKey;
    private int pinLength = 4;
    private PinLockListener listener;
    private IndicatorDots indicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to LinearLayout, so XML attributes of PinLockView such as its pin
     * length or keypad colours are never read here, unlike the library, which applies them.
     */
    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        buildKeypad();
        setTextColor(Color.WHITE);
    }

    public void attachIndicatorDots(IndicatorDots dots) {
        indicatorDots = dots;
        if (dots != null) {
            dots.setPinLength(pinLength);
            dots.updateDot(pin.length());
        }
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        listener = pinLockListener;
    }

    public void setPinLength(int length) {
        pinLength = Math.max(1, length);
        if (pin.length() > pinLength) pin.setLength(pinLength);
        if (indicatorDots != null) {
            indicatorDots.setPinLength(pinLength);
            indicatorDots.updateDot(pin.length());
        }
    }

    /** Colours the digits and the delete key. */
    public void setTextColor(int color) {
        for (TextView key : digitKeys) key.setTextColor(color);
        if (deleteKey != null) deleteKey.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** Clears the entered digits, without telling the listener. */
    public void resetPinLockView() {
        pin.setLength(0);
        if (indicatorDots != null) indicatorDots.updateDot(0);
    }

    private void onDigit(String digit) {
        // A full pin makes extra taps do nothing here, while the library, with its delete key
        // shown, reports onComplete again for each such tap.
        if (pin.length() >= pinLength) return;
        pin.append(digit);
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        String entered = pin.toString();
        if (listener == null) return;
        // This stub calls onPinChange for the final digit too, before onComplete, where the
        // library gives that digit only onComplete.
        listener.onPinChange(entered.length(), entered);
        if (entered.length() == pinLength) listener.onComplete(entered);
    }

    private void onDelete() {
        if (pin.length() == 0) return;
        pin.setLength(pin.length() - 1);
        if (indicatorDots != null) indicatorDots.updateDot(pin.length());
        if (listener == null) return;
        if (pin.length() == 0) {
            listener.onEmpty();
        } else {
            listener.onPinChange(pin.length(), pin.toString());
        }
    }

    private void buildKeypad() {
        Context context = getContext();
        int keySize = Math.round(72 * getResources().getDisplayMetrics().density);
        TypedValue ripple = new TypedValue();
        boolean hasRipple = context.getTheme().resolveAttribute(
                android.R.attr.selectableItemBackgroundBorderless, ripple, true);
        for (String[] rowKeys : KEYS) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            for (String key : rowKeys) {
                View cell;
                if (key.equals("DEL")) {
                    deleteKey = new ImageView(context);
                    deleteKey.setImageResource(android.R.drawable.ic_input_delete);
                    deleteKey.setScaleType(ImageView.ScaleType.CENTER);
                    deleteKey.setContentDescription("delete");
                    deleteKey.setOnClickListener(v -> onDelete());
                    cell = deleteKey;
                } else {
                    TextView digit = new TextView(context);
                    digit.setText(key);
                    digit.setGravity(Gravity.CENTER);
                    digit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
                    if (key.isEmpty()) {
                        digit.setEnabled(false);
                    } else {
                        digit.setOnClickListener(v -> onDigit(key));
                        digitKeys.add(digit);
                    }
                    cell = digit;
                }
                if (hasRipple && cell.isEnabled()) cell.setBackgroundResource(ripple.resourceId);
                row.addView(cell, new LayoutParams(keySize, keySize));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }
}
