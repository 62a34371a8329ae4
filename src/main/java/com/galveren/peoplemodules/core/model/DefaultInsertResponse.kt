package com.galveren.peoplemodules.core.model

/**
 * Reply of the chat calls: `{"error": null, "data": {"response": "SUCCESS", "insertID": "..."}}`.
 */
class DefaultInsertResponse {

    var error: String? = null

    // Non-null by default; a reply with "data": null (an error reply) still sets it to null, so
    // read it only after checking error.
    var data: InsertData = InsertData()

    class InsertData {
        /** "SUCCESS" when the call worked. */
        var response: String = ""
        var insertID: String? = null
    }

}
