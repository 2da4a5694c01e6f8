package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Both methods read the saved code through getDefLang(), which falls back to "en", so a fresh
 * install still gets an English configuration.
 */
object RuntimeLocaleChanger {

    // Wrap the localized context in attachBaseContext() method.
    fun wrapContext(context: Context): Context {
        val localeStr = SharedPreferencesUtils().getDefLang()
        if(localeStr != null) {

            val locale = Locale(localeStr)
            // The JVM default locale is changed too, so date and number formatting follows the
            // chosen language, not just resources.
            Locale.setDefault(locale)
            // The passed context is left as it is; the caller must use the returned context.
            return context.createConfigurationContext(Configuration().apply {
                setLocale(locale)
            })
        }
        return context
    }

    fun overrideLocale(context: Context) {
        // Retrieve a pre-configured active language from the application preferences.
        val localeStr = SharedPreferencesUtils().getDefLang()

        // Build the locale from the configured preference.
        val locale = (if (localeStr != null) Locale(localeStr) else null)
        Locale.setDefault(locale)

        // Create a new configuration and set the locale accordingly.
        Configuration().also { configuration ->
            configuration.setLocale(locale)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

            // Also update the application context's resources when a different context was passed.
            if (context != context.applicationContext) {
                val appContext: Context = context.applicationContext
                appContext.resources.updateConfiguration(configuration, appContext.resources.displayMetrics)
            }
        }
    }

}
