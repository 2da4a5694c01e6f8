/*
 * Four layout states, with ordinals in declaration order starting at HIDE.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

enum class StateLayoutEnum {
    HIDE, LOADING, ERROR, NO_DATA
}
