package com.galveren.peoplemodules.core.controller.onboarding

import android.os.Bundle
import nl.alverex.wemalibrary.ApplicationActivity

/**
 * The onboarding wizard that the dashboard starts when the config asks for it. Until its steps
 * (the form engine's wizard) are in place it closes at once without RESULT_OK, so the dashboard
 * is built as after a skipped onboarding.
 */
class OnBoardingScreen : ApplicationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
