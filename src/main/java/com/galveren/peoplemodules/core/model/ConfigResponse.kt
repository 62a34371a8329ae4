/*
 * Carries app configuration: an onboarding flag, default colors, two lists of module entries and
 * the available languages, each defaulting to an empty value.
 */
package com.galveren.peoplemodules.core.model

class ConfigResponse {
    var data: ConfigResponse? = null
    var error : String? = null

    var onboarding_required: Boolean = false
    var default_colors: ConfigColors = ConfigColors()

    var main: List<ConfigItem> = listOf()
    var more: List<ConfigItem> = listOf()

    var available_languages: List<AppLanguage> = listOf()

    /**
     * Groups the four onboarding colors; each starts as a new ColorModel rather than null.
     */
    class ConfigColors {
        // Onboarding Styles
        var onboarding_primary_color_background: ColorModel = ColorModel()
        var onboarding_primary_color_foreground: ColorModel = ColorModel()
        var onboarding_secondary_color_background: ColorModel = ColorModel()
        var onboarding_secondary_color_foreground: ColorModel = ColorModel()
    }
}
