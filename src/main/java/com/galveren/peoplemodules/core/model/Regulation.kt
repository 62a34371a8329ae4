package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

/**
 * One entry of the manual; nodes are its child entries.
 */
class Regulation {

    /**
     * Nested response of the same type (getForApp); null unless the payload fills it.
     */
    var data: Regulation? = null
    var error: String? = null

    var _id: String = ""

    var title: DefaultData = DefaultData()

    var nodes: List<Regulation> = listOf()

}
