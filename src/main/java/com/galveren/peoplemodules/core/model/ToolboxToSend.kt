package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON (Toolbox/sendResult, "result").
 */
class ToolboxToSend(
    var toolbox_id: String = "",
    var answers: List<ToolboxAnswerResponse> = listOf(),
) {

    /** Name of the signature file part; null when no signature is sent. */
    var signature: String? = null

}
