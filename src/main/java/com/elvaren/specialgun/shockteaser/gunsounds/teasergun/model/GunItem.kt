package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One gun of a collection. mode holds an AppConstants.GunType ordinal. The animation is either
 * bundled (animRes) or downloaded (animUrl); f5Res is the bundled reload animation.
 */
class GunItem(
    val mode: Int,
    val gunRes: Int,
    val soundRes: Int,
    val animRes: Int? = null,
    f5Gun: Int? = null,
    urlGun: String? = null,
    val name: String
) : Parcelable {
    val f5Res: Int? = f5Gun
    val animUrl: String? = urlGun

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(mode)
        dest.writeInt(gunRes)
        dest.writeInt(soundRes)
        dest.writeValue(animRes)
        dest.writeValue(f5Res)
        dest.writeString(animUrl)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<GunItem> {
        override fun createFromParcel(source: Parcel) = GunItem(
            source.readInt(), source.readInt(), source.readInt(),
            source.readValue(null) as Int?, source.readValue(null) as Int?,
            source.readString(), source.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<GunItem>(size)
    }
}
