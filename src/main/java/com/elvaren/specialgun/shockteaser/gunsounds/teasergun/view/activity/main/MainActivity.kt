/*
 * Hosts the main screen, whose layout holds a NavHostFragment that runs fragment navigation.
 * initView looks up that host and routes the hardware volume keys to the media stream. The
 * observer, data-request and no-internet hooks that BaseActivity requires are left empty.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.view.activity.main

import android.media.AudioManager
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.elvaren.specialgun.shockteaser.gunsounds.databinding.ActivityMainBinding
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.R
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.base.BaseActivity
import com.elvaren.specialgun.shockteaser.gunsounds.teasergun.viewmodel.MainViewModel

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {
    override val mViewModel: MainViewModel by viewModels()
    override fun bindingProvider(inflater: LayoutInflater): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater)
    }

    override fun ActivityMainBinding.initView() {
        initNavHost()
        // Volume keys then change the playback volume on this screen.
        setVolumeControlStream(AudioManager.STREAM_MUSIC)
    }

    private fun initNavHost() {
        // The unchecked cast throws if the layout has no NavHostFragment under this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment)
                as NavHostFragment
        navHostFragment.navController
    }

    override fun onClickOkNoInternet() {

    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }
}
