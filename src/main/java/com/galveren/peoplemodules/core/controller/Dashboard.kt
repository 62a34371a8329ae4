/*
 * Hosts the main bottom-navigation screen and runs its startup chain in a fixed order. onCreate
 * inflates the layout, binds the shared navController, then registers the device and appends the
 * language before asking for notification permission. The permission answer leads to onboarding,
 * which either finishes the activity or builds the dashboard. Dashboard setup waits for
 * AvgHelper.openDialog's callback, then builds the graph and bottom menu from NavigationHelper,
 * loads remote tab icons in coroutines, and finally handles any pending deep-link push. Subclasses
 * supply Firebase messaging, the app context, and optional custom modules and deep links.
 */
package com.galveren.peoplemodules.core.controller

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.onboarding.OnBoardingScreen
import com.galveren.peoplemodules.core.helper.AppLifecycleListener
import com.galveren.peoplemodules.core.helper.AutoUpdateHelper
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.helper.navController
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.DashboardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.bumptech.glide.Glide
import nl.alverex.api.Router
import nl.alverex.controller.LanguageHelper
import nl.alverex.wemalibrary.ApplicationActivity
import nl.alverex.wemalibrary.AvgHelper
import nl.alverex.wemalibrary.DeviceProfileHelper
import nl.alverex.wemalibrary.SharedPreferenceHelper
import nl.alverex.wemalibrary.globalContext

abstract class Dashboard : ApplicationActivity() {

    lateinit var binding: DashboardBinding
    abstract fun setupFireBaseMessaging()
    abstract fun getContextOfApp(): Context

