/*
 * Plays one sound resource through a single app-wide instance. It asks for audio focus when the
 * player is prepared, and it gives up focus and releases the player when playback completes or
 * fails.
 */
package com.cyratix.fishing.helper.audio

import android.content.Context
import android.media.MediaPlayer

import timber.log.Timber

class MusicPlayer private constructor(private val context: Context) {

    companion object {
        @Volatile
        private var INSTANCE: MusicPlayer? = null

        /**
         * The application context is stored so the singleton does not hold on to an activity.
         */
        fun getInstance(context: Context): MusicPlayer =
            INSTANCE ?: MusicPlayer(context.applicationContext).also { INSTANCE = it }
    }

    private val mChecker: MusicChecker by lazy { MusicChecker(context) }
    private var mPlayer: MediaPlayer? = null

    fun play(resId: Int) {
        // The earlier player is stopped and released only while it is still playing. Exceptions
        // thrown by a player that finishFn already released are logged and dropped.
        mPlayer?.let {
            try {
                if (it.isPlaying) {
                    it.stop()
                    it.release()
                }
            } catch (ex: Exception) {
                Timber.i(ex, "==>resource error")
            }
        }
        val player = MediaPlayer.create(context, resId)
        val finishFn = {
            mChecker.abandonFocus()
            player.release()
        }
        player.setOnPreparedListener {
            mChecker.focus()
            it.start()
        }
        player.setOnCompletionListener {
            finishFn()
        }
        player.setOnErrorListener { _, _, _ ->
            finishFn()
            false
        }
        mPlayer = player
    }
}
