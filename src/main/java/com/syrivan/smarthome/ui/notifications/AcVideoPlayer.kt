/*
 * Full-screen activity that plays the stream URL from its navigation arguments in an ExoPlayer
 * attached to the layout's player view. The player is built in setupGUI, paused in onPause and
 * released in onDestroy. Because it is lateinit, those two callbacks throw if setupGUI has not run
 * first.
 */
package com.syrivan.smarthome.ui.notifications

import androidx.core.view.WindowCompat
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.navArgs
import com.syrivan.smarthome.databinding.AcVideoPlayerBinding
import dagger.hilt.android.AndroidEntryPoint
import logcat.logcat

/**
 * Activity class for displaying video stream using [ExoPlayer]
 */
@AndroidEntryPoint
class AcVideoPlayer : Hilt_AcVideoPlayer<AcVideoPlayerBinding>(AcVideoPlayerBinding::inflate) {
    private val args: AcVideoPlayerArgs by navArgs()
    private lateinit var player: ExoPlayer

    override fun AcVideoPlayerBinding.setupGUI() {
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        player = ExoPlayer.Builder(this@AcVideoPlayer).build()
        val uri = args.videoUrl
        logcat { "stream uri: $uri" }
        val mediaItem =
            MediaItem.fromUri(uri)
        player.setMediaItem(mediaItem)

        // Prepare the player.
        player.prepare()
        // Start the playback.
        player.playWhenReady = true

        playerView.player = player
        ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        // Frees the player's resources before the base teardown.
        player.release()
        super.onDestroy()
    }

    override fun onPause() {
        // Playback stops when the activity leaves the foreground, and nothing here resumes it on
        // return.
        player.playWhenReady = false
        super.onPause()
    }
}
