package com.galveren.peoplemodules.core.model

/**
 * A registration question of an agenda item (Agenda.question). No caller reads its fields yet.
 */
class Question
