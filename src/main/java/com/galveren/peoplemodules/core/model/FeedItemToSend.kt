package com.galveren.peoplemodules.core.model

/**
 * A new feed post, sent as JSON (EmployeeNewsTimeline/add, "content"). No caller sets its fields
 * yet.
 */
class FeedItemToSend
