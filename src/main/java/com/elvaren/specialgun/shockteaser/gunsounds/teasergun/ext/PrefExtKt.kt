/*
 * Thin boolean wrappers over SharedPreferencesUtils; reading a key that was never stored returns
 * false.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ext

import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils

fun SharedPreferencesUtils.putBooleanPref(key: String, boolean: Boolean) {
    this.putBoolean(key, boolean)
}

fun SharedPreferencesUtils.getBooleanPref(key: String) = this.getBoolean(key, false)
