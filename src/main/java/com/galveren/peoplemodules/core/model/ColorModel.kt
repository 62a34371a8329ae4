package com.galveren.peoplemodules.core.model

/**
 * A colour as a string for Color.parseColor, such as "#1A2B3C".
 */
class ColorModel {

    // Black until set, so parsing the default never fails.
    var color_1: String = "#000000"

}
