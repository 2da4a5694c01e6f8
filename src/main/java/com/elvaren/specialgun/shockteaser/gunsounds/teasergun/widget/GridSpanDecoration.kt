package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Half the spacing on every side of each cell, so neighbouring cells are spacingPx apart.
 */
class GridSpanDecoration(private val spacingPx: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val half = spacingPx / 2
        outRect.set(half, half, half, half)
    }
}