    /**
     * The callback ignores whether the permission was granted, so onboarding continues either way.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        doOnBoarding()
    }
    private lateinit var resultOnBoardingLauncher: ActivityResultLauncher<Intent>
    /**
     * Only a non-null result with RESULT_FIRST_USER opens the pending deep link; cancel or any
     * other code does nothing.
     */
    private val resultPinCodeScreenLauncher : ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result: ActivityResult -> if (result.data != null && result.resultCode == Activity.RESULT_FIRST_USER) {
        NavigationHelper.handleDeepLinkPush()
    }}

    /**
     * Registration runs at construction time, before the activity is started, which the Activity
     * Result API requires.
     */
    init {
        resultOnBoardingLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // RESULT_OK from onboarding closes the dashboard; any other code, including
                // backing out, points globalContext at this activity and builds the dashboard.
                result -> if (result.resultCode == RESULT_OK) {
                    finish()
                } else {
            globalContext = this
                    setupDashboard()
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflater = LayoutInflater.from(this)
        binding = DashboardBinding.inflate(inflater, null, false)
        setContentView(binding.root)
        // The flag outlives this activity instance, so the process observer is added once even
        // when the activity is recreated.
        if (!AppLifecycleListener.IsObserved.isObserved) {
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())
            AppLifecycleListener.IsObserved.isObserved = true
        }
        // The fragment at mainFragment must be a NavHostFragment, or this cast throws.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.mainFragment) as NavHostFragment
        // navController is a shared property from the helper package; setupDashboard and its
        // listeners read it, so it must be set before that runs.
        navController = navHostFragment.navController

        // Nested callbacks order the chain: device registration, then language, then the
        // permission request and onboarding.
        DeviceProfileHelper.registerDevice {
            Log.d("registerDevice", SharedPreferenceHelper.getPreferenceString(SharedPreferenceHelper.DEVICE_TOKEN_ID, ""))
            DeviceProfileHelper.appendLanguage(LanguageHelper.getCurrentLanguage(), CoreApi.peopleHeaders) {
                    askNotificationPermission()
                }
        }
    }

    private fun doOnBoarding() {
        // Reads the stored config response, which must already be loaded when this runs.
        if (CoreDataStorage.configResponse.onboarding_required) {
            if (!isFinishing) {
                resultOnBoardingLauncher.launch(Intent(globalContext, OnBoardingScreen::class.java))
            }
        } else {
            setupDashboard()
        }
    }

    private fun setupDashboard() {
        AvgHelper.openDialog {
            setupFireBaseMessaging()
            // Reselecting a tab that maps to a nested NavGraph pops back to that graph's start
            // destination; other tabs are ignored.
            binding.navigation.setOnItemReselectedListener {
                val startDestination =
                    navController.graph.findNode(it.itemId) as? NavGraph ?: return@setOnItemReselectedListener
                navController.popBackStack(startDestination.startDestinationId, false)
            }
            // Runs before the graph and menu are generated.
            setupCustomModules()
            val graph = NavigationHelper.generateGraph()
            navController.setGraph(graph, null)
            // The listed destinations hide the bottom bar and all others show it; the title is set
            // to an empty string in both branches.
            navController.addOnDestinationChangedListener { _, destination, _ ->
                title = if (destination.id == R.id.chatOverview
                    || destination.id == R.id.chatGroupChannelDetail
                    || destination.id == R.id.inspectionSignatureScreen
                    || destination.id == R.id.multipleChoiceScreen
                    || destination.id == R.id.inspectionQuestionOverview
                    || destination.id == R.id.newsDetail
                    || destination.id == R.id.damageReportScreen
                    || destination.id == R.id.declarationRequest
                    || destination.id == R.id.hourRegistrationRequest
                    || destination.id == R.id.safetyRequest
                    || destination.id == R.id.sicknessRequest
                ) {
                    binding.navigation.visibility = View.GONE
                    ""
                } else {
                    binding.navigation.visibility = View.VISIBLE
                    ""
                }
            }

            // Clearing first keeps items from piling up if setup runs more than once.
            binding.navigation.menu.clear()
            // Each item's id is its destination id, so setupWithNavController can match tabs to
            // destinations; the index finds the same item again for its icon, e.g. the third entry
            // is item 2.
            NavigationHelper.generateBottomMenuItems().forEachIndexed { index, menuItem ->
                binding.navigation.menu.add(
                    Menu.NONE,
                    menuItem.destination,
                    Menu.NONE,
                    menuItem.title
                )
                // A remote icon is set later by a coroutine; until it resolves the item has no
                // icon.
                if (!menuItem.icon_url.isNullOrBlank()) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        setupMenuIcon(
                            menuItem,
                            this@Dashboard,
                            index,
                        )
                    }
                } else {
                    binding.navigation.menu.getItem(index).setIcon(menuItem.icon)
                }
            }
            // Wired only after the menu is filled, so every added item is linked to navigation.
            binding.navigation.setupWithNavController(navController)
            NavigationHelper.setBottomNavigationView(binding.navigation)
            // Deep links are handled last, once the graph is set.
            checkDeeplinkPush()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home acts as back; returning false still lets the event reach other handlers.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // On every resume, a pending update is checked first and the update check runs only in its
        // callback.
        AutoUpdateHelper.checkUpdateIsPending(getContextOfApp(), this) {
            AutoUpdateHelper.checkForUpdate(getContextOfApp(), this) { }
        }
    }

    /**
     * Loads a tab's remote icon off the main thread; the local icon stays when it cannot be had.
     */
    private suspend fun setupMenuIcon(menuItem: com.galveren.peoplemodules.core.model.MenuItem, activity: Dashboard, index: Int) {
        // Glide's submit().get() blocks, so it runs on IO; any exception yields null and the local
        // icon is used. The caller's isNullOrBlank check guards the !! on icon_url.
        val icon = try {
            withContext(Dispatchers.IO) {
                Glide.with(activity).asDrawable().load(Router.getMediaUrl(menuItem.icon_url!!)).submit().get()
            }
        } catch (e: Exception) {
            null
        }
        // Back on the launching Main dispatcher, so the menu is touched on the UI thread.
        if (icon != null) activity.binding.navigation.menu.getItem(index).icon = icon
        else activity.binding.navigation.menu.getItem(index).setIcon(menuItem.icon)
    }

    open fun setupCustomModules() {
        // override if needed
    }

    private fun checkDeeplinkPush() {
        // Short-circuit: the subclass hook is asked only when a push is pending, and returning
        // true skips all built-in handling.
        if (CoreDataStorage.deeplinkPush != null && !handleCustomDeeplink()) {
            val deeplinkPush = CoreDataStorage.deeplinkPush!!
            // A payslip push goes through PinScreen first; its result launcher then decides
            // whether to open the link.
            if (deeplinkPush.type == "Payslip_overview") {
                if (!isFinishing) {
                    resultPinCodeScreenLauncher.launch(
                        Intent(
                            globalContext,
                            PinScreen::class.java,
                        ).putExtra("TITLE", Translation.payslip_nav_label)
                    )
                }
            } else {
                NavigationHelper.handleDeepLinkPush()
            }
        }
    }

    @SuppressLint("ObsoleteSdkInt")
    internal fun askNotificationPermission() {
        // This is only necessary for API level >= 33 (TIRAMISU)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // The app can post notifications.
                    doOnBoarding()
                }
                else -> {
                    // Not launched while finishing; the answer continues onboarding through
                    // requestPermissionLauncher.
                    if (!isFinishing) {
                        // Directly ask for the permission
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } else {
            doOnBoarding()
        }
    }

    /**
     * The default false leaves every deep link to the built-in handling in checkDeeplinkPush.
     */
    open fun handleCustomDeeplink() : Boolean {
        // override
        return false
    }
}
