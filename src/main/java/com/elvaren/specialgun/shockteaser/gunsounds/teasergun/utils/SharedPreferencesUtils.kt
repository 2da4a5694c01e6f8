/*
 * Wraps the app's private "gunsound_pref" preferences store in typed getters and setters, and
 * every write goes through apply(). On top of these it keeps two kinds of app data. One is three
 * comma-joined lists of unlocked premium gun IDs, one list per gun type. The other is the chosen
 * language code, which getDefLang returns as "en" when it was never saved. Each instance opens the
 * store through BaseApplication.application, so that must be set up before the first construction.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

import android.content.Context
import android.content.SharedPreferences
import com.elvaren.specialgun.shockteaser.gunsounds.BaseApplication

class SharedPreferencesUtils {

    private var sharedPreferences: SharedPreferences =
        BaseApplication.application.getSharedPreferences("gunsound_pref", Context.MODE_PRIVATE)

    fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun putInt(key: String, value: Int) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    fun putFloat(key: String, value: Float) {
        val editor = sharedPreferences.edit()
        editor.putFloat(key, value)
        editor.apply()
    }

    fun getFloat(key: String, defaultValue: Float): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        val editor = sharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    fun getString(key: String, defaultValue: String): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun removeKey(key: String) {
        sharedPreferences.edit().remove(key).apply()
    }

    /**
     * If the key was never written, the AppConstants default list is used. Either way the string
     * is split on commas, so "3,7" becomes ["3", "7"] and a stored empty string becomes one empty
     * element [""].
     */
    fun getDefaultPremiumMachineGun(): ArrayList<String> {
        val result = ArrayList<String>()
        val listStr = getString(AppConstants.PREF_OPEN_MACHINE_GUN, AppConstants.DEFAULT_PREMIUM_MACHINE)
        listStr?.let {
            result.addAll(it.split(",").toTypedArray())
        }
        return result
    }

    /**
     * Same parsing as the machine list, against the special-gun key and default.
     */
    fun getDefaultPremiumSpecialGun(): ArrayList<String> {
        val result = ArrayList<String>()
        val listStr = getString(AppConstants.PREF_OPEN_SPECIAL_GUN, AppConstants.DEFAULT_PREMIUM_SPECIAL)
        listStr?.let {
            result.addAll(it.split(",").toTypedArray())
        }
        return result
    }

    /**
     * Same parsing as the machine list, against the stun-gun key and default.
     */
    fun getDefaultPremiumStunGun(): ArrayList<String> {
        val result = ArrayList<String>()
        val listStr = getString(AppConstants.PREF_OPEN_STUN_GUN, AppConstants.DEFAULT_PREMIUM_STUN)
        listStr?.let {
            result.addAll(it.split(",").toTypedArray())
        }
        return result
    }

    /**
     * Joins IDs with commas and no trailing comma: ["3", "7"] gives "3,7", and an empty list gives
     * "". Machine and Stun ordinals pick their own keys, and any other type value is stored under
     * the special-gun key.
     */
    fun updatePremiumList(type: Int, list: ArrayList<String>) {
        var listIDStr = ""
        for(index in list.indices) {
            listIDStr += "${list[index]}${if(index != list.size - 1) "," else ""}"
        }
        if(type == AppConstants.GunType.Machine.ordinal) {
            putString(AppConstants.PREF_OPEN_MACHINE_GUN, listIDStr)
            return
        } else if(type == AppConstants.GunType.Stun.ordinal) {
            putString(AppConstants.PREF_OPEN_STUN_GUN, listIDStr)
            return
        }
        putString(AppConstants.PREF_OPEN_SPECIAL_GUN, listIDStr)
    }

    fun saveDefLanguage(key : String ) {
        val editor = sharedPreferences.edit()
        editor.putString(AppConstants.PREF_DEF_LANGUANGE, key)
        editor.apply()
    }

    /**
     * Falls back to "en" when no language was saved. The nullable type follows the return type of
     * SharedPreferences.getString.
     */
    fun getDefLang() : String ? {
        val languageCode = sharedPreferences.getString(AppConstants.PREF_DEF_LANGUANGE, "en")
        return languageCode
    }
}
