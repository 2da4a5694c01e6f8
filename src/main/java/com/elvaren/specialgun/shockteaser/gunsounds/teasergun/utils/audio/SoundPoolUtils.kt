/*
 * Wraps a single SoundPool for one-shot and looping effects, plus a metadata lookup of clip
 * length. initSoundPool must run first; until then the null-safe operators skip every pool call.
 * playSound and initSoundLooper load a resource and keep its sample id in soundID, which
 * playResume later replays in an endless loop. pauseSound and releaseSoundPool act on the whole
 * pool.
 */
package com.elvaren.specialgun.shockteaser.gunsounds.teasergun.utils.audio

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.SoundPool
import android.net.Uri

class SoundPoolUtils(var context: Context) {
    private var soundID: Int? = -1
    private var soundPool: SoundPool? = null
    fun initSoundPool() {
        val attributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_GAME)
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .build()
        soundPool = SoundPool.Builder()
            .setMaxStreams(100)
            .setAudioAttributes(attributes)
            .build()
    }


    fun playSound(soundFile: Int) {
        // The id is assigned before loading finishes, and the listener below plays it only once
        // the pool reports the load.
        soundID = soundPool?.load(context, soundFile, 1)
        soundPool?.setOnLoadCompleteListener { _, _, _ ->
            soundID?.let {
                soundPool?.play(it, 1f, 1f, Int.MAX_VALUE, 0, 1f)
            }
        }
    }
    fun initSoundLooper(soundFile: Int) {
        soundID = soundPool?.load(context, soundFile, 1)
        soundPool?.setOnLoadCompleteListener { soundPool, sampleId, status ->

        }
    }
    fun releaseSoundPool(){
        if(soundPool !=null){
            soundPool?.release()
        }
    }

    fun pauseSound(){
        if (soundPool !=null)
            soundPool?.autoPause()
    }
    fun playResume(){
        if(soundID != null){
            soundID?.let {
                // A loop value of -1 repeats until the stream is stopped or paused.
                soundPool?.play(  it, 1f, 1f, Int.MAX_VALUE, -1, 1f)
            }
        }
    }
    fun getDuration(uri: Uri): Long {
        val mediaMetadataRetriever = MediaMetadataRetriever()
        try {
            mediaMetadataRetriever.setDataSource(context, uri)
            val durationStr =
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // The duration arrives as a string of milliseconds; a missing key yields 0.
            return durationStr?.toLong() ?: 0
        } finally {
            mediaMetadataRetriever.release()
        }
    }

}
