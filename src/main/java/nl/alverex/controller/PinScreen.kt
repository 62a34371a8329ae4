/*
 * Full-screen lock activity that keeps the user out until a four-digit PIN or a biometric check
 * succeeds. onCreate connects the PinLockView to its indicator dots and to pinLockListener.
 * Callers can then fill in the optional text, forgot link, image and background through the setup
 * methods. Each completed PIN is checked against PinHelper.pincode: a first PIN is saved after a
 * confirmation dialog, and a matching PIN closes the screen. displayBiometricPrompt builds and
 * shows a fingerprint prompt whose success also closes the screen.
 */
package nl.alverex.controller

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import java.util.concurrent.Executor
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.INFO
import nl.alverex.wemalibrary.R
import nl.alverex.wemalibrary.loadImage
import nl.alverex.wemalibrary.showSnackbar

class PinScreen : ApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.pin_screen)

        findViewById<PinLockView>(R.id.pin_lock_view).attachIndicatorDots(findViewById<IndicatorDots>(R.id.indicator_dots))
        findViewById<PinLockView>(R.id.pin_lock_view).setPinLockListener(pinLockListener)
        // With length 4, onComplete fires as soon as the fourth digit is entered.
        findViewById<PinLockView>(R.id.pin_lock_view).setPinLength(4)
        findViewById<PinLockView>(R.id.pin_lock_view).setTextColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        findViewById<IndicatorDots>(R.id.indicator_dots).indicatorType = 2
    }

    /**
     * Left empty so the back button cannot dismiss the lock.
     */
    override fun onBackPressed() {}

    /**
     * Forces the label visible, so it shows only once a caller supplies text.
     */
    fun setupText(title: String) {
        findViewById<TextView>(R.id.text).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text).text = title
    }

    /**
     * The forgot link becomes visible only when a listener is supplied, so it is never shown
     * without an action.
     */
    fun setupForgotListener(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.forgot).visibility = View.VISIBLE
        findViewById<TextView>(R.id.forgot).setOnClickListener(listener)
    }

    fun setupImage(drawable: Int) {
        findViewById<ImageView>(R.id.imageView).loadImage(drawable)
    }

    fun setupBackgroundColor(color: Int) {
        findViewById<RelativeLayout>(R.id.background).setBackgroundColor(color)
    }

    private val pinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pin: String) {
            // No pincode stored yet: ask to confirm the entered one and save it
            if (PinHelper.pincode == "") {
                // Saving and finish() run only inside the dialog callback, so closing the dialog
                // any other way leaves the lock open.
                DialogHelper.showAlertDialog(
                    "Weet je zeker dat je $pin wilt invoeren als pincode?",
                    { dialog: DialogInterface?, i: Int ->
                        PinHelper.savePincode(
                            pin
                        )
                        finish()
                    }, null
                )
            } else {
                // Plain string equality: with "1234" stored, entering "1243" falls through to the
                // error branch.
                if (PinHelper.pincode == pin) {
                    finish()
                } else {
                    showSnackbar("Geen geldige pincode", INFO)
                    // Clears the entered digits so the next attempt starts empty.
                    findViewById<PinLockView>(R.id.pin_lock_view).resetPinLockView()
                }
            }
        }

        override fun onPinChange(pinLength: Int, intermediatePin: String) = Unit
        override fun onEmpty() = Unit
    }

    /**
     * These three are assigned only in displayBiometricPrompt, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var executor: Executor
    private lateinit var biometricPrompt: BiometricPrompt
    private lateinit var promptInfo: BiometricPrompt.PromptInfo

    fun displayBiometricPrompt() {
        executor = ContextCompat.getMainExecutor(this)
        val authenticationCallback: BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                // Errors, including a tap on the negative button, leave the activity open so the
                // PIN pad can still be used.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    finish()
                }

                // A finger that is not recognised only shows a toast, and the prompt stays up for
                // further attempts.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    Toast.makeText(
                        applicationContext, "Authentication failed",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        biometricPrompt = BiometricPrompt(this, executor, authenticationCallback)
        // BiometricPrompt requires negative button text here, or build() throws when device
        // credentials are not allowed.
        promptInfo =
            BiometricPrompt.PromptInfo.Builder().setTitle("Vingerafdruk").setSubtitle("")
                .setNegativeButtonText("Gebruik pincode").build()
        biometricPrompt.authenticate(promptInfo)
    }
}
