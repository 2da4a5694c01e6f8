/*
 * Builds android.resource URIs that point at a raw resource by its integer id, using the
 * Activity's package name or the Fragment's host activity's.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ext

import android.app.Activity
import android.net.Uri

import androidx.fragment.app.Fragment

fun Activity.getRawFolderPath(video: Int): Uri {
    return Uri.parse("android.resource://$packageName/${video}")
}

fun Fragment.getRawFolderPath(video: Int): Uri {
    return Uri.parse("android.resource://${requireActivity().packageName}/${video}")
}
