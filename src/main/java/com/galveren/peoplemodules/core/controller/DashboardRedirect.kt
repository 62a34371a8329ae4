package com.galveren.peoplemodules.core.controller

import com.galveren.peoplemodules.core.helper.CoreDataStorage

// Opens the dashboard once a logged-in employee is known
class DashboardRedirect(private val screen: SplashScreen) : () -> Unit {
    override fun invoke() {
        // An empty employee id means no one is logged in, so the splash screen stays open.
        if (CoreDataStorage.loggedUser.employee._id != "") {
            screen.openDashboard()
            screen.finish()
        }
    }
}
