/*
 * Marks a class with a memberless annotation kept at runtime, so reflection can detect it; by
 * itself it registers nothing.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.eventbus

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class EventBusRegister
