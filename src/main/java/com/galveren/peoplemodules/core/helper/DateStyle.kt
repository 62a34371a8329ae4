package com.galveren.peoplemodules.core.helper

/**
 * Date styles for formatDateML. FULL, LONG, MEDIUM and SHORT must keep the names of
 * java.time.format.FormatStyle, because formatDateML looks them up with FormatStyle.valueOf(name).
 * TIME has no FormatStyle and formats only the time of an "HH:mm dd-MM-yyyy" string.
 */
enum class DateStyle {
    FULL,
    LONG,
    MEDIUM,
    SHORT,
    TIME,
}
