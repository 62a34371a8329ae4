package com.galveren.peoplemodules.core.model

class PincodeVerify {

    /**
     * Nested response of the same type; the reply's payload sits in data.
     */
    var data: PincodeVerify? = null
    var error: String? = null

    /** Null counts as incorrect. */
    var correct: Boolean? = null

}
