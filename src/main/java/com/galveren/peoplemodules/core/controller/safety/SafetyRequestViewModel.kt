/*
 * Configures the shared fetch-app-model view model for accident reports. It names the module to
 * fetch, keeps its content blocks in CoreDataStorage.safetyContentBlocks, and uses
 * CoreApi::addAccidentReport as the function that submits a filled-in form.
 */
package com.galveren.peoplemodules.core.controller.safety

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.FetchAppModelFragmentViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia

import java.util.HashMap

class SafetyRequestViewModel : FetchAppModelFragmentViewModel() {
    override var moduleToFetch: String = "AccidentReport"
    // Holds the blocks read at construction; writes go straight to the data storage
    override var dataStoreContentBlocks: List<FetchAppModelContentBlock> = CoreDataStorage.safetyContentBlocks
        set(value) {
            CoreDataStorage.safetyContentBlocks = value
        }
    /**
     * CoreApi.addAccidentReport must match this type: a String, a String-keyed map of LocalMedia,
     * and a callback that receives a Boolean.
     */
    override var functionToAdd: (String, HashMap<String, LocalMedia>, (Boolean) -> Unit) -> Unit =
        CoreApi::addAccidentReport
}
