/*
 * Holds a clothing payload whose fields default to empty or null; data may nest another instance.
 */
package com.galveren.peoplemodules.core.model

class ClothingResponse {
    var data: ClothingResponse? = null
    var error : String? = null

    var types: List<ClothingType> = listOf()
    var payment_method: List<String> = listOf()

    var open: List<Clothing> = listOf()
    var approved: List<Clothing> = listOf()
    var declined: List<Clothing> = listOf()
}
