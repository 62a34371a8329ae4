package com.galveren.peoplemodules.core.model

/**
 * A deep link kept in a DefaultData value: `{"type": ..., "label": ..., "data": <id or null>}`.
 */
class DeepLink {

    var type: String = ""

    var label: String = ""

    var data: String? = null

}
