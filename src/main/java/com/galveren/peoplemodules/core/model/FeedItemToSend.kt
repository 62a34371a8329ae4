package com.galveren.peoplemodules.core.model

/**
 * A new feed post, sent as JSON (EmployeeNewsTimeline/add, "content"); its pictures go as file
 * parts.
 */
class FeedItemToSend(var description: String = "")
