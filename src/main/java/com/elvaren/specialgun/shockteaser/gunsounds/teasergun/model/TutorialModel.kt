package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model

import java.io.Serializable

/**
 * One tutorial page: an image resource and its text.
 */
data class TutorialModel(val res: Int, val content: String) : Serializable
