/*
 * Shows a media3 Player's video on a SurfaceView that fills the content frame. The player setter
 * moves the surface and a single listener from the old player to the new one. That listener
 * forwards playback states and errors, and it starts or stops a main-thread runnable that reports
 * progress while the player plays. autoPause and autoPlay share the pausedByLifecycle flag, so
 * only a pause made by autoPause is undone.
 */
package com.miratec.fasting.insights.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.miratec.fasting.insights.databinding.UiVideoPlayerViewBinding

/**
 * Shows the video of a [Player] on a surface inside the content frame and reports its progress
 * (every [PROGRESS_INTERVAL] ms while playing), playback states and errors to the listeners.
 */
class VideoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface ProgressStateChangeListener {
        /**
         * All values are in milliseconds.
         */
        fun onProgressChanged(progress: Int, bufferedPosition: Int, duration: Int)
    }

    private val binding = UiVideoPlayerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val surfaceView = SurfaceView(context)
    /**
     * Listeners are called in the order they were added, and one listener added twice is called
     * twice.
     */
    private val progressListeners = mutableListOf<ProgressStateChangeListener>()
    private val stateListeners = mutableListOf<(Int) -> Unit>()
    /**
     * Only one error callback is kept; each setOnErrorCallback replaces the previous one.
     */
    private var errorCallback: ((PlaybackException) -> Unit)? = null

    /**
     * True only while playback is paused by [autoPause], so [autoPlay] resumes only what it paused.
     */
    private var pausedByLifecycle = false

    /**
     * Bound to the main looper, so progress reports always run on the UI thread.
     */
    private val progressHandler = Handler(Looper.getMainLooper())
    private val progressRunnable = object : Runnable {
        override fun run() {
            // The runnable reports first and then reschedules only while the player is playing. A
            // pause therefore produces one last report and ends the loop, and so does a null
            // player.
            dispatchProgress()
            if (player?.isPlaying == true) {
                progressHandler.postDelayed(this, PROGRESS_INTERVAL)
            }
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            stateListeners.forEach { it.invoke(playbackState) }
            // Progress is also reported on each state change, so reaching STATE_READY reports the
            // known duration even while the player is paused.
            dispatchProgress()
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // Pending runs are removed first, so repeated true events never start two loops.
            progressHandler.removeCallbacks(progressRunnable)
            if (isPlaying) {
                // Posting without delay makes the first report immediate; later ones follow every
                // 500 ms.
                progressHandler.post(progressRunnable)
            }
        }

        override fun onPlayerError(error: PlaybackException) {
            errorCallback?.invoke(error)
        }
    }

    var player: Player? = null
        set(value) {
            // Setting the same player again does nothing, which avoids registering the listener
            // twice.
            if (field === value) return
            // The old player is detached from this surface and listener before the switch, so it
            // sends no more video or events here.
            field?.let {
                it.removeListener(playerListener)
                it.clearVideoSurfaceView(surfaceView)
            }
            field = value
            value?.let {
                it.setVideoSurfaceView(surfaceView)
                it.addListener(playerListener)
            }
        }

    init {
        // The surface fills the content frame, which decides the video's on-screen area.
        binding.exoContentFrame.addView(
            surfaceView,
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    fun addProgressChangeListener(listener: ProgressStateChangeListener) {
        progressListeners.add(listener)
    }

    /**
     * The listener gets each [Player] playback state (STATE_BUFFERING, STATE_READY, ...).
     */
    fun addPlaybackStateChanged(listener: (Int) -> Unit) {
        stateListeners.add(listener)
    }

    fun setOnErrorCallback(callback: (PlaybackException) -> Unit) {
        errorCallback = callback
    }

    /**
     * Resumes playback that [autoPause] paused; playback the user paused stays paused.
     */
    fun autoPlay() {
        // After autoPause has stopped a playing video, autoPlay resumes it once and clears the
        // flag. A second autoPlay does nothing.
        if (pausedByLifecycle) {
            pausedByLifecycle = false
            player?.play()
        }
    }

    fun autoPause() {
        player?.let {
            // An already paused player leaves the flag false, so autoPlay will not start playback
            // that the user stopped.
            if (it.isPlaying) {
                it.pause()
                pausedByLifecycle = true
            }
        }
    }

    private fun dispatchProgress() {
        val p = player ?: return
        // The duration is unknown (TIME_UNSET) until the media is prepared; nothing is reported
        // before that.
        if (p.duration <= 0) return
        // toInt keeps only the low 32 bits, so values come through unchanged only below
        // Int.MAX_VALUE ms, about 24.8 days.
        progressListeners.forEach {
            it.onProgressChanged(
                p.currentPosition.toInt(),
                p.bufferedPosition.toInt(),
                p.duration.toInt()
            )
        }
    }

    override fun onDetachedFromWindow() {
        // The progress loop stops on detach, so no pending callback keeps this view alive. The
        // player listener stays registered until the player property changes.
        progressHandler.removeCallbacks(progressRunnable)
        super.onDetachedFromWindow()
    }

    companion object {
        /**
         * The progress report interval in milliseconds.
         */
        private const val PROGRESS_INTERVAL = 500L
    }
}
