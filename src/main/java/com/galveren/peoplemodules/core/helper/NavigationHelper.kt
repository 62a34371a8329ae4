/*
 * Maps configured module names to navigation graphs and bottom-bar icons, builds the app's
 * NavGraph and bottom menu from CoreDataStorage.configResponse, keeps bottom-bar badges in sync
 * with CoreDataStorage.badgeCount, and routes deep-link pushes to screens. generateGraph fills
 * mainMenuIds, which the destination queries read, and it registers dynamic-form modules in
 * moduleNavigationHash so later lookups by module name find them. setBottomNavigationView must be
 * called before deepLinkTo or setBottomNavigationViewVisibility touch the bar; the badge methods
 * check for that themselves. A deep link runs handleDeepLink, then an optional CoreApi fetch that
 * stores the object in CoreDataStorage.passedIntentData, then deepLinkTo, which selects the tab
 * and replays the link's DeepLinkBackStack steps on navController.
 */
package com.galveren.peoplemodules.core.helper

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.NavArgument
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavType

import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.galveren.peoplemodules.R
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.PdfWebview
import com.galveren.peoplemodules.core.controller.profile.ProfileDirections
import com.galveren.peoplemodules.core.model.Agenda
import com.galveren.peoplemodules.core.model.ChatChannel
import com.galveren.peoplemodules.core.model.ConfigItem
import com.galveren.peoplemodules.core.model.Document
import com.galveren.peoplemodules.core.model.Employee
import com.galveren.peoplemodules.core.model.EmployeeResponse
import com.galveren.peoplemodules.core.model.EnqueteForm
import com.galveren.peoplemodules.core.model.FeedItem
import com.galveren.peoplemodules.core.model.InfoPage
import com.galveren.peoplemodules.core.model.MenuItem
import com.galveren.peoplemodules.core.model.News
import com.galveren.peoplemodules.core.model.Notification
import com.galveren.peoplemodules.core.model.Regulation
import com.galveren.peoplemodules.core.model.Toolbox

import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext
import nl.alverex.wemalibrary.toUrl

object NavigationHelper {

    //region properties
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Keyed by lowercase module name. Each entry gives the module's nav graph resource, the id of
     * that graph's node (used as bottom-bar item id and menu destination) and the bottom-bar icon.
     * The map is mutable so addCustomModuleGraph and generateGraph can add or replace entries at
     * runtime. generateGraph and generateBottomMenuItems skip a main module that has no entry
     * here, unless generateGraph can build one because it is a dynamic form.
     */
    private val moduleNavigationHash = hashMapOf(
        "news" to ModuleNavigation(R.navigation.nav_news, R.id.nav_news, R.drawable.news),
        "toolbox" to ModuleNavigation(
            R.navigation.nav_toolbox,
            R.id.nav_toolbox,
            R.drawable.toolbox
        ),
        "profile" to ModuleNavigation(
            R.navigation.nav_profile,
            R.id.nav_profile,
            R.drawable.profile
        ),
        "smoolbook" to ModuleNavigation(
            R.navigation.nav_smoolbook,
            R.id.nav_smoolbook,
            R.drawable.faces
        ),
        "more" to ModuleNavigation(R.navigation.nav_more, R.id.nav_more, R.drawable.menu),
        "regulation" to ModuleNavigation(
            R.navigation.nav_regulation,
            R.id.nav_regulation,
            R.drawable.manual
        ),
        "notification" to ModuleNavigation(
            R.navigation.nav_notification,
            R.id.nav_notification,
            R.drawable.messages
        ),
        "accidentreport" to ModuleNavigation(
            R.navigation.nav_accidentreport,
            R.id.nav_accidentreport,
            R.drawable.safety
        ),
        "inspection" to ModuleNavigation(
            R.navigation.nav_inspection,
            R.id.nav_inspection,
            R.drawable.inspection
        ),
        "employeenewstimeline" to ModuleNavigation(
            R.navigation.nav_employeenewstimeline,
            R.id.nav_employeenewstimeline,
            R.drawable.feed
        ),
        "payslip" to ModuleNavigation(
            R.navigation.nav_payslip,
            R.id.nav_payslip,
            R.drawable.projects
        ),
        "absence" to ModuleNavigation(
            R.navigation.nav_absence,
            R.id.nav_absence,
            R.drawable.absence
        ),
        "declaration" to ModuleNavigation(
            R.navigation.nav_declaration,
            R.id.nav_declaration,
            R.drawable.declaration
        ),
        "event" to ModuleNavigation(R.navigation.nav_event, R.id.nav_event, R.drawable.agenda),
        "sickreport" to ModuleNavigation(
            R.navigation.nav_sickreport,
            R.id.nav_sickreport,
            R.drawable.illness
        ),
        "damagereport" to ModuleNavigation(
            R.navigation.nav_damagereport,
            R.id.nav_damagereport,
            R.drawable.damage
        ),
        "infopage" to ModuleNavigation(
            R.navigation.nav_infopage,
            R.id.nav_infopage,
            R.drawable.info
        ),
        "clothingorder" to ModuleNavigation(
            R.navigation.nav_clothingorder,
            R.id.nav_clothingorder,
            R.drawable.clothing
        ),
        "contactcategory" to ModuleNavigation(
            R.navigation.nav_contactcategory,
            R.id.nav_contactcategory,
            R.drawable.more_idea
        ),
        "feedback" to ModuleNavigation(
            R.navigation.nav_feedback,
            R.id.nav_feedback,
            R.drawable.surveys
        ),
        "chat" to ModuleNavigation(R.navigation.nav_chat, R.id.nav_chat, R.drawable.chat),
        "hourregistration" to ModuleNavigation(
            R.navigation.nav_hourregistration,
            R.id.nav_hourregistration,
            R.drawable.opening_times_icon
        ),
        "newsletter" to ModuleNavigation(
            R.navigation.nav_newsletter,
            R.id.nav_newsletter,
            R.drawable.newsletter
        )
    )

