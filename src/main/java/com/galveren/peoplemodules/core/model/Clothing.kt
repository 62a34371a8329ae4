/*
 * Holds one clothing request: a nullable id, a nullable state and eight DefaultData fields
 * covering date, type, size, quantity, unit price, total, payment method and comment.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class Clothing() {

    var _id: String? = null

    var state: DefaultData? = null

    var request_date: DefaultData = DefaultData()

    var type: DefaultData = DefaultData()

    var size: DefaultData = DefaultData()

    var quantity: DefaultData = DefaultData()

    var unit_price: DefaultData = DefaultData()

    var total: DefaultData = DefaultData()

    var payment_method: DefaultData = DefaultData()

    var comment: DefaultData = DefaultData()

}
