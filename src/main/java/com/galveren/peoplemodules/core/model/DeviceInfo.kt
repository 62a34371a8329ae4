package com.galveren.peoplemodules.core.model

/**
 * Sent as JSON in the X-Device-Info header.
 */
class DeviceInfo(
    var platform: String = "",
    var appVersionName: String = "",
    var coreVersion: String = "",
    var appVersionCode: String = "",
    var locale: String = "",
    var model: String = "",
    var brand: String = "",
    var osVersion: String = "",
    var language: String = "",
    var firstInstall: String = "",
)
