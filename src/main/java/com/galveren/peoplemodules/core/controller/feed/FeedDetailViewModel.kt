/*
 * Holds the post shown by the feed detail, taken once from CoreDataStorage.passedIntentData at
 * creation, or an empty FeedItem if that isn't one.
 */
package com.galveren.peoplemodules.core.controller.feed

import androidx.lifecycle.ViewModel

import com.galveren.peoplemodules.core.helper.CoreDataStorage
import com.galveren.peoplemodules.core.model.FeedItem

class FeedDetailViewModel : ViewModel() {

    private var _feedItem: FeedItem

    val feedItem: FeedItem
        get() = _feedItem

    init {
        when (CoreDataStorage.passedIntentData is FeedItem) {
            true -> _feedItem = CoreDataStorage.passedIntentData as FeedItem
            else -> _feedItem = FeedItem()
        }
    }

    fun refreshFeedItem() {
        // Uses an empty FeedItem when no stored entry matches.
        _feedItem = CoreDataStorage.employeeFeed.firstOrNull { it._id == _feedItem._id } ?: FeedItem()
    }

    fun likeItem(like: Boolean) {
        _feedItem.liked_by_me = like
        // Changes the held FeedItem object itself; for example, count 4 with like=false becomes 3.
        _feedItem.like_count += if (like) 1 else -1
    }
}
