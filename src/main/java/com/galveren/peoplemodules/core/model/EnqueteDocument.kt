package com.galveren.peoplemodules.core.model

/**
 * An enquete result of the user (FeedbackResult/getAllForApp). No caller reads its fields yet.
 */
class EnqueteDocument
