/*
 * Opens AppDashboard when the SplashScreen base calls openDashboard, and returns the application
 * context for getContextOfApp.
 */
package com.galveren.nbcleek.core.controller

import android.content.Context
import android.content.Intent
import com.galveren.peoplemodules.core.controller.SplashScreen

class AppSplashScreen : SplashScreen() {
    override fun openDashboard() {
        startActivity(Intent(this, AppDashboard::class.java))
    }

    override fun getContextOfApp(): Context{
        return applicationContext
    }

}
