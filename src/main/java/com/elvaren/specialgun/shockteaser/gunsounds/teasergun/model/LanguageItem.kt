package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model

/**
 * name is the label shown, resID the flag drawable and key the language code saved as the choice.
 */
data class LanguageItem(val name: String, val resID: Int, val key: String)
