package com.galveren.peoplemodules.core.model

import java.util.Locale

class AppLanguage {

    /** Language code, such as "nl" or "en". */
    var id: String = ""

    /** Image URL of the flag; blank when there is none. */
    var flag: String = ""

    /**
     * Built from id on each read, so it follows a changed id.
     */
    val locale: Locale
        get() = Locale.forLanguageTag(id.replace('_', '-'))

}
