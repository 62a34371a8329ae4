package com.galveren.peoplemodules.core.controller.profile

import androidx.navigation.fragment.navArgs
import com.galveren.peoplemodules.core.controller.FetchAppModelFragment
import com.galveren.peoplemodules.core.controller.dynamicmodule.DynamicModuleFetchAppModel
import com.galveren.peoplemodules.core.model.FetchAppModelParams

/**
 * The form of a profile document (fetched from its module with its id), sent with that id to the
 * document's submit_module / submit_action, e.g. to sign it.
 */
class DocumentFetchAppModel : FetchAppModelFragment<DynamicModuleFetchAppModel.DynamicModuleViewModel>("") {

    private val args: DocumentFetchAppModelArgs by navArgs()

    override val params: FetchAppModelParams
        get() = FetchAppModelParams(args.module, args.id, args.submitModule, args.submitAction)

    override fun getTitle() = args.label

    override fun getViewModelClass() = DynamicModuleFetchAppModel.DynamicModuleViewModel::class.java
}
