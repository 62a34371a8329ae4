/*
 * Models one feed post with text, attachment, author, likes and reactions; data may nest another
 * FeedItem.
 */
package com.galveren.peoplemodules.core.model

import nl.alverex.model.DefaultData

class FeedItem {
    var data: FeedItem? = null

    var error : String? = null

    var _id: String = ""
    var title: DefaultData = DefaultData()
    var description: DefaultData = DefaultData()

    var attachment: DefaultData = DefaultData()

    var likes: DefaultData = DefaultData()
    var like_count: Int = 0
    var liked_by_me: Boolean = false

    var reaction: ReactionData = ReactionData()

    var date_created: DefaultData = DefaultData()
    var created_by: DefaultData = DefaultData()
    var created_by_profile_img: String = ""

    /**
     * Wraps the reaction list in a data field, like the data fields of the enclosing types.
     */
    class ReactionData {
        var data: List<Reaction> = listOf()
    }

    class Reaction {
        /**
         * Only nullable field in Reaction; the others default to empty strings.
         */
        var profile_img: String? = null
        var user_id: String = ""
        var name: String = ""
        var text: String = ""
        var timestamp: String = ""
    }
}
