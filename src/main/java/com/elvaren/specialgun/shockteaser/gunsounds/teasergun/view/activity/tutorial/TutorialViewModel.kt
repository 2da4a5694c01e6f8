/*
 * Empty view model that gives the tutorial screen its BaseViewModel type.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.tutorial

import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseViewModel

class TutorialViewModel: BaseViewModel() {
}
