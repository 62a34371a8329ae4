/*
 * Configures the shared fetch-and-submit view model for sickness reports. It sets the module name
 * to fetch, keeps the content blocks in CoreDataStorage.sicknessContentBlocks, and uses
 * CoreApi.addSickness as the function that submits the filled-in form.
 */
package com.galveren.peoplemodules.core.controller.sickness

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.FetchAppModelFragmentViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia

class SicknessRequestViewModel: FetchAppModelFragmentViewModel() {
    override var moduleToFetch = "SickReport"
    // Holds the blocks present at creation; new values are written to the shared storage only
    override var dataStoreContentBlocks: List<FetchAppModelContentBlock> = CoreDataStorage.sicknessContentBlocks
        set(value) {
            CoreDataStorage.sicknessContentBlocks = value
        }
    /**
     * The submit function takes a string, a map of LocalMedia by key and a Boolean completion
     * callback.
     */
    override var functionToAdd: (String, HashMap<String, LocalMedia>, (Boolean) -> Unit) -> Unit = CoreApi::addSickness
}
