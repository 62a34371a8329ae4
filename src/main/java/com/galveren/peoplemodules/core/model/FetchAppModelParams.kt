package com.galveren.peoplemodules.core.model

/**
 * What a fetch-app-model screen loads and where it submits. An empty moduleToFetch keeps the
 * screen's own module; a null idToFetch loads an empty form.
 */
class FetchAppModelParams(
    var moduleToFetch: String = "",
    var idToFetch: String? = null,
    var moduleToSubmit: String = "",
    var actionToSubmit: String = "",
)
