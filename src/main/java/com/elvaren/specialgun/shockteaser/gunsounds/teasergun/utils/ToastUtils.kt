/*
 * Shows short Toasty messages, using BaseApplication.context unless the caller passes a context.
 * configDefaultToast turns queuing off, so a new toast does not wait behind earlier ones.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

import android.content.Context
import android.widget.Toast
import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication
import es.dmoral.toasty.Toasty

object ToastUtils {

    fun configDefaultToast() {
        Toasty.Config.getInstance()
                .allowQueue(false) // prevents several Toastys from queuing
                .apply()
    }

    /**
     * Uses the application context, so it works without an Activity.
     */
    fun showMessage(mess: String) {
        Toasty.normal(BaseApplication.context, mess, Toast.LENGTH_SHORT).show()
    }

    fun showMessage(context: Context, mess: String) {
        Toasty.normal(context, mess, Toast.LENGTH_SHORT).show()
    }

    fun showSuccessMessage(mess: String) {
        Toasty.success(BaseApplication.context, mess, Toast.LENGTH_SHORT).show()
    }
}
