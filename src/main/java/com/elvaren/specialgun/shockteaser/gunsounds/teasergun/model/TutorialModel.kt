package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model

/**
 * One tutorial page: an image resource and its text.
 */
data class TutorialModel(val res: Int, val content: String)
