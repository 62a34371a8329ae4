package com.galveren.peoplemodules.core.controller

import android.content.Intent
import com.galveren.peoplemodules.core.helper.CoreDataStorage

// Opens the dashboard once a logged-in employee is known
class DashboardRedirect(private val screen: SplashScreen) : () -> Unit {
    override fun invoke() {
        // An empty employee id means no one is logged in: the login screen comes first, and the
        // splash screen's login launcher opens the dashboard when it closes.
        if (CoreDataStorage.loggedUser.employee._id != "") {
            screen.openDashboard()
            screen.finish()
        } else {
            screen.resultLoginLauncher.launch(Intent(screen, LoginScreen::class.java))
        }
    }
}
