package com.galveren.peoplemodules.core.controller.onboarding

import com.galveren.peoplemodules.core.controller.FetchAppModelWizard
import com.galveren.peoplemodules.core.controller.FetchAppModelWizardViewModel

/**
 * The onboarding wizard that the dashboard starts when the config asks for it; RESULT_OK once it
 * is finished.
 */
class OnBoardingScreen : FetchAppModelWizard<OnBoardingScreen.OnBoardingViewModel>() {

    class OnBoardingViewModel : FetchAppModelWizardViewModel() {
        override val moduleToFetch = "Onboarding"
    }

    override fun getViewModelClass() = OnBoardingViewModel::class.java
}
