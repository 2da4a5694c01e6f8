package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base

import androidx.lifecycle.ViewModel

/**
 * Common parent of the screens' view models.
 */
open class BaseViewModel : ViewModel()
