/*
 * Shows the damage-reporting introduction with a phone call button and a button that opens the
 * report form. When CoreDataStorage.damageReportFields is empty, the data is fetched with
 * CoreApi.getDamageReport before setupFields runs; otherwise setupFields runs at once. Because
 * damageBtn fills damageReportFields, later visits skip the fetch and reuse the stored damage
 * data. DamageReportScreen reads those fields when it is created.
 */
package com.galveren.peoplemodules.core.controller.damagereport

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DamageReportInfoScreenBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.checkPersmissions
import nl.alverex.wemalibrary.fromHtml
import nl.alverex.wemalibrary.globalContext

class DamageInfoScreen : ApplicationFragment() {
    private var _binding: DamageReportInfoScreenBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DamageReportInfoScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.customTitle.text = Translation.damage_nav_label
        globalContext.setupToolbar(binding.toolbar.root)

        if (!NavigationHelper.isCurrentDestinationInBottomMenu()) {
            globalContext.showBackButton()
        }

        if (NavigationHelper.isCurrentDestinationStartDestination()) {
            binding.toolbar.customTitle.visibility = View.GONE
            binding.toolbar.logo.visibility = View.VISIBLE
        }

        // Fields are non-empty after an earlier press of damageBtn, so the stored
        // CoreDataStorage.damage is reused.
        if (CoreDataStorage.damageReportFields.isEmpty()) {
            DialogHelper.showProgressDialog()
            CoreApi.getDamageReport {
                DialogHelper.hideProgressDialog()
                // Skips setup if the view was destroyed before the response came back.
                if (_binding == null) return@getDamageReport
                setupFields()
            }
        }
        else {
            setupFields()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Relies on CoreDataStorage.damage being loaded, so it runs only after the fetch or when
     * fields already exist.
     */
    private  fun setupFields() {
        binding.description.text = fromHtml(CoreDataStorage.damage.introduction, true)
        binding.callBtn.setOnClickListener {
            // CALL_PHONE is requested on each tap. If it is denied, nothing happens.
            checkPersmissions(listOf(Manifest.permission.CALL_PHONE)) { granted ->
                if (granted) {
                    // The number is appended to "tel:", for example 0101234567 becomes
                    // tel:0101234567, and ACTION_CALL dials it directly.
                    startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:" + CoreDataStorage.damage.phoneNumber)))
                }
            }
        }
        binding.damageBtn.setOnClickListener {
            // This must come before navigate, because DamageReportScreen copies these fields when
            // it is constructed.
            CoreDataStorage.damageReportFields = CoreDataStorage.damage.form.data.items
            navController.navigate(DamageInfoScreenDirections.actionDamageInfoScreenToDamageReportScreen())
        }
    }
}
