/*
 * Gives the app's chosen locale and a dialog that sends the user to this app's page in system
 * settings.
 */
package com.galveren.peoplemodules.core.helper

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.appcompat.app.AppCompatDelegate

import com.galveren.peoplemodules.databinding.AppSettingsDialogBinding

import java.util.Locale

import nl.alverex.wemalibrary.globalContext

internal object SettingsHelper {

    fun getCurrentLocale(): Locale {
        // Uses the device default when no per-app locale is set or its first entry is null.
        return if (AppCompatDelegate.getApplicationLocales().isEmpty) {
            Locale.getDefault()
        } else {
            AppCompatDelegate.getApplicationLocales().get(0) ?: Locale.getDefault()
        }
    }

    fun showSettingsAlertDialog(title: String, description: String) {
        val builder = AlertDialog.Builder(globalContext)
        val binding = AppSettingsDialogBinding.inflate(globalContext.layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        binding.title.text = title
        binding.description.text = description
        // Opening settings also closes the dialog; cancel only closes it.
        binding.openSettings.setOnClickListener {
            openAppSettings(globalContext)
            dialog.dismiss()
        }
        binding.cancelDialog.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun openAppSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package URI points the settings screen at this app's own details page.
            data = Uri.fromParts("package", context.packageName, null)
        }
        context.startActivity(intent)
    }

}
