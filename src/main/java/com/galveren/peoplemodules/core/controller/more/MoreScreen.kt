/*
 * Builds the "more" menu from the `more` entries in `CoreDataStorage.configResponse`, turning each
 * module that `NavigationHelper` recognises into a `MenuItem` with a destination and an argument
 * bundle. It passes the items to `OptionsAdapter`, whose click callback either navigates directly
 * or, for the payslip destination, launches `PinScreen` first. The PIN result is only stored in
 * `navigateTo` and `navigateToArguments`; `onResume` acts on it once and then resets both fields.
 * The binding is valid only between `onCreateView` and `onDestroyView`.
 */
package com.galveren.peoplemodules.core.controller.more

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.controller.PinScreen
import com.galveren.peoplemodules.core.controller.dynamicmodule.DynamicModuleFetchAppModelArgs
import com.galveren.peoplemodules.core.controller.dynamicmodule.DynamicModuleOverviewArgs
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.MenuItem
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.SettingsScreenBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.globalContext

class MoreScreen : ApplicationFragment() {

    private var _binding: SettingsScreenBinding? = null
    /**
     * Throws IllegalStateException if used after `onDestroyView` has cleared `_binding`, so view
     * access must stay inside the view lifecycle.
     */
    private val binding get() = checkNotNull(_binding)

    /**
     * Outlives the view, so it is refilled rather than recreated each time the view is built.
     */
    private val optionsData: MutableList<MenuItem> = mutableListOf()
    /**
     * 0 means no pending navigation; `onResume` treats any positive value as a navigation
     * destination id.
     */
    private var navigateTo = 0
    private var navigateToArguments: Bundle? = null

    // Result of the PIN screen: code 1 carries the destination to open on resume
    private val resultPinCodeScreenLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null) {
            // Any other result code that carries data clears pending navigation, so the PIN screen
            // does not open the payslip. A result with null data leaves both fields unchanged.
            if (result.resultCode == Activity.RESULT_FIRST_USER) {
                // Falls back to 0 when the extra is missing, which `onResume` then ignores.
                navigateTo = result.data!!.getIntExtra("DESTINATION", 0)
                navigateToArguments = result.data!!.getBundleExtra("ARGUMENTS")
            } else {
                navigateTo = 0
                navigateToArguments = null
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsScreenBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupOptionsData()
    }

    override fun onResume() {
        super.onResume()

        // Both fields are reset right after navigating, so a later resume does not open the same
        // destination again.
        if (navigateTo > 0) {
            navController.navigate(navigateTo, navigateToArguments)

            navigateTo = 0
            navigateToArguments = null
        }

        // Called on every resume because it re-enables `settingsBtn`, which its own click handler
        // disables.
        setupToolbar()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    private fun setupToolbar() {
        binding.toolbar.customTitle.text = Translation.menu_nav_label

        globalContext.setupToolbar(binding.toolbar.root)
        binding.toolbar.settingsBtn.isEnabled = true
        binding.toolbar.settingsBtn.visibility = View.VISIBLE
        binding.toolbar.settingsBtn.setOnClickListener {
            // Disabled before navigating so a quick second tap cannot push the settings screen
            // twice.
            binding.toolbar.settingsBtn.isEnabled = false
            navController.navigate(MoreScreenDirections.actionMoreScreenToSettingsOverview())
        }
    }

    private fun setupOptionsData() {
        // Clearing prevents duplicate rows when the view is rebuilt and this runs again on the
        // same list.
        optionsData.clear()
        for (it in CoreDataStorage.configResponse.more) {
            val nav = NavigationHelper.getModuleNavigation(it.module)
            // Entries whose module has no navigation are logged and skipped, so the list can be
            // shorter than the config.
            if (nav != null) {
                optionsData.add(
                    MenuItem(
                        it.displayName, nav.iconRes, it.app_icon, nav.fragmentRes,
                        if (it.has_overview) {
                            DynamicModuleOverviewArgs(
                                it.module,
                                it.displayName,
                                it.submit_view_title
                            ).toBundle()
                        } else {
                            // Without an overview, the entry opens a screen that fetches and
                            // submits the same module with the action "addFromApp".
                            DynamicModuleFetchAppModelArgs(
                                titleText = it.submit_view_title,
                                moduleToFetch = it.module,
                                moduleToSubmit = it.module,
                                actionToSubmit = "addFromApp"
                            ).toBundle()
                        }
                    )
                )
            } else {
                Log.e("Module", "Unknown module ${it.module}")
            }
        }

        setupList()
    }

    private fun setupList() {
        binding.optionsList.layoutManager = LinearLayoutManager(globalContext)
        // The adapter gets this same list instance, and taps are routed back to `onItemClicked`.
        binding.optionsList.adapter = OptionsAdapter(optionsData) { item -> onItemClicked(item) }
    }

    private fun onItemClicked(menuItem: MenuItem) {
        // Only the payslip destination needs a PIN. Its destination and arguments go to
        // `PinScreen` as extras and come back in the launcher result.
        if (menuItem.destination == R.id.nav_payslip) {
            val i = Intent(globalContext, PinScreen::class.java)
                .putExtra("TITLE", Translation.payslip_nav_label)
                .putExtra("DESTINATION", menuItem.destination)
                .putExtra("ARGUMENTS", menuItem.arguments)

            resultPinCodeScreenLauncher.launch(i)
        } else navController.navigate(menuItem.destination, menuItem.arguments)
    }
}
