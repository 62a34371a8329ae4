package com.galveren.peoplemodules.core.api

/***
 * Reports success to the completion handler
 */
@SuppressWarnings("ConstructBasedGenericTypeParams")
internal class AddFeedItemCallback(private val completionHandler: (Boolean) -> Unit) :
        () -> Unit {

    /**
     * Always reports true. This callback has no failure path.
     */
    override fun invoke() {
        completionHandler(true)
    }
}
