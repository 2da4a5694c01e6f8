// Replacement for Toasty (no registry serves it): plain system toasts. With allowQueue off, a new
// toast cancels the one before it instead of waiting behind it.
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    private var allowQueue = true
    private var lastToast: Toast? = null

    fun normal(context: Context, message: CharSequence, duration: Int): Toast =
        makeToast(context, message, duration)

    fun success(context: Context, message: CharSequence, duration: Int): Toast =
        makeToast(context, message, duration)

    private fun makeToast(context: Context, message: CharSequence, duration: Int): Toast {
        val toast = Toast.makeText(context, message, duration)
        if (!allowQueue) lastToast?.cancel()
        lastToast = toast
        return toast
    }

    class Config private constructor() {
        private var allowQueue = true

        fun allowQueue(allowQueue: Boolean): Config {
            this.allowQueue = allowQueue
            return this
        }

        fun apply() {
            Toasty.allowQueue = allowQueue
        }

        companion object {
            fun getInstance() = Config()
        }
    }
}
