/*
 * Builds the app's fixed catalogs and names the shared string keys. Three list builders return the
 * machine, stun and special guns as GunItem objects, and a fourth slot of each list holds a NATIVE
 * placeholder. Two more builders return the language choices and the tutorial pages. Those two
 * resolve their labels through a Context. Every builder makes a new ArrayList on each call, so one
 * caller can change its list without affecting another. The enums and key constants connect these
 * catalogs to stored preferences and to navigation arguments.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils

import android.content.Context

import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.GunItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.LanguageItem
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.model.TutorialModel

/**
 * Stateless singleton that holds only constants and list factories; it has no fields that change,
 * so call order doesn't matter.
 */
object AppConstants {
    /**
     * GunItem stores the type as GunType.ordinal, an Int (Machine=0, Stun=1, Special=2, NATIVE=3).
     * Reordering or inserting entries changes those Ints and breaks comparisons against any value
     * saved earlier.
     */
    enum class GunType {
        Machine, Stun, Special, NATIVE
    }

    /**
     * The ordinals run from Single=0 to Shake=3 in declaration order. Inserting a mode ahead of an
     * existing one shifts every later value.
     */
    enum class GunMode {
        Single, Burst, Hold, Shake
    }

    // Sound Settings
    const val PREF_ENABLE_VOLUME = "pref_mute_volume"

    // Vibrate Settings
    const val PREF_ENABLE_VIBRATE = "pref_enable_vibrate"
    /**
     * Preference key strings; readers and writers have to use the same constant, or they read and
     * write different entries.
     */
    const val PREF_ENABLE_FLASH = "pref_enable_flash"
    const val PREF_GUN_MODE = "pref_gun_mode"

    // Gun param/arg
    const val GunTypeArg = "GunType"
    const val DETAIL_GUN_ITEM = "detail_gun_item"

    // Premium Options


    const val PREF_OPEN_MACHINE_GUN = "pref_open_machine_gun"
    const val PREF_OPEN_STUN_GUN = "pref_open_stun_gun"
    const val PREF_OPEN_SPECIAL_GUN = "pref_open_special_gun"

    /**
     * Each default is a single string of integers separated by commas, with no spaces, so a reader
     * has to split it on ','. For example, the machine string holds 17 values, 6 through 22.
     */
    const val DEFAULT_PREMIUM_MACHINE = "6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22"
    const val DEFAULT_PREMIUM_SPECIAL = "6,7,8,9,10,11,12,13"
    const val DEFAULT_PREMIUM_STUN = "5,6,7,8,9"


