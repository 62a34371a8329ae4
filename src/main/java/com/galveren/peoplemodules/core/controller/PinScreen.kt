/*
 * Runs the PIN keypad screen for setting, confirming or checking the logged-in user's PIN. Each
 * key press passes its digit to the shared PincodeHelper object, which holds the entered digits
 * and the current SCREENSTATE. The screen reports outcomes through the PinInterface methods it
 * implements. The activity picks the starting state from whether a pincode is stored, and
 * refreshes subtitle and listeners on every state change. On success it returns RESULT_FIRST_USER
 * with the destination and forwarded arguments; on back it returns RESULT_OK, and both paths clear
 * the shared helper first.
 */
package com.galveren.peoplemodules.core.controller

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.DesignHelper
import com.galveren.peoplemodules.core.helper.PinInterface
import com.galveren.peoplemodules.core.helper.PincodeHelper
import com.galveren.peoplemodules.core.helper.PincodeHelper.SCREENSTATE
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.PinScreenBinding
import java.io.Serializable
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

class PinScreen: ApplicationActivity(), PinInterface {

    private lateinit var binding: PinScreenBinding
    /**
     * Filled from the intent in onCreate; getIntExtra falls back to 0, so after onCreate it is
     * never null despite the nullable type.
     */
    private var destination: Int? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PinScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.root)
        title = ""
        binding.toolbar.customTitle.text = intent.getStringExtra("TITLE") ?: ""
        binding.toolbar.customTitle.visibility = View.VISIBLE
        binding.toolbar.logo.visibility = View.GONE
        showBackButton()

        setupDesign()

        destination = intent.getIntExtra("DESTINATION", 0)

        // The layout reads PincodeHelper through this binding variable. A lifecycle owner is what
        // lets data binding refresh observable LiveData values; without it such bindings keep
        // their first value.
        binding.pincodeHelper = PincodeHelper
        binding.lifecycleOwner = this

        // A user with no stored pincode starts in SET, anyone else in VALIDATE. This runs on every
        // onCreate, so a recreated activity overwrites whatever state the helper held.
        if (CoreDataStorage.loggedUser.employee.pincode == null) {
            PincodeHelper.currentState = SCREENSTATE.SET
        } else {
            PincodeHelper.currentState = SCREENSTATE.VALIDATE
        }

        // Back means cancel: the helper is reset and the result is RESULT_OK with an empty Intent.
        // The caller can tell this apart from the RESULT_FIRST_USER success result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                PincodeHelper.reset()
                setResult(
                    RESULT_OK,
                    Intent()
                )
                finish()
            }
        })
    }

    private fun setupDesign() {
        binding.pinCodeImage.setColorFilter(Color.parseColor(DesignHelper.colorText.color_1))
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume rather than onCreate so the subtitle matches the helper's state each
        // time the screen comes back to the front.
        setupPinCodeLayout()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routing the toolbar arrow through the dispatcher makes it take the same
            // reset-and-result path as the system back gesture. The method returns false for every
            // item.
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }

    /**
     * Also called after each confirm or failed check. It re-sets the subtitle for the new state
     * and reassigns every listener, replacing the earlier ones.
     */
    private fun setupPinCodeLayout(){
        when (PincodeHelper.currentState) {
            SCREENSTATE.SET -> {
                binding.subtitle.text = Translation.pin_set_pin_label
                // INVISIBLE rather than GONE keeps the link's space, so the keypad does not move
                // between states.
                binding.forgot.visibility = View.INVISIBLE
            }
            SCREENSTATE.CONFIRM -> {
                binding.subtitle.text = Translation.pin_confirm_pin_label
                binding.forgot.visibility = View.INVISIBLE
            }
            SCREENSTATE.VALIDATE -> {
                binding.subtitle.text = Translation.pin_validate_pin_label
                binding.forgot.visibility = View.VISIBLE
            }
            else -> { }
        }

        binding.forgot.setOnClickListener {
            // The forgot action only does something when a pincode is stored. After the user
            // agrees in the dialog, a progress dialog stays up until sendPincode calls back.
            if (CoreDataStorage.loggedUser.employee.pincode != null) {
                DialogHelper.showAlertDialog(Translation.core_pincode_forgot_dialog, { _, _ ->
                    DialogHelper.showProgressDialog()
                    CoreApi.sendPincode {
                        DialogHelper.hideProgressDialog()
                    }
                }, null
                )
            }
        }
        binding.forgot.background = getRippleDrawable(binding.forgot)
        binding.forgot.setOnTouchListener(keyPadOnTouchListener)

        binding.card1.setOnClickListener {
            // The digit sent is the card's own label text, so what a key enters is set by its
            // layout text.
            PincodeHelper.addNumber(binding.card1Text.text.toString())
        }
        binding.card1.background = getRippleDrawable(binding.card1)
        binding.card1.setOnTouchListener(keyPadOnTouchListener)
        binding.card2.setOnClickListener {
            PincodeHelper.addNumber(binding.card2Text.text.toString())
        }
        binding.card2.background = getRippleDrawable(binding.card2)
        binding.card2.setOnTouchListener(keyPadOnTouchListener)
        binding.card3.setOnClickListener {
            PincodeHelper.addNumber(binding.card3Text.text.toString())
        }
        binding.card3.background = getRippleDrawable(binding.card3)
        binding.card3.setOnTouchListener(keyPadOnTouchListener)
        binding.card4.setOnClickListener {
            PincodeHelper.addNumber(binding.card4Text.text.toString())
        }
        binding.card4.background = getRippleDrawable(binding.card4)
        binding.card4.setOnTouchListener(keyPadOnTouchListener)
        binding.card5.setOnClickListener {
            PincodeHelper.addNumber(binding.card5Text.text.toString())
        }
        binding.card5.background = getRippleDrawable(binding.card5)
        binding.card5.setOnTouchListener(keyPadOnTouchListener)
        binding.card6.setOnClickListener {
            PincodeHelper.addNumber(binding.card6Text.text.toString())
        }
        binding.card6.background = getRippleDrawable(binding.card6)
        binding.card6.setOnTouchListener(keyPadOnTouchListener)
        binding.card7.setOnClickListener {
            PincodeHelper.addNumber(binding.card7Text.text.toString())
        }
        binding.card7.background = getRippleDrawable(binding.card7)
        binding.card7.setOnTouchListener(keyPadOnTouchListener)
        binding.card8.setOnClickListener {
            PincodeHelper.addNumber(binding.card8Text.text.toString())
        }
        binding.card8.background = getRippleDrawable(binding.card8)
        binding.card8.setOnTouchListener(keyPadOnTouchListener)
        binding.card9.setOnClickListener {
            PincodeHelper.addNumber(binding.card9Text.text.toString())
        }
        binding.card9.background = getRippleDrawable(binding.card9)
        binding.card9.setOnTouchListener(keyPadOnTouchListener)
        binding.card0.setOnClickListener {
            PincodeHelper.addNumber(binding.card0Text.text.toString())
        }
        binding.card0.background = getRippleDrawable(binding.card0)
        binding.card0.setOnTouchListener(keyPadOnTouchListener)
        binding.cardBackspace.setOnClickListener {
            PincodeHelper.delNumber()
        }
        binding.cardBackspace.background = getRippleDrawable(binding.cardBackspace)
        binding.cardBackspace.setOnTouchListener(keyPadOnTouchListener)
    }

    /**
     * The ripple colour comes from the primaryButtonColor theme attribute, or colorPrimary if that
     * is missing. The single empty state set applies it in every state, and the view's current
     * background is kept as the ripple's content.
     */
    private fun getRippleDrawable(
        view: View
    ): RippleDrawable {
        return RippleDrawable(
            ColorStateList(arrayOf(intArrayOf()), intArrayOf(DesignHelper.getAttributeColor(R.attr.primaryButtonColor)
                ?: ContextCompat.getColor(globalContext, R.color.colorPrimary))),
            view.background,
            null
        )
    }

    // Highlights the pressed key and restores its colour shortly after release
    @SuppressLint("ClickableViewAccessibility")
    private val keyPadOnTouchListener: View.OnTouchListener = View.OnTouchListener { v, event ->
        when (event.action) {
            // On press, every text and icon inside the key takes the primary button text colour.
            MotionEvent.ACTION_DOWN -> {
                setColorsOfViewsInView(v, DesignHelper.getAttributeColor(R.attr.primaryButtonTextColor) ?: ContextCompat.getColor(globalContext, R.color.colorOnPrimary))
            }
            MotionEvent.ACTION_UP -> {
                // After release the key returns to colorText 500 ms later, so even a quick tap
                // shows the highlight.
                Handler(Looper.getMainLooper()).postDelayed({
                    setColorsOfViewsInView(v, ContextCompat.getColor(globalContext, R.color.colorText))
                }, 500)
            }
        }
        // Returning false leaves the event unconsumed, so the key's click listener and ripple
        // still run.
        false
    }

    /**
     * Walks the view tree depth first, colouring TextView text and ImageView tints and skipping
     * other views. Any exception is printed and not rethrown.
     */
    private fun setColorsOfViewsInView(view: View, color: Int) {
        try {
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val childView = view.getChildAt(i)
                    setColorsOfViewsInView(childView, color)
                }
            } else if (view is TextView) {
                view.setTextColor(color)
            } else if (view is ImageView) {
                view.setColorFilter(color)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    override fun onPincodeValid(isValid: Boolean) {
        // On success the result carries the destination from onCreate and the caller's ARGUMENTS
        // bundle unchanged. For example, DESTINATION 3 comes back as 3, and a missing extra comes
        // back as 0.
        if (isValid) {
            // The shared helper is cleared, so the next opening starts without these digits.
            PincodeHelper.reset()
            setResult(
                RESULT_FIRST_USER,
                Intent()
                    .putExtra("DESTINATION", destination as Serializable?)
                    .putExtra("ARGUMENTS", intent.getBundleExtra("ARGUMENTS"))
            )
            finish()
        } else {
            // A wrong PIN shakes the keypad, and the layout is refreshed for whatever state the
            // helper now holds.
            binding.keyboard.startAnimation(AnimationUtils.loadAnimation(this@PinScreen, R.anim.shake))
            setupPinCodeLayout()
        }
    }

    override fun onConfirm() {
        // Called when the helper moves to a new state, for example from SET to CONFIRM, so the
        // subtitle changes to the confirm prompt.
        setupPinCodeLayout()
    }

}
