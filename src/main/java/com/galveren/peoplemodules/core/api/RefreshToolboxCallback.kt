package com.galveren.peoplemodules.core.api

/**
 * Runs once the toolbox list has been reloaded after a result was sent
 */
internal class RefreshToolboxCallback(private val completionHandler: () -> Unit) : () -> Unit {

    override fun invoke() {
        completionHandler()
    }
}
