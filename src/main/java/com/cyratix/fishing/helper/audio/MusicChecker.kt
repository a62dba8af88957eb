/*
 * Asks for brief audio focus only while other music is playing, and gives it back later through
 * the same stored listener.
 */
package com.cyratix.fishing.helper.audio

import android.content.Context
import android.media.AudioManager

import timber.log.Timber

class MusicChecker(context: Context) {

    companion object {
        /**
         * Kept in the companion, so every instance shares it and abandonFocus on one instance
         * releases what focus registered on another.
         */
        @Volatile
        private var mFocusListener: AudioManager.OnAudioFocusChangeListener? = null
    }

    private val mAudioManager: AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    fun check() {}

    fun focus() {
        if (mAudioManager.isMusicActive) {
            // Reusing a stored listener means abandonFocus can match the one that was registered.
            val listener = mFocusListener ?: AudioManager.OnAudioFocusChangeListener {
                Timber.d("==>focus: $it")
            }.also { mFocusListener = it }
            val grant = mAudioManager.requestAudioFocus(
                listener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            ) ==
                    AudioManager.AUDIOFOCUS_REQUEST_GRANTED
            Timber.d("==>is grant: $grant")
        }
    }

    fun abandonFocus() {
        mFocusListener?.let {
            mAudioManager.abandonAudioFocus(it)
            // Cleared so the next focus call makes a new listener.
            mFocusListener = null
        }
    }
}
