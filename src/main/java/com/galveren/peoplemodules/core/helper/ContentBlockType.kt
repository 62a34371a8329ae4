package com.galveren.peoplemodules.core.helper

/**
 * Content block types of a fetch-app-model form; type is the string in FetchAppModelContentBlock.type.
 * MEDIA_LAYOUT2 is a value of styleOptions.layout (a MEDIA block laid out as a grid of slots),
 * not a block type.
 */
enum class ContentBlockType(val type: String) {
    BUTTON("button"),
    CHECKBOX("checkbox"),
    DATE("date"),
    DATETIME("datetime"),
    DECIMAL("decimal"),
    MEDIA("media"),
    MEDIA_LAYOUT2("media_layout2"),
    NUMBER("number"),
    READ_ONLY("read_only"),
    SEGMENT_CONTROL("segment_control"),
    SELECT("select"),
    SELECT_FROM_COLLECTION("select_from_collection"),
    SIGNATURE("signature"),
    TEXT("text"),
    TIME("time"),
    WYSIWYG("wysiwyg");

    companion object {
        private val types = values().associateBy(ContentBlockType::type)

        /** Null for an unknown type string. */
        fun findByValue(value: String): ContentBlockType? = types[value]
    }
}