    /**
     * Keyed by the lowercased push type. deepLinkTo replays backStackList in order: the first step
     * opens the module, and later steps flagged onlyIfId run only when the fetched object had a
     * non-empty _id. objectModel is the class passed to CoreApi.getForApp in handleDeepLink's
     * generic branch; null means no fetch, so the link opens only the steps without onlyIfId.
     * module is compared case-insensitively against the config's main and more lists.
     */
    private val deepLinkNavigationHash = hashMapOf(
        "absence_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_absence),
                DeepLinkBackStack(resId = R.id.absenceRequestScreen)
            ),
            module = "Absence", objectModel = null
        ),
        "absence_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_absence)),
            module = "Absence", objectModel = null
        ),
        "accidentreport_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_accidentreport),
                DeepLinkBackStack(resId = R.id.safetyRequest)
            ),
            module = "AccidentReport", objectModel = null
        ),
        "accidentreport_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_accidentreport)),
            module = "AccidentReport", objectModel = null
        ),
        "chat_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_chat)),
            module = "Chat", objectModel = null
        ),
        "chat_conversation" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_chat),
                DeepLinkBackStack(resId = R.id.chatOverview, onlyIfId = true)
            ),
            module = "Chat", objectModel = ChatChannel::class.java
        ),
        "clothingorder_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_clothingorder),
                DeepLinkBackStack(resId = R.id.clothingRequest)
            ),
            module = "ClothingOrder", objectModel = null
        ),
        "clothingorder_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_clothingorder)),
            module = "ClothingOrder", objectModel = null
        ),
        "contactcategory_submit" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_contactcategory)),
            module = "ContactCategory", objectModel = null
        ),
        "declaration_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_declaration),
                DeepLinkBackStack(resId = R.id.declarationRequest)
            ),
            module = "Declaration", objectModel = null
        ),
        "declaration_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_declaration)),
            module = "Declaration", objectModel = null
        ),
        "employeenewstimeline_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_employeenewstimeline),
                DeepLinkBackStack(resId = R.id.feedDetail, onlyIfId = true)
            ),
            module = "EmployeeNewsTimeline", objectModel = FeedItem::class.java
        ),
        "employeenewstimeline_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_employeenewstimeline)),
            module = "EmployeeNewsTimeline", objectModel = null
        ),
        "event_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_event),
                DeepLinkBackStack(resId = R.id.agendaDetail, onlyIfId = true)
            ),
            module = "Event", objectModel = Agenda::class.java
        ),
        "event_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_event)),
            module = "Event", objectModel = null
        ),
        "feedback_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_feedback)),
            module = "Feedback", objectModel = null
        ),
        "feedback_submit" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_feedback),
                DeepLinkBackStack(resId = R.id.enqueteCompleting, onlyIfId = true)
            ),
            module = "Feedback", objectModel = EnqueteForm::class.java
        ),
        "hourregistration_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_hourregistration),
                DeepLinkBackStack(resId = R.id.hourRegistrationRequest)
            ),
            module = "Hourregistration", objectModel = null
        ),
        "hourregistration_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_hourregistration)),
            module = "Hourregistration", objectModel = null
        ),
        "infopage_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_infopage),
                DeepLinkBackStack(resId = R.id.nav_infopage, onlyIfId = true)
            ),
            module = "InfoPage", objectModel = null
        ),
        "infopage_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_infopage)),
            module = "InfoPage", objectModel = null
        ),
        "news_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_news),
                DeepLinkBackStack(resId = R.id.newsDetail, onlyIfId = true)
            ),
            module = "News", objectModel = News::class.java
        ),
        "news_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_news)),
            module = "News", objectModel = null
        ),
        "newsletter_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_newsletter)),
            module = "Newsletter", objectModel = null
        ),
        "notification_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_notification),
                DeepLinkBackStack(resId = R.id.messageDetail, onlyIfId = true)
            ),
            module = "Notification", objectModel = Notification::class.java
        ),
        "notification_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_notification)),
            module = "Notification", objectModel = null
        ),
        "payslip_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_payslip)),
            module = "Payslip", objectModel = null
        ),
        "profile_my_account" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_profile)),
            module = "Profile", objectModel = null
        ),
        "profile_send_document" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_profile),
                DeepLinkBackStack(
                    resId = R.id.documentFetchAppModel,
                    withAction = true,
                    onlyIfId = true
                )
            ),
            module = "Profile", objectModel = null
        ),
        "profile_sign_document" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_profile),
                DeepLinkBackStack(
                    resId = R.id.documentFetchAppModel,
                    withAction = true,
                    onlyIfId = true
                )
            ),
            module = "Profile", objectModel = null
        ),
        "regulation_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_regulation),
                DeepLinkBackStack(resId = R.id.regulationDetail, onlyIfId = true)
            ),
            module = "Regulation", objectModel = Regulation::class.java
        ),
        "regulation_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_regulation)),
            module = "Regulation", objectModel = null
        ),
        "sickreport_add" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_sickreport),
                DeepLinkBackStack(resId = R.id.sicknessRequest)
            ),
            module = "SickReport", objectModel = null
        ),
        "sickreport_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_sickreport)),
            module = "SickReport", objectModel = null
        ),
        "smoolbook_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_smoolbook),
                DeepLinkBackStack(resId = R.id.userDetail, onlyIfId = true)
            ),
            module = "Smoolbook", objectModel = Employee::class.java
        ),
        "smoolbook_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_smoolbook)),
            module = "Smoolbook", objectModel = null
        ),
        "toolbox_details" to DeepLinkType(
            backStackList = listOf(
                DeepLinkBackStack(resId = R.id.nav_toolbox),
                DeepLinkBackStack(resId = R.id.toolboxDetail, onlyIfId = true)
            ),
            module = "Toolbox", objectModel = Toolbox::class.java
        ),
        "toolbox_overview" to DeepLinkType(
            backStackList = listOf(DeepLinkBackStack(resId = R.id.nav_toolbox)),
            module = "Toolbox", objectModel = null
        )
    )

    /**
     * Node ids of the graphs added for bottom-bar tabs, in menu order, refilled by generateGraph.
     * The first one is the start tab. The more graph's id is never added, so screens inside the
     * more tab do not count as bottom-menu destinations.
     */
    private val mainMenuIds = mutableListOf<Int>()
    //endregion properties

    //region custom
    fun addCustomModuleGraph(module: String, moduleNavigation: ModuleNavigation) {
        // Keys are lowercased, so "News" and "news" share one entry, and a later call replaces an
        // earlier one, built-in entries included.
        moduleNavigationHash[module.lowercase()] = moduleNavigation
    }

    fun addCustomDeeplink(module: String, deepLinkType: DeepLinkType) {
        // Keys are lowercased here, but handleDeepLink looks up the type exactly as passed, so a
        // caller of handleDeepLink must pass it in lowercase to reach these entries;
        // handleDeepLinkPush does so.
        deepLinkNavigationHash[module.lowercase()] = deepLinkType
    }

    fun getModuleNavigation(module: String): ModuleNavigation? {
        // Case-insensitive lookup that returns null for unknown modules. Dynamic-form modules are
        // only found after generateGraph has registered them.
        return if (moduleNavigationHash.containsKey(module.lowercase())) moduleNavigationHash[module.lowercase()] else null
    }
    //endregion custom

    //region bottomnavigation
    fun setBottomNavigationView(view: BottomNavigationView) {
        // A later call replaces the stored view. Badges are applied right away, so counts loaded
        // before the bar existed show up on it.
        bottomNavigationView = view

        updateBadges()
    }

    fun setBottomNavigationViewVisibility(visibility: Int) {
        // Requires setBottomNavigationView to have run first, because the lateinit property is
        // read without an initialization check.
        bottomNavigationView.visibility = visibility
    }
    //endregion bottomnavigation

    //region navgraph

    private val initial_graph: Int = R.navigation.nav_graph_people

    /**
     * Builds the whole graph from the config. Main items become top-level nested graphs, one per
     * tab, and more items become graphs nested inside the more graph. It clears and refills
     * mainMenuIds and registers every dynamic-form module in moduleNavigationHash, so
     * generateBottomMenuItems and getModuleNavigation only see dynamic forms once this has run.
     */
    fun generateGraph(): NavGraph {
        // An empty main list leaves no tab to start from, so restartApp is called first.
        if (CoreDataStorage.configResponse.main.isEmpty()) {
            restartApp()
        }

        // The base graph is inflated only to get a NavGraph object to fill; clear() drops its own
        // destinations, so only configured modules end up in it.
        val graph = navController.navInflater.inflate(initial_graph)
        graph.clear()
        // Reset before refilling, so repeated calls do not keep ids from an earlier config.
        mainMenuIds.clear()

        // Slot limit: 5 main items when the more list is empty, otherwise 4, which leaves the
        // fifth slot for the more tab. Example: with 6 main and 2 more items, indexes 0 to 3
        // become tabs and indexes 4 and 5 are only logged.
        CoreDataStorage.configResponse.main.forEachIndexed { index, configItem ->
            if (index < (if (CoreDataStorage.configResponse.more.isEmpty()) 5 else 4)) {
                // Lowercased so config names match the table's keys regardless of case.
                val moduleNavigation = moduleNavigationHash[configItem.module.lowercase()]
                if (moduleNavigation != null) {
                    val moduleGraph = navController.navInflater.inflate(moduleNavigation.navGraphRes)
                    graph.addAll(moduleGraph)
                    // The nested graph's own id is recorded, not its inner start screen, because
                    // the destination checks compare it with the current destination's parent.
                    mainMenuIds.add(moduleGraph.startDestinationId)

                    // The start destination is only set in this built-in branch, so a dynamic form
                    // in slot 0 does not set it here.
                    if (index == 0) {
                        graph.setStartDestination(moduleGraph.startDestinationId)
                    }
                } else if (configItem.is_dynamic_form) {
                    val moduleGraph = generateDynamicModuleOverviewGraph(configItem)
                    graph.addAll(moduleGraph)
                    mainMenuIds.add(moduleGraph.startDestinationId)
                }
            } else {
                Log.d("Dashboard", "Too many main items defined")
            }
        }

        // The more graph is added only when the more list has items, which matches the 4-slot
        // limit used above.
        if (CoreDataStorage.configResponse.more.isNotEmpty()) {
            val moreModuleNavigation = moduleNavigationHash["more"]
            if (moreModuleNavigation != null) {
                val moduleGraph =
                    navController.navInflater.inflate(moreModuleNavigation.navGraphRes)
                graph.addAll(moduleGraph)

                CoreDataStorage.configResponse.more.forEach {
                    // For a built-in section this is its ModuleNavigation, despite the variable
                    // name.
                    val sectionGraphRes = moduleNavigationHash[it.module.lowercase()]
                    // Looks up the more graph inside the assembled graph, the object that holds
                    // the sections already added.
                    val moreNode = graph.findNode(moduleGraph.startDestinationId) as? NavGraph
                    if (sectionGraphRes != null && moreNode != null) {

                        // Built-in sections go inside the more graph, not the top level, so their
                        // screens live in the more tab's back stack.
                        moreNode.addAll(navController.navInflater.inflate(sectionGraphRes.navGraphRes))
                    } else if (it.is_dynamic_form) {
                            // Dynamic sections in the more menu use the inflated template as it
                            // is, without the id change or default arguments that
                            // generateDynamicModuleOverviewGraph gives main items.
                            val sectionGraph = navController.navInflater.inflate(
                                if (it.has_overview)
                                    R.navigation.nav_dynamicmoduleoverview
                                else
                                    R.navigation.nav_dynamicmodulefetchapp
                            )

                        // The section is added only if the more graph does not already hold a
                        // child with the template graph's id; a second section from the same
                        // template finds it present.
                        val node = graph.findNode(moduleGraph.startDestinationId) as? NavGraph
                        val moduleNode =
                            node?.findNode(sectionGraph.startDestinationId) as? NavGraph
                            if (moduleNode == null) {
                                (graph.findNode(moduleGraph.startDestinationId) as? NavGraph)?.addAll(
                                    sectionGraph
                                )
                            }

                        // Registers the module under the template graph's id so
                        // getModuleNavigation and other lookups by module name resolve it; iconRes
                        // 0 means no drawable.
                        addCustomModuleGraph(
                            it.module.lowercase(),
                            ModuleNavigation(
                                R.navigation.nav_dynamicmoduleoverview,
                                sectionGraph.startDestinationId,
                                0
                            )
                        )
                    }
                }
            }
        }

        // The caller installs this graph; mainMenuIds and the registered modules already match it.
        return graph
    }

    /**
     * Inflates the dynamic-form template for one main config item, gives its start node a fresh id
     * and default arguments, and registers the module with that id. Because the id is new on every
     * call, two dynamic main modules built from the same template get distinct destinations.
     */
    private fun generateDynamicModuleOverviewGraph(configItem: ConfigItem): NavGraph {

        // has_overview picks the overview template; without it the form opens straight on the
        // fetch-and-submit template.
        val sectionGraph = navController.navInflater.inflate(
            if (configItem.has_overview)
                R.navigation.nav_dynamicmoduleoverview
            else
                R.navigation.nav_dynamicmodulefetchapp
        )

        // The template's original start id is kept so the node can still be found before it is
        // renamed.
        val actualDestination = sectionGraph.startDestinationId
        // View.generateViewId gives a fresh id on each call that does not collide with
        // resource-generated ids.
        val newDestination = View.generateViewId()

        // The module's fragmentRes becomes the new id, so menu items and deep links to this module
        // point at the renamed node.
        addCustomModuleGraph(
            module = configItem.module.lowercase(),
            moduleNavigation = ModuleNavigation(
                navGraphRes = R.navigation.nav_dynamicmoduleoverview,
                fragmentRes = newDestination,
                iconRes = 0
            )
        )

        // Points the graph's start at the id the node receives just below.
        sectionGraph.setStartDestination(newDestination)

        // When the template has no node with its start id, the rename and default arguments are
        // skipped.
        val startDestination = sectionGraph.findNode(actualDestination)
        if (startDestination != null) {
            // Renaming in place keeps the node's destination class from the template.
            startDestination.id = newDestination

            // Default values let the destination read its arguments without the caller passing a
            // bundle. Example: module "Expenses" shown as "Costs" gets module="Expenses" and
            // displayName="Costs", and submitViewTitle is taken from submit_view_title.
            if (configItem.has_overview) {
                startDestination.addArgument(
                    "module",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.module).build()
                )
                startDestination.addArgument(
                    "displayName",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.displayName).build()
                )
                startDestination.addArgument(
                    "submitViewTitle",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.submit_view_title).build()
                )
            } else {
                // Fetch-only forms get their title from submit_view_title, read from and submit to
                // the same module, and use the fixed action "addFromApp".
                startDestination.addArgument(
                    "titleText",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.submit_view_title).build()
                )
                startDestination.addArgument(
                    "moduleToFetch",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.module).build()
                )
                startDestination.addArgument(
                    "moduleToSubmit",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue(configItem.module).build()
                )
                startDestination.addArgument(
                    "actionToSubmit",
                    NavArgument.Builder().setType(NavType.StringType)
                        .setDefaultValue("addFromApp").build()
                )
            }
        }

        return sectionGraph
    }

    /**
     * Uses the same order and slot limit as generateGraph, so item positions match the tabs and
     * the badge indexes used by updateBadges.
     */
    fun generateBottomMenuItems(): List<MenuItem> {
        val list = arrayListOf<MenuItem>()

        CoreDataStorage.configResponse.main.forEachIndexed { index, configItem ->
            if (index < (if (CoreDataStorage.configResponse.more.isEmpty()) 5 else 4)) {
                val moduleNavigation = moduleNavigationHash[configItem.module.lowercase()]
                // Modules without an entry get no item. For a dynamic form the entry exists only
                // after generateGraph has run, and its iconRes is 0, so icon_url from the config
                // is the only icon it gets.
                if (moduleNavigation != null) {
                    list.add(
                        MenuItem(
                            title = configItem.displayName,
                            icon = moduleNavigation.iconRes,
                            icon_url = configItem.app_icon,
                            destination = moduleNavigation.fragmentRes
                        )
                    )
                }
            } else {
                Log.d("Dashboard", "Too many main items defined")
            }
        }

        // The more item is appended last, after all main items.
        if (CoreDataStorage.configResponse.more.isNotEmpty()) {
            val moreModuleNavigation = moduleNavigationHash["more"]
            if (moreModuleNavigation != null) {
                list.add(
                    MenuItem(
                        title = getTitleFromModule("more"),
                        icon = moreModuleNavigation.iconRes,
                        destination = moreModuleNavigation.fragmentRes
                    )
                )
            }
        }

        return list
    }

    /**
     * Case-insensitive check against every section in the more list.
     */
    private fun isModuleInMoreMenu(module: String): Boolean {
        return CoreDataStorage.configResponse.more.map { it.module.lowercase() }
            .contains(module.lowercase())
    }

    /**
     * Checks every main entry, including those past the slot limit that got no tab.
     */
    private fun isModuleInBottomMenu(module: String): Boolean {
        return CoreDataStorage.configResponse.main.map { it.module.lowercase() }
            .contains(module.lowercase())
    }

    /**
     * True when the current destination's parent graph is one of the tab graphs; with no current
     * destination the lookup is on null and returns false.
     */
    fun isCurrentDestinationInBottomMenu(): Boolean {
        return mainMenuIds.contains(navController.currentDestination?.parent?.id)
    }

    fun isCurrentDestinationStartDestination(): Boolean {
        // The same parent test limited to the first tab; false before generateGraph has filled
        // mainMenuIds.
        return if (mainMenuIds.isNotEmpty()) mainMenuIds.first() == navController.currentDestination?.parent?.id else false
    }

    fun getStartDestination(): Int? {
        // The first tab's graph id, or null before generateGraph has run.
        return if (mainMenuIds.isNotEmpty()) mainMenuIds.first() else null
    }
    //endregion navgraph

    //region badge
    fun updateBadges() {
        // Does nothing until setBottomNavigationView has run; that method calls this again.
        if (::bottomNavigationView.isInitialized) {

            // Badge positions follow config indexes, so main item i is treated as bottom-bar child
            // i.
            CoreDataStorage.configResponse.main.forEachIndexed { index, configItem ->
                val count = CoreDataStorage.badgeCount[configItem.module] ?: 0
                if (count > 0)
                    setBadgeAt(position = index, amount = count)
                else
                    removeBadgeAt(index)
            }

            // The more item shows the sum over all its sections, e.g. Chat 2 plus News 3 shows 5.
            var moreCount = 0
            CoreDataStorage.configResponse.more.forEach {
                moreCount += CoreDataStorage.badgeCount[it.module] ?: 0
            }

            if (moreCount != 0)
                // The more badge goes at index main.size, the slot right after the main items.
                setBadgeAt(position = CoreDataStorage.configResponse.main.size, amount = moreCount)
            else
                removeBadgeAt(CoreDataStorage.configResponse.main.size)
        }
    }

    fun updateBadgeCount(module: String, readAll: Boolean) {
        // Counts for FeedbackForm are kept under the Feedback module name.
        val newmodule = if (module == "FeedbackForm") "Feedback" else module
        // Exact-case match, main list first, then more; an unknown module changes nothing.
        val section =
            CoreDataStorage.configResponse.main.firstOrNull { it.module == newmodule } ?: CoreDataStorage.configResponse.more.firstOrNull { it.module == newmodule }

        section?.let {
            val count = CoreDataStorage.badgeCount[section.module] ?: 0
            // A count never goes below zero: at 0 nothing changes and badges are not refreshed.
            // readAll clears the count; otherwise it drops by one, e.g. 3 becomes 2.
            if (count > 0) {
                if (!readAll) {
                    CoreDataStorage.badgeCount[section.module] = count - 1
                } else {
                    CoreDataStorage.badgeCount[section.module] = 0
                }
                updateBadges()
            }
        }
    }

    /**
     * Shows a numeric badge on the bottom-bar item at a given child position, using the colorBadge
     * resource as background.
     */
    private fun setBadgeAt(position: Int, amount: Int) {
        if (::bottomNavigationView.isInitialized) {
            // top level menu view
            val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView

            // after inflation every menu item is a ViewGroup (container layout)
            val itemView = menuView.getChildAt(position) as? BottomNavigationItemView ?: return

            // check if we have attached icon
            if (itemView.childCount == 2) {

                // create new badge on top of it (inflated to menu)
                // basically create the badge and get it's instance
                val badgeDrawable = bottomNavigationView.getOrCreateBadge(itemView.id)
                    .apply {
                        // badge colors, size and count
                        backgroundColor =
                            ContextCompat.getColor(globalContext, R.color.colorBadge)
                        // The text color follows the background's darkness so the number stays
                        // readable.
                        badgeTextColor = if (backgroundColor.isColorDark()) Color.WHITE else Color.BLACK
                        // With a limit of 3 characters, counts above 99 show as "99+".
                        maxCharacterCount = 3
                        number = amount
                        isVisible = true
                    }
            }
        }
    }

    /**
     * Removes the badge for the item at this position; an out-of-range position gives no child,
     * and the safe cast returns early.
     */
    private fun removeBadgeAt(position: Int) {
        if (::bottomNavigationView.isInitialized) {
            val menuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView

            val itemView = menuView.getChildAt(position) as? BottomNavigationItemView ?: return

            bottomNavigationView.removeBadge(itemView.id)
        }
    }
    //endregion badge

    //region push
    fun handleDeepLinkPush() {
        // Expects CoreDataStorage.deeplinkPush to be set. The type is lowercased to match the
        // table keys; the id is passed on unchanged.
        CoreDataStorage.deeplinkPush!!.let {
            handleDeepLink(it.type.lowercase(), it.id)
        }
    }

    /**
     * Unknown types, and modules that are in neither menu, are ignored. With an id, some types
     * fetch their object first and navigate from the callback; otherwise navigation happens right
     * away, and steps flagged onlyIfId are skipped.
     */
    fun handleDeepLink(type: String, id: String?) {
        deepLinkNavigationHash[type]?.let { deepType ->
            // check if module exists
            if (isModuleInBottomMenu(deepType.module) || isModuleInMoreMenu(deepType.module)) {
                // Set when navigation is left to an asynchronous callback, so the fallback below
                // does not navigate a second time.
                var deeplinkHandled = false

                id?.let { docid ->
                    // custom behaviour per type
                    when (type) {
                        "feedback_submit" -> {
                            // Fetched under "FeedbackForm", not the "Feedback" module name the
                            // table uses.
                            CoreApi.getForApp(
                                "FeedbackForm",
                                docid,
                                EnqueteForm::class.java
                            ) { remoteobj ->
                                var hasId = false

                                if (remoteobj is EnqueteForm) {
                                    remoteobj.data?.let {
                                        // hasId decides whether onlyIfId steps run; a missing or
                                        // empty _id stops at the module's first screen.
                                        hasId = it._id?.isNotEmpty() == true
                                        // The fetched object reaches the destination through
                                        // shared storage rather than navigation arguments.
                                        CoreDataStorage.passedIntentData = it
                                    }
                                }

                                deepLinkTo(deepType, idExists = hasId)
                            }

                            deeplinkHandled = true
                        }
                        "infopage_details" -> {
                            // Fetched without a progress dialog, unlike the generic branch below.
                            CoreApi.getForApp(
                                deepType.module,
                                docid,
                                InfoPage::class.java
                            ) { remoteobj ->
                                var hasId = false

                                if (remoteobj is InfoPage) {
                                    remoteobj.data?.let {
                                        hasId = it._id?.isNotEmpty() == true
                                        CoreDataStorage.passedIntentData = it
                                    }
                                }

                                deepLinkTo(deepType, idExists = hasId)
                            }

                            deeplinkHandled = true
                        }
                        "profile_sign_document", "profile_send_document" -> {
                            // Refreshes the logged user, then looks up the document by id in the
                            // refreshed document list.
                            CoreApi.getUser {
                                // open the requested document of the refreshed user, else the profile
                                val document =
                                    CoreDataStorage.loggedUser.documents?.firstOrNull { doc -> doc.id == docid }
                                if (document != null)
                                    deepLinkToDocument(document, deepType)
                                else
                                    deepLinkTo(deepType)
                            }

                            deeplinkHandled = true
                        }
                        "smoolbook_details" -> {
                            // Employee details arrive wrapped in a response; only the inner
                            // employee is checked and passed on.
                            CoreApi.getForApp(
                                "Employee",
                                docid,
                                EmployeeResponse::class.java
                            ) { remoteobj ->
                                var hasId = false

                                if (remoteobj is EmployeeResponse) {
                                    remoteobj.data?.let {
                                        hasId = it.employee?._id?.isNotEmpty() == true
                                        CoreDataStorage.passedIntentData = it.employee
                                    }
                                }

                                deepLinkTo(deepType, idExists = hasId)
                            }

                            deeplinkHandled = true
                        }
                        else -> {
                            // Types without objectModel skip the fetch and leave deeplinkHandled
                            // false, so the fallback opens only the steps without onlyIfId.
                            deepType.objectModel?.let { obj ->
                                DialogHelper.showProgressDialog()

                                CoreApi.getForApp(
                                    deepType.module,
                                    docid,
                                    obj
                                ) { remoteobj ->
                                    DialogHelper.hideProgressDialog()
                                    // Only the result types listed below store data; any other
                                    // result leaves hasId false, so only the module screen opens.
                                    var hasId = false

                                    when (remoteobj) {
                                        is News -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is Agenda -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is ChatChannel -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is FeedItem -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is EnqueteForm -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is Notification -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is Regulation -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                        is Toolbox -> {
                                            remoteobj.data?.let {
                                                hasId = it._id?.isNotEmpty() == true
                                                CoreDataStorage.passedIntentData = it
                                            }
                                        }
                                    }

                                    deepLinkTo(deepType, idExists = hasId)
                                }

                                deeplinkHandled = true
                            }
                        }
                    }
                }

                // Reached when id is null or no fetch was started; idExists defaults to false.
                if (!deeplinkHandled)
                    deepLinkTo(deepType)
            }
        }
    }

    /**
     * Opens a profile document. A URL ending in .pdf opens PdfWebview through an embedded viewer
     * URL with the file URL encoded, plus a separate download URL. Any other non-blank URL opens
     * in PdfWebview directly. A blank URL navigates to the document fetch screen through a profile
     * action.
     */
    internal fun deepLinkToDocument(doc: Document, deepLinkNavigationType: DeepLinkType) {

        // idExists is true on every path, so the document step always runs.
        if (doc.url.isNotBlank()) {
            if (doc.url.endsWith(".pdf")) {
                val intentToPDF = Intent(globalContext, PdfWebview::class.java)
                    .putExtra("title", doc.label)
                    .putExtra(
                        "url",
                        "https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(
                                doc.url.toUrl()
                            )}"
                    )
                    .putExtra("downloadurl", doc.url.toUrl())

                deepLinkTo(
                    deepLinkNavigationType,
                    idExists = true,
                    intent = intentToPDF
                )
            } else {
                val intentToWebview = Intent(globalContext, PdfWebview::class.java)
                    .putExtra("title", doc.label)
                    .putExtra("url", doc.url.toUrl())

                deepLinkTo(
                    deepLinkNavigationType,
                    idExists = true,
                    intent = intentToWebview
                )
            }
        } else {
            // submissionOnly is the inverse of the document's submission_allowed flag.
            deepLinkTo(
                deepLinkNavigationType,
                idExists = true,
                action = ProfileDirections.actionProfileToDocumentFetchAppModel(
                    label = doc.label,
                    module = doc.module,
                    id = doc.id,
                    submitModule = doc.submit_module,
                    submitAction = doc.submit_action,
                    submissionOnly = !doc.submission_allowed
                )
            )
        }
    }

    /**
     * Selects the tab, then replays backStackList. For a module in the more menu, the more tab is
     * selected and reset to its root before the module's graph opens inside it. An intent replaces
     * the last step, and an action replaces steps flagged withAction.
     */
    private fun deepLinkTo(
        type: DeepLinkType,
        idExists: Boolean = false,
        action: NavDirections? = null,
        intent: Intent? = null
    ) {
        if (isModuleInMoreMenu(type.module.lowercase())) {
            bottomNavigationView.selectedItemId = R.id.nav_more
        } else {
            // For main modules, the first step's id must equal the tab's menu item id for the
            // right tab to be selected.
            bottomNavigationView.selectedItemId = type.backStackList.first().resId
        }

        if (isModuleInMoreMenu(type.module.lowercase())) {
            // popUpTo the more graph, not inclusive, removes screens above the more root before
            // the section opens.
            navController.navigate(R.id.nav_more, null, NavOptions.Builder().setPopUpTo(R.id.nav_more, false).build())
        }

        // Example, news_details with idExists true: index 0 goes to nav_news and pops back to it,
        // then index 1 opens newsDetail. With idExists false only index 0 runs.
        type.backStackList.forEachIndexed { index, backStack ->
            if (!backStack.onlyIfId || idExists) {
                // The intent is started from the global context in place of the last step, so that
                // screen opens as a separate activity.
                if (index == type.backStackList.lastIndex && intent != null) {
                    globalContext.startActivity(intent)
                } else if (backStack.withAction && action != null) {
                    navController.navigate(action)
                } else {
                    // Only the first step of a main module pops back to its own graph; more
                    // modules were reset above, so they get no pop.
                    navController.navigate(
                        backStack.resId,
                        backStack.args,
                        if (index == 0 && !isModuleInMoreMenu(type.module.lowercase())) NavOptions.Builder()
                            .setPopUpTo(backStack.resId, false).build() else null
                    )
                }
            }
        }

        // remove passed data
        Handler(Looper.getMainLooper()).post {
            // Cleared on a later main-loop pass, after the navigation calls above have been made.
            CoreDataStorage.deeplinkPush = null
        }
    }
    //endregion push

    //region datastorage
    data class ModuleNavigation(
        val navGraphRes: Int,
        val fragmentRes: Int,
        val iconRes: Int
    )

    /**
     * One deep link type: the ordered steps, the owning module name as written in the config, and
     * the optional class used to fetch the linked object.
     */
    data class DeepLinkType(
        val backStackList: List<DeepLinkBackStack>,
        val module: String,
        val objectModel: Class<*>?
    )

    /**
     * One step of a deep link. args are passed to navigate, onlyIfId limits the step to fetched
     * objects with an id, and withAction lets a passed NavDirections replace the plain resId
     * navigation.
     */
    data class DeepLinkBackStack(
        val resId: Int,
        val args: Bundle? = null,
        val navOptions: NavOptions? = null,
        val onlyIfId: Boolean = false,
        val withAction: Boolean = false
    )
    //endregion datastorage
}
