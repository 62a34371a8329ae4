package com.galveren.peoplemodules.core.model

/**
 * One history entry of a dynamic module. No caller reads its fields yet.
 */
class DynamicModuleHistory
