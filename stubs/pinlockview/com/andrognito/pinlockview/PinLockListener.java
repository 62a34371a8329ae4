/*
 * Stand-in for PinLockListener of the PinLockView library (com.andrognito.pinlockview, not served
 * here): what a PinLockView reports as digits are entered and deleted.
 */
package com.andrognito.pinlockview;

public interface PinLockListener {
    /** All pinLength digits have been entered. */
    void onComplete(String pin);

    /** The last digit was deleted. */
    void onEmpty();

    /** A digit was added or deleted; the pin entered so far and its length. */
    void onPinChange(int pinLength, String intermediatePin);
}
