package com.galveren.peoplemodules.core.helper

/**
 * Form field types; type is the string in FormField.type (the same strings as ContentBlockType).
 * DynamicFormFieldAdapter uses the ordinals as view types and falls back to ordinal 4 for an
 * unknown type, so TEXT must stay at ordinal 4.
 *
 * viewclass is the view the adapter builds through its no-argument constructor. It is looked up
 * by name in core.view, so the models (FormField uses this enum) compile without the view layer;
 * a missing class throws ClassNotFoundException, which the adapter catches.
 */
enum class DynamicFormFieldType(val type: String, private val viewName: String) {
    ADDRESS("address", "DynamicFormField"),
    DATE("date", "DateFormField"),
    DATETIME("datetime", "DateFormField"),
    DECIMAL("decimal", "DynamicFormField"),
    TEXT("text", "DynamicFormField"),
    MEDIA("media", "MediaFormField"),
    NUMBER("number", "DynamicFormField"),
    SELECT("select", "SelectFormField"),
    SELECTFROMCOLLECTION("select_from_collection", "SelectFormField"),
    SIGNATURE("signature", "SignatureFormField"),
    TIME("time", "TimeFormField"),
    WYSIWYG("wysiwyg", "WysiwygFormField");

    val viewclass: Class<*>
        get() = Class.forName("com.galveren.peoplemodules.core.view.$viewName")

    companion object {
        private val types = values().associateBy(DynamicFormFieldType::type)

        /** Null for an unknown type string. */
        fun findByValue(value: String): DynamicFormFieldType? = types[value]
    }
}
