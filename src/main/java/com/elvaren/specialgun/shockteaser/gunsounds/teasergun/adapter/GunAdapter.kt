/*
 * Lists gun items and picks a row layout from each item's mode: stun rows, machine or special
 * rows, or a native ad row. getListPremium loads premium positions from shared preferences for one
 * gun type. Binding uses that set to show the lock icon and to tell the listener whether a tapped
 * item is premium. The ad row shows a shimmer until setNativeAd supplies an ad.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ItemGunBinding
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ItemNativeRvBinding
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ItemStunBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx.setOnClickNoDoubleClick
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.AppConstants.GunType
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.SharedPreferencesUtils

class GunAdapter(
    var context: Context, var listener: OnGunItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var listGunItem: ArrayList<GunItem> = ArrayList()
    /**
     * Holds positions as strings, so a check for position 4 looks for "4".
     */
    var listPremium: ArrayList<String> = ArrayList()
    var nativeAds: NativeAd? = null
    /**
     * Only the ad row reads this: with no ad and the flag set, the ad view is hidden instead of
     * shimmering.
     */
    var isLoadAdFailed = false

    inner class GunItemViewHolder(var binding: ItemGunBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GunItem) {
            binding.run {
                imgGun.setImageResource(item.gunRes)
                tvNameGun.setText(item.name)
            }
        }
    }

    inner class StunItemViewHolder(var binding: ItemStunBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GunItem) {
            binding.run {
                imgGun.setImageResource(item.gunRes)
                tvNameGun.setText(item.name)
            }
        }
    }

    inner class NativeAdsItemViewHolder(var binding: ItemNativeRvBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(nativeAds: NativeAd?) {
            // A null ad leaves the view as it is.
            if (nativeAds == null) return
            binding.nativeAdView.setNativeAd(nativeAds)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder

        // viewType is an ordinal from getItemViewType. Any value other than Stun, Machine or
        // Special, such as NATIVE, falls through to the ad row.
        if (viewType == GunType.Stun.ordinal) {
            viewHolder = StunItemViewHolder(ItemStunBinding.inflate(LayoutInflater.from(context)))
        } else if (viewType == GunType.Machine.ordinal || viewType == GunType.Special.ordinal) {
            viewHolder = GunItemViewHolder(ItemGunBinding.inflate(LayoutInflater.from(context)))
        } else {
            viewHolder =
                NativeAdsItemViewHolder(ItemNativeRvBinding.inflate(LayoutInflater.from(context)))
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is GunItemViewHolder) {

            holder.bind(listGunItem[position])
            // 700 is passed to setOnClickNoDoubleClick as its interval, and the lambda keeps the
            // position from this bind.
            holder.itemView.setOnClickNoDoubleClick(700) {
                listener.onGunItemClick(
                    listGunItem[position],
                    listPremium.contains(position.toString()),
                    position
                )

            }
            // The lock shows only when the position string is in listPremium; for example,
            // position 3 with listPremium ["3"] shows it.
            holder.binding.imgUnlock.isVisible = listPremium.contains(position.toString())

        } else if (holder is StunItemViewHolder) {
            holder.bind(listGunItem[position])
            holder.itemView.setOnClickNoDoubleClick(700) {
                listener.onStunItemClick(
                    listGunItem[position],
                    listPremium.contains(position.toString()),
                    position
                )

            }
            holder.binding.imgUnlock.isVisible = listPremium.contains(position.toString())
        } else {
            // Only position 2 gets ad content, and an ad row anywhere else stays as inflated. With
            // an ad present, it is bound and the shimmer stops; after failure, the ad and shimmer
            // are hidden; otherwise the shimmer runs while waiting.
            if (holder is NativeAdsItemViewHolder && position == 2) {
                if (nativeAds != null) {
                    holder.bind(nativeAds)
                    holder.binding.nativeAdView.showShimmer(false)
                } else if (isLoadAdFailed) {
                    holder.binding.nativeAdView.hideAdsAndShimmer()
                } else {
                    holder.binding.nativeAdView.showShimmer(true)
                }
            }
        }


    }

    override fun getItemViewType(position: Int): Int {
        // Any mode other than Stun or NATIVE, including Special, maps to the Machine ordinal,
        // which onCreateViewHolder serves with the gun layout.
        if (listGunItem[position].mode == GunType.Stun.ordinal) {
            return GunType.Stun.ordinal
        } else if (listGunItem[position].mode == GunType.NATIVE.ordinal) {
            return GunType.NATIVE.ordinal
        }else
        {
            return GunType.Machine.ordinal
        }
    }

    override fun getItemCount(): Int {
        return listGunItem.size
    }


    fun setListGun(list: ArrayList<GunItem>) {
        listGunItem.clear()
        listGunItem.addAll(list)
        notifyItemRangeInserted(0, list.size)
    }

    /**
     * Returns nothing. It refills listPremium for the given type and refreshes every row so lock
     * icons and premium flags match. A type outside Machine, Stun and Special leaves the list
     * empty.
     */
    fun getListPremium(type: Int) {
        listPremium.clear()

        if (type == GunType.Machine.ordinal) {
            listPremium.addAll(SharedPreferencesUtils().getDefaultPremiumMachineGun())
        } else if (type == GunType.Stun.ordinal) {
            listPremium.addAll(SharedPreferencesUtils().getDefaultPremiumStunGun())
        } else if (type == GunType.Special.ordinal) {
            listPremium.addAll(SharedPreferencesUtils().getDefaultPremiumSpecialGun())
        }
        notifyDataSetChanged()
    }

    fun setNativeAd(ad: NativeAd?) {
        nativeAds = ad
        // The flag is set on every call, so a null ad leads to the hidden state rather than the
        // shimmer.
        isLoadAdFailed = true
        notifyDataSetChanged()
    }

    interface OnGunItemClickListener {
        fun onGunItemClick(item: GunItem, isPremium: Boolean, pos: Int)
        fun onStunItemClick(item: GunItem, isPremium: Boolean, pos: Int)
    }

    /**
     * True only for position 2, the same slot onBindViewHolder fills with the ad.
     */
    fun isHeader(position: Int): Boolean {
        return position == 2
    }
}
