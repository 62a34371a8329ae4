package com.galveren.peoplemodules

import com.galveren.peoplemodules.core.model.Translation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TranslationTest {

    /** Keys the server did not send show the built-in Dutch text. */
    @Test
    fun missingKeysFallBackToTheBuiltInText() {
        assertEquals("Vul een gebruikersnaam en wachtwoord in", Translation.login_fill_all_snackbar)
        assertEquals("Nieuwe chat", Translation.chat_new_nav_label)
    }
}
