/*
 * Declares an empty singleton with no members.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

object AppUtils
