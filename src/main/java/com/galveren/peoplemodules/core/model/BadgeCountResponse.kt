package com.galveren.peoplemodules.core.model

class BadgeCountResponse {

    /**
     * Badge count per module name, such as {"News": 2}; null unless the reply has data.
     */
    var data: LinkedHashMap<String, Int>? = null
    var error: String? = null

}
