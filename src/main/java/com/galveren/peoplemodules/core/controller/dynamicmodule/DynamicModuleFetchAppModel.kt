package com.galveren.peoplemodules.core.controller.dynamicmodule

import androidx.navigation.fragment.navArgs
import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.controller.FetchAppModelFragmentViewModel
import com.galveren.peoplemodules.core.helper.NavigationHelper
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.FetchAppModelParams

/**
 * The form of a configured module: fetched from moduleToFetch, sent to moduleToSubmit /
 * actionToSubmit. As a tab of its own it is emptied for a next entry after sending.
 */
class DynamicModuleFetchAppModel : FetchAppModelFragment<DynamicModuleFetchAppModel.DynamicModuleViewModel>("") {

    /** Each module has its own form, so none is kept between screens. */
    class DynamicModuleViewModel : FetchAppModelFragmentViewModel() {
        override var moduleToFetch = ""
        override var dataStoreContentBlocks: List<FetchAppModelContentBlock> = listOf()
    }

    private val args: DynamicModuleFetchAppModelArgs by navArgs()

    override val params: FetchAppModelParams
        get() = FetchAppModelParams(args.moduleToFetch, null, args.moduleToSubmit, args.actionToSubmit)

    override fun getTitle() = args.titleText

    override fun reInitFormAfterSubmit() = NavigationHelper.isCurrentDestinationInBottomMenu()

    override fun getViewModelClass() = DynamicModuleViewModel::class.java
}
