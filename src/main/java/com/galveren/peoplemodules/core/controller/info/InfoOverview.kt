/*
 * Shows a list of info pages loaded through CoreApi, or a placeholder when there are none.
 * onCreateView inflates the binding, and onViewCreated sets up the toolbar and starts the load
 * behind a progress dialog. The load callback hands off to setupList, which reads
 * CoreDataStorage.infoPages. Taps in InfoAdapter come back through onItemSelect and navigate to
 * the dynamic content screen. The binding is only valid between onCreateView and onDestroyView.
 */
package com.galveren.peoplemodules.core.controller.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.helper.AdapterItemSelectedInterface
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.Translation
import com.galveren.peoplemodules.databinding.InfoOverviewBinding
import nl.alverex.wemalibrary.ApplicationFragment
import nl.alverex.wemalibrary.DialogHelper
import nl.alverex.wemalibrary.globalContext

@Suppress("unused")
class InfoOverview : ApplicationFragment(), AdapterItemSelectedInterface {
  /**
   * Null whenever no view exists; binding's !! throws if it is read then.
   */
  private var _binding: InfoOverviewBinding? = null
  private val binding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Passes false so the root is not attached here, because the fragment attaches the returned
    // view itself.
    _binding = InfoOverviewBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.toolbar.customTitle.setText(Translation.info_links_nav_label)
    globalContext.setupToolbar(binding.toolbar.root)

    // Only show back button in fragment if it is not part of the bottom navigation
    val notInMainNavigation = !NavigationHelper.isCurrentDestinationInBottomMenu()
    if (notInMainNavigation) globalContext.showBackButton()

    // On the start destination the logo replaces the text title.
    if (NavigationHelper.isCurrentDestinationStartDestination()) {
      binding.toolbar.customTitle.visibility = View.GONE
      binding.toolbar.logo.visibility = View.VISIBLE
    }

    DialogHelper.showProgressDialog()
    // setupList reads CoreDataStorage.infoPages and the binding, so it runs only inside this
    // callback, after the progress dialog is hidden, and only while the view exists.
    CoreApi.getInfoAndLinks {
      DialogHelper.hideProgressDialog()
      // The callback can arrive after onDestroyView, and this return keeps setupList from reading
      // a null binding.
      if (_binding == null) return@getInfoAndLinks
      setupList()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Releases the view, which also tells a late load callback to skip setupList.
    _binding = null
  }

  private fun setupList() {
    if (CoreDataStorage.infoPages.isNotEmpty()) {
      binding.infoList.visibility = View.VISIBLE
      binding.placeholder.visibility = View.GONE

      binding.infoList.layoutManager = LinearLayoutManager(globalContext)
      // The fragment is passed as the adapter's selection listener, so taps reach onItemSelect.
      binding.infoList.adapter = InfoAdapter(this@InfoOverview)
    } else {
      binding.infoList.visibility = View.GONE
      binding.placeholder.visibility = View.VISIBLE
    }
  }

  override fun onItemSelect(value: String) {
    // The selected string becomes the destination's navigation argument.
    findNavController().navigate(InfoOverviewDirections.actionInfoOverviewToDynamicContentFragment(value))
  }
}
