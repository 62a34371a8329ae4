/*
 * Configures the shared fetch-form view model for hour registrations. It names the module to
 * fetch, sends add and update submissions to the matching CoreApi functions, and keeps its content
 * blocks mirrored in CoreDataStorage.
 */
package com.galveren.peoplemodules.core.controller.hourregistration

import com.galveren.peoplemodules.core.api.CoreApi
import com.galveren.peoplemodules.core.controller.FetchAppModelFragmentViewModel
import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FetchAppModelContentBlock
import com.galveren.peoplemodules.core.model.LocalMedia
import java.util.HashMap

class HourRegistrationRequestViewModel: FetchAppModelFragmentViewModel() {
    override var moduleToFetch: String = "HourRegistration"
    /**
     * Starts from the blocks cached in CoreDataStorage, and every assignment writes back to that
     * cache. A later instance therefore begins with the most recently set blocks.
     */
    override var dataStoreContentBlocks: List<FetchAppModelContentBlock> = CoreDataStorage.hourRegistrationContentBlocks
        set(value) { field = value; CoreDataStorage.hourRegistrationContentBlocks = value }
    override val functionToAdd: (jsonString: String, attachments: HashMap<String, LocalMedia>, completionHandler: (success: Boolean) -> Unit) -> Unit
        get() = CoreApi::addHourRegistration
    override val functionToUpdate: (id: String, jsonString: String, attachments: HashMap<String, LocalMedia>, completionHandler: (success: Boolean) -> Unit) -> Unit
        get() = CoreApi::updateHourRegistration
}
