/*
 * Points the shared fetch-and-add view model at declarations: the module to fetch,
 * CoreApi.addDeclaration as the submit function, and content blocks cached in CoreDataStorage.
 */
package com.galveren.peoplemodules.core.controller.declaration

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.FetchAppModelFragmentViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia

class DeclarationRequestViewModel : FetchAppModelFragmentViewModel() {
    override var moduleToFetch: String = "Declaration"
    override var functionToAdd: (String, HashMap<String, LocalMedia>, ((Boolean) -> Unit)) -> Unit = CoreApi::addDeclaration
    override var dataStoreContentBlocks: List<FetchAppModelContentBlock> = CoreDataStorage.declarationContentBlocks
        set(value) {
            field = value
            CoreDataStorage.declarationContentBlocks = value
        }
}
