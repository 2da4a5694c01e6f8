/*
 * Adds nothing to BaseViewModel and serves as LanguageActivity's view model type.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.language

import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseViewModel

class LanguageViewModel : BaseViewModel()
