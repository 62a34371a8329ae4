package com.galveren.peoplemodules.core.model

/**
 * One entry sent in a dynamic module, as its overview lists it.
 */
class DynamicModuleHistory {
    var _id: String = ""
    var title: String = ""
    var subtitle: String = ""
}
