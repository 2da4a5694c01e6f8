/*
 * An empty subclass of BaseViewModel; it declares no members of its own.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel

import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseViewModel

class DetailNormalGunViewModel : BaseViewModel()