    /**
     * Builds the machine-gun catalog. Insertion order sets each item's index, and the result has
     * 22 entries.
     */
    fun listMachineGun(): ArrayList<GunItem> {
        val listItems = arrayListOf<GunItem>()

        // The first two entries pass two raw resources after the audio positionally, so they play
        // from bundled data and need no urlGun.
        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_ak47,
                R.raw.audio_machin_gun_ak47,
                R.raw.machin_gun_ak47,
                R.raw.machin_gun_ak47_f5,
                name = "AK47"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_ddm4v7,
                R.raw.audio_machin_gun_ddm4v7,
                R.raw.machin_gun_ddm4v7,
                R.raw.machin_gun_ddm4v7_f5,
                name = "DD M4V7"
            )
        )

        // This is a placeholder of type NATIVE at index 2. It borrows the M249 drawable and audio
        // and passes no raw resource or urlGun. The stun and special lists put the same
        // placeholder at the same index.
        listItems.add(
            GunItem(
                GunType.NATIVE.ordinal,
                R.drawable.machin_gun_m249,
                R.raw.audio_machin_gun_m249,
                name = "Native"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_arcbushmaster,
                R.raw.audio_machin_gun_arcbushmaster,
                R.raw.machin_gun_arcbushmaster,
                R.raw.machin_gun_arcbushmaster_f5,
                name = "ACR Bushmaster"
            )
        )

        // From this entry on, the items rely on urlGun, a remote JSON address, in place of the
        // positional raw resources. Some entries still add a bundled f5Gun.
        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_m249,
                R.raw.audio_machin_gun_m249,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_m249.json",
                name = "M249"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_p739saw,
                R.raw.audio_machin_gun_p739saw,
                f5Gun = R.raw.machin_gun_p739saw_f5,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_p739saw.json",
                name = "P739 SAW"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_auga3m1,
                R.raw.audio_machin_gun_m1a1,
                f5Gun = R.raw.machin_gun_auga3m1_f5,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_auga3m1.json",
                name = "AUG A3M1"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_lamgi,
                R.raw.audio_machin_gun_em2,
                f5Gun = R.raw.machin_gun_lamg_f5,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_lamg.json",
                name = "LAM G"
            )
        )

        // GATLING and the entry after it share the same audio resource, so changing that file
        // affects both.
        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_gatling,
                R.raw.audio_machin_gun_m4v7, urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_gatling.json",
                name = "GATLING"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machin_gun_iwix95,
                R.raw.audio_machin_gun_m4v7, urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machin_gun_iwix95.json",
                name = "IWIX95"
            )
        )

        // The remaining entries all take the same shape: a drawable, an audio resource, urlGun and
        // a name, with no f5Gun.
        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_benleni_m4,
                R.raw.audio_machine_gun_benleni_m4,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_benleni_m4.json",
                name = "Benleni M4"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_beretta,
                R.raw.audio_machine_gun_beretta,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_beretta.json",
                name = "Beretta"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_colt_python,
                R.raw.audio_machine_gun_colt_python,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_colt_python.json",
                name = "Colt Python"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_cz_scorpion,
                R.raw.audio_machine_gun_cz_scorpion,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_cz_scorpion.json",
                name = "Cz Scorpion"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_de,
                R.raw.audio_machine_gun_de,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_de.json",
                name = "DE"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_dsr,
                R.raw.audio_machine_gun_dsr,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_dsr.json",
                name = "DSR"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_m1,
                R.raw.audio_machine_gun_m1,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_m1.json",
                name = "M1"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_m4a1,
                R.raw.audio_machine_gun_m4a1,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_m4a1.json",
                name = "M4A1"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_m110,
                R.raw.audio_machine_gun_m110,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_m110.json",
                name = "M110"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_m200,
                R.raw.audio_machine_gun_m200,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_m200.json",
                name = "M200"
            )
        )


        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_mp5,
                R.raw.audio_machine_gun_mp5,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_mp5.json",
                name = "MP5"
            )
        )

        listItems.add(
            GunItem(
                GunType.Machine.ordinal,
                R.drawable.machine_gun_spas12,
                R.raw.audio_machine_gun_spas12,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/machine_gun_spas12.json",
                name = "Spas 12"
            )
        )




        // Returns 22 items (indices 0..21), with the NATIVE placeholder at index 2.
        return listItems
    }


    /**
     * Builds the stun-gun catalog of 9 items. The trailing // n comments on the drawables match
     * each entry's index in this list.
     */
    fun listStunGun(): ArrayList<GunItem> {
        val listItems = arrayListOf<GunItem>()

        // Only this first entry passes a bundled raw resource; every later stun entry uses urlGun.
        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_01, // 0 - free
                R.raw.audio_stun_gun_sound_05,
                R.raw.stun_gun_01,
                name = "Stun Gun"
            )
        )


        // Every stun entry has the same display name, so the UI can only tell them apart by
        // drawable, audio or position.
        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_03, // 1
                R.raw.audio_stun_gun_sound_03,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_02.json",
                name = "Stun Gun"
            )
        )


        // The NATIVE placeholder sits at index 2, which explains why the numbered comments jump
        // from // 1 to // 3.
        listItems.add(
            GunItem(
                GunType.NATIVE.ordinal,
                R.drawable.machin_gun_m249,
                R.raw.audio_machin_gun_m249,
                name = "Native"
            )
        )

        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_05, // 3
                R.raw.audio_stun_gun_sound_01,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_03.json",
                name = "Stun Gun"
            )
        )

        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_02, // 4
                R.raw.audio_stun_gun_sound_02,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_06.json",
                name = "Stun Gun"
            )
        )

        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_04, // 5
                R.raw.audio_stun_gun_sound_04,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_07.json",
                name = "Stun Gun"
            )
        )

        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_06, // 6
                R.raw.audio_stun_gun_sound_06,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_05.json",
                name = "Stun Gun"
            )
        )

        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_07, // 7
                R.raw.audio_stun_gun_sound_07,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_04.json",
                name = "Stun Gun"
            )
        )

        // This entry reuses audio_stun_gun_sound_01, which the entry at index 3 also uses.
        listItems.add(
            GunItem(
                GunType.Stun.ordinal,
                R.drawable.stun_gun_08, // 8
                R.raw.audio_stun_gun_sound_01,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/stun_gun_08.json",
                name = "Stun Gun"
            )
        )


        // Returns 9 items, indices 0..8.
        return listItems
    }


    /**
     * Builds the special-gun catalog of 13 items, again with the NATIVE placeholder at index 2.
     */
    fun listSpecialGun(): ArrayList<GunItem> {
        val listItems = arrayListOf<GunItem>()
        // As in the other lists, only the first entry bundles a raw resource; the entries after it
        // use urlGun.
        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_chaos_vandal,
                R.raw.audio_special_gun_chaos_vandal,
                R.raw.special_gun_chaos_vandal,
                name = "Chaos Vandal"
            )
        )


        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_egovandal,
                R.raw.audio_special_gun_egovandal,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_egovandal.json",
                name = "EGO Vandal"
            )
        )

        // The NATIVE placeholder reuses the M249 assets, the same as in the machine and stun
        // lists.
        listItems.add(
            GunItem(
                GunType.NATIVE.ordinal,
                R.drawable.machin_gun_m249,
                R.raw.audio_machin_gun_m249,
                name = "Native"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_g2vandal,
                R.raw.audio_special_gun_g2vandal,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_g2vandal.json",
                name = "G2 Vandal"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_jinx_gun,
                R.raw.audio_special_gun_jinx_gun,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_jinx_gun.json",
                name = "Jinx Gun"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_sniperrifle,
                R.raw.audio_special_gun_sniperrifle,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_sniperrifle.json",
                name = "Sniper Rifle"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_glitchpop_judge,
                R.raw.audio_special_gun_glitchpop_judge,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_glitchpop_judge.json",
                name = "Glitchpop Judge"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_glitchpop_vandal,
                R.raw.audio_special_gun_glitchpop_vandal,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_glitchpop_vandal.json",
                name = "Glitchpop Vandal"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_josh_kao,
                R.raw.audio_special_gun_josh_kao,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_josh_kao.json",
                name = "Josh KAO"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_lon_vandal,
                R.raw.audio_special_gun_lon_vandal,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_lon_vandal.json",
                name = "Ion Vandal"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_prime_vandal,
                R.raw.audio_special_gun_prime_vandal,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_phantom_gun.json",
                name = "Phantom"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_singularity_phantom ,
                R.raw.audio_special_gun_singularity_phantom,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_singularity_phantom.json",
                name = "Singularity Phantom"
            )
        )

        listItems.add(
            GunItem(
                GunType.Special.ordinal,
                R.drawable.special_gun_stock_iron_sight ,
                R.raw.audio_special_gun_stock_iron_sight,
                urlGun = "https://raw.githubusercontent.com/example-user/AnimGun/main/special_gun_stock_iron_sight.json",
                name = "Stock Iron Sight"
            )
        )
        // Returns 13 items, indices 0..12.
        return listItems
    }


    /**
     * Resolves each label with getString at call time, so labels follow the locale active at that
     * moment. Calling again after a locale change gives new labels. The third field holds the
     * language code, which stays the same across locales.
     */
    fun listLanguage(context: Context): ArrayList<LanguageItem> {
        val listItems = arrayListOf<LanguageItem>()
        listItems.add(LanguageItem(context.getString(R.string.ENGLISH), R.drawable.english, "en"))
        listItems.add(LanguageItem(context.getString(R.string.VIETNAM), R.drawable.vietnam, "vi"))
        listItems.add(LanguageItem(context.getString(R.string.FRENCH), R.drawable.france, "fr"))
        listItems.add(LanguageItem(context.getString(R.string.KOREAN), R.drawable.south_korea, "ko"))
        listItems.add(LanguageItem(context.getString(R.string.INDIA), R.drawable.india, "hi"))
        listItems.add(
            LanguageItem(
                context.getString(R.string.TURKEY), R.drawable.turkey,
                "tr"
            )
        )
        // "in" is the legacy Java and Android code for Indonesian, which Locale has historically
        // used instead of "id".
        listItems.add(
            LanguageItem(
                context.getString(R.string.INDONESIA),
                R.drawable.indonesia,
                "in"
            )
        )
        listItems.add(LanguageItem(context.getString(R.string.SPAIN), R.drawable.spain, "es"))
        listItems.add(LanguageItem(context.getString(R.string.JAPANESE), R.drawable.japan, "ja"))
        listItems.add(LanguageItem(context.getString(R.string.ITALIA), R.drawable.italy, "it"))
        listItems.add(LanguageItem(context.getString(R.string.BRAZIL), R.drawable.brazil, "pt"))
        listItems.add(LanguageItem(context.getString(R.string.GERMAN), R.drawable.germany, "de"))
        // Returns 12 entries in a fixed display order, with English first.
        return listItems
    }

    /**
     * Builds the three tutorial pages in display order. Each page pairs a drawable with text
     * resolved through the Context given.
     */
    fun listTutorialItem(context: Context): ArrayList<TutorialModel> {
        val listItems = arrayListOf<TutorialModel>()
        listItems.add(
            TutorialModel(
                R.drawable.tuto_01,
                context.getString(R.string.content_tuto_01)
            )
        )
        listItems.add(
            TutorialModel(
                R.drawable.tuto_02,
                context.getString(R.string.content_tuto_02)
            )
        )
        listItems.add(
            TutorialModel(
                R.drawable.tuto_03,
                context.getString(R.string.content_tuto_03)
            )
        )
        // Always returns exactly 3 pages; adding a page means adding both a drawable and a string
        // resource.
        return listItems
    }


    /**
     * These keys use plain val rather than const val. They aren't compile-time constants, so they
     * can't serve as annotation arguments, and Java callers reach them through a getter.
     */
    val PREF_FIRST_CHOSE_LANGUAGE = "PREF_FIRST_CHOSE_LANGUAGE"
    val PREF_DEF_LANGUANGE = "PREF_DEF_LANGUANGE"
    /**
     * Keys for the rating prompt; they only work if every reader and writer uses these same
     * strings.
     */
    val PREF_DONT_SHOW_RATE = "pref_dont_show_rate"
    val PREF_TIME_LATTER_30_MIN = "PREF_TIME_LATTER_30_MIN"

}
