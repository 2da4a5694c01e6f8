/*
 * View, TextView and RecyclerView helpers: debounced click setters built on
 * OnClickCheckDoubleClick, visibility, span highlighting, bitmap capture, animated resizing, a
 * layout-size callback and density conversions. The helpers keep no shared state.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.ktx

import android.animation.Animator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * Each call installs a new listener and replaces any earlier one; this overload keeps the 500 ms
 * default.
 */
fun View.setOnClickNoDoubleClick(onClick: (View) -> Unit) {
    setOnClickListener(object : OnClickCheckDoubleClick() {
        override fun onClickNoDoubleClick(view: View) {
            onClick.invoke(view)
        }
    })
}

fun View.setOnClickNoDoubleClick(l: Long = 500, onClick: (View) -> Unit) {
    setOnClickListener(object : OnClickCheckDoubleClick(timeDelay = l) {
        override fun onClickNoDoubleClick(view: View) {
            onClick.invoke(view)
        }
    })
}

fun View.setOnClickNoDoubleClick(onClick: View.OnClickListener) {
    setOnClickListener(object : OnClickCheckDoubleClick() {
        override fun onClickNoDoubleClick(view: View) {
            onClick.onClick(view)
        }
    })
}

fun View.setVisible(visible: Boolean, invisibleType: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else invisibleType
}

/**
 * Index 0 is removed each time because every removal shifts the remaining decorations down and
 * lowers itemDecorationCount until it is 0.
 */
fun <T : RecyclerView> T.removeAllItemDecoration() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

fun TextView.setHighLightedText(
    textToHighlight: String,
    colorHighLight: Int? = null,
    onlyFirst: Boolean = false,
    span: StyleSpan? = null
) {
    val fullText = this.text.toString()
    var matchStart: Int = fullText.indexOf(textToHighlight)
    val wordToSpan: Spannable = SpannableString(this.text)
    var searchFrom = 0
    // Every occurrence is marked, including overlapping ones, because searchFrom moves to one past
    // each match start: "aa" in "aaa" is marked at 0..2 and at 1..3. The first indexOf only stops
    // the loop early when there is no match at all.
    while (searchFrom < fullText.length && matchStart != -1) {
        matchStart = fullText.indexOf(textToHighlight, searchFrom)
        if (matchStart == -1)
            break
        else {
            colorHighLight?.let {
                wordToSpan.setSpan(
                    ForegroundColorSpan(colorHighLight),
                    matchStart,
                    matchStart + textToHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            span?.let {
                // A span object marks one range only, so each match gets its own copy.
                wordToSpan.setSpan(
                    StyleSpan(it.style),
                    matchStart,
                    matchStart + textToHighlight.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        if (onlyFirst) break
        searchFrom = matchStart + 1
    }
    this.setText(wordToSpan, TextView.BufferType.SPANNABLE)
}

/**
 * Draws the view at its measured size into a new ARGB_8888 bitmap. If createBitmap throws, for
 * example because the width or height is 0 before measuring, the error is logged and null is
 * returned.
 */
fun View.getScreenShotFromView(): Bitmap? {
    var screenshot: Bitmap? = null
    try {
        screenshot = Bitmap.createBitmap(
            this.measuredWidth,
            this.measuredHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(screenshot)
        this.draw(canvas)
    } catch (e: Exception) {
        Log.d(javaClass.name, "Failed to capture screenshot because:" + e.message)
    }
    return screenshot
}

/**
 * Animates layout params from the measured size toward width and height. A negative target, such
 * as the -1 default, leaves that dimension unchanged, but onUpdate still receives both animated
 * values. The duration defaults to 10 ms.
 */
fun View.changeSizeWithAnimation(
    width: Int = -1,
    height: Int = -1,
    onUpdate: ((width: Int, height: Int) -> Unit)? = null,
    onDone: (() -> Unit)? = null,
    duration: Long = 10L
) {

    val animator = ValueAnimator()
    animator.setValues(
        PropertyValuesHolder.ofInt("width", measuredWidth, width),
        PropertyValuesHolder.ofInt("height", measuredHeight, height)
    )
    animator.duration = duration
    animator.addUpdateListener {
        val layoutParams: ViewGroup.LayoutParams = this.layoutParams
        val widthAnim = animator.getAnimatedValue("width") as Int
        if (width >= 0) layoutParams.width = widthAnim
        val heightAnim = animator.getAnimatedValue("height") as Int
        if (height >= 0) layoutParams.height = heightAnim
        this.layoutParams = layoutParams
        onUpdate?.invoke(widthAnim, heightAnim)
    }

    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        // A cancelled animator also reaches onAnimationEnd, so onDone runs on cancellation as
        // well.
        override fun onAnimationEnd(animator: Animator) {
            onDone?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationStart(animator: Animator) {

        }
    })
    animator.start()

}

/**
 * Waits for a layout pass with a positive height, then reports the current size; width may still
 * be 0. When isRemoveListener is false, the callback runs again on every later such pass.
 */
fun View.onSizeReady(isRemoveListener: Boolean = true, onSizeReady: (Size) -> Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener(object :
        ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            if (height > 0) {
                onSizeReady.invoke(Size(width, height))
                if (isRemoveListener) viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
    })
}

/**
 * Treats the receiver as dp and returns pixels at the system density, rounded: 10 at density 2.75
 * gives 27.5 + 0.5, so 28.
 */
fun Int.getDp(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density + 0.5f).toInt()
}

/**
 * Uses the same multiplication without rounding, so 10 at density 2.75 truncates to 27.
 */
fun Int.getPx(): Int {
    val density = Resources.getSystem().displayMetrics.density
    return (this * density).toInt()
}
