/*
 * Wraps one ExoPlayer for the watch screen and mirrors what it reports into Compose state that the
 * UI reads. Playback events flow in through the player listener, which updates State, videoSize
 * and cues and forwards the end of playback to eventListener. Positions are pulled by calling
 * updateBuffer in a loop. The UI drives the player through load, togglePlayPause, seek and the
 * flags in VideoPlayerControls. Picture-in-picture buttons are broadcasts back to this same
 * object: they work only after registerBroadcastReceiverPIP, unregisterBroadcastReceiverPIP is
 * valid only after it, and release ends the player.
 */
package org.cyvolor.talrano.shared.utils.ui

import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Icon
import android.net.Uri
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FastForward
import androidx.compose.material.icons.filled.FastRewind
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.content.ContextCompat
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.common.text.Cue
import androidx.media3.common.text.CueGroup
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import io.github.dradavo.ass.media.AssHandler
import kotlinx.coroutines.delay
import org.cyvolor.talrano.shared.R
import org.cyvolor.talrano.shared.events.PlayerEvent
import org.cyvolor.talrano.shared.utils.extensions.toBitmap

/**
 * The ExoPlayer of the watch screen in [activity]: what it plays, its cues and video size for the
 * surface and subtitles, and the picture-in-picture actions.
 */
class VideoPlayerController(private val activity: ComponentActivity) {
    /**
     * Receives PlayerEvent.Ended when playback reaches its end; it does nothing until a caller
     * replaces it.
     */
    var eventListener: (PlayerEvent) -> Unit = {}

    val assHandler = AssHandler()
    val state = State()
    val feature = Feature(activity)
    val controls = VideoPlayerControls()

    /**
     * Unspecified until the player reports a size with both sides positive.
     */
    var videoSize by mutableStateOf(Size.Unspecified)
        private set
    /**
     * Replaced on each onCues call with the cues the player reports for that moment.
     */
    var cues by mutableStateOf(emptyList<Cue>())
        private set

    /**
     * Built and given its listener as the controller is constructed, so state updates begin with
     * the first playback.
     */
    val player: ExoPlayer = ExoPlayer.Builder(activity).build().apply {
        addListener(object : Player.Listener {
            override fun onIsPlayingChanged(isPlaying: Boolean) {
                state.isPlaying = isPlaying
                // Rebuilt here so the middle picture-in-picture button switches between play and
                // pause together with the player.
                updatePictureInPicture()
            }

            override fun onVideoSizeChanged(size: VideoSize) {
                // Inside apply the ExoPlayer is an implicit receiver with its own videoSize, so
                // the label selects the controller's property. The width is scaled by the pixel
                // ratio: 1440 x 1080 with a ratio of 1.333 becomes about 1920 x 1080.
                this@VideoPlayerController.videoSize = if (size.width > 0 && size.height > 0) Size(size.width * size.pixelWidthHeightRatio, size.height.toFloat())
                else Size.Unspecified
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                if (playbackState == Player.STATE_ENDED) eventListener(PlayerEvent.Ended)
            }

            override fun onCues(cueGroup: CueGroup) {
                this@VideoPlayerController.cues = cueGroup.cues
            }
        })
    }

    /**
     * The UI's mirror of the player. The listener sets isPlaying, only updateBuffer sets the three
     * times (all in seconds), and only toggleZoom sets isZoomed.
     */
    class State {
        var isPlaying by mutableStateOf(false)
        var isZoomed by mutableStateOf(false)
        /** Seconds. */
        var currentTime by mutableFloatStateOf(0f)
        var totalTime by mutableFloatStateOf(0f)
        var bufferedTime by mutableFloatStateOf(0f)
    }

    class Feature(private val context: Context) {
        /** Milliseconds the controls stay on screen after the last interaction. */
        val visibilityDelay = 3000L

        /**
         * True when the device declares the leanback feature, as TV devices do.
         */
        fun isTV() = context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
    }

    /**
     * What the controls over the picture show: themselves, the seek slider and the open menus.
     */
    class VideoPlayerControls {
        val sliderInteractionSource = MutableInteractionSource()
        var isControlsVisible by mutableStateOf(true)
            private set
        var isSliderDragging by mutableStateOf(false)
        var isVolumeDragging by mutableStateOf(false)
        var expandedQuality by mutableStateOf(false)
        var expandedSubtitles by mutableStateOf(false)
        var expandedEpisodes by mutableStateOf(false)
        /** The slider's position, 0 to 1 of the duration. */
        var sliderValue by mutableFloatStateOf(0f)
        /**
         * Uptime at the last interaction, a clock that does not follow wall-clock changes. A new
         * value restarts the auto-hide effect that uses it as a key.
         */
        var interactionMillis by mutableLongStateOf(0L)
            private set

        fun showControls() {
            isControlsVisible = true
            refreshInteractionMillis()
        }

        /**
         * Also closes the quality menu, which is drawn outside the fading controls and would
         * otherwise stay open.
         */
        fun hideControls() {
            isControlsVisible = false
            expandedQuality = false
        }

        fun refreshInteractionMillis() {
            interactionMillis = SystemClock.uptimeMillis()
        }
    }

    /**
     * Plays [url] from the start, an `.m3u8` link as HLS and any other as one file; [headers] go with every
     * request of the stream and travel with the media item as its tag. [subtitle] is an ASS file shown over
     * the picture; [track] names the stream's audio or text rendition to play (a voice or subtitles).
     */
    fun load(url: String, headers: Map<String, String>, subtitle: String?, track: String?) {
        val subtitles = listOfNotNull(subtitle?.let {
            MediaItem.SubtitleConfiguration.Builder(Uri.parse(it)).setMimeType(MimeTypes.TEXT_SSA)
                .setSelectionFlags(C.SELECTION_FLAG_DEFAULT).build()
        })
        // The headers are attached twice: as the item's tag, and as default request properties of
        // the data source that fetches the stream.
        val item = MediaItem.Builder().setUri(url).setTag(headers).setSubtitleConfigurations(subtitles).build()
        val dataSource = DefaultHttpDataSource.Factory().setDefaultRequestProperties(headers)
        // No track gives an empty array, which sets both preferences to no labels. A single label
        // is used for audio and text alike, so whichever rendition carries it is preferred.
        val labels = listOfNotNull(track).toTypedArray()
        player.trackSelectionParameters = player.trackSelectionParameters.buildUpon()
            .setPreferredAudioLabels(*labels).setPreferredTextLabels(*labels).build()
        // A new source replaces whatever was loaded before; prepare and play then start it from
        // the beginning.
        player.setMediaSource(DefaultMediaSourceFactory(dataSource).createMediaSource(item))
        player.prepare()
        player.play()
    }

    fun pause() = player.pause()

    /**
     * Decided by the player's own isPlaying rather than state.isPlaying, so it does not depend on
     * the last listener call having reached Compose state.
     */
    fun togglePlayPause() = if (player.isPlaying) player.pause() else player.play()

    fun toggleZoom() {
        state.isZoomed = !state.isZoomed
    }

    /**
     * Moves by [seconds], negative for back.
     */
    fun seek(seconds: Float) = player.seekTo((player.currentPosition + (seconds * 1000).toLong()).coerceAtLeast(0))

    /**
     * Reads the position, duration and buffered position, then waits half a second, so a loop of
     * calls lets other work run.
     */
    suspend fun updateBuffer() {
        // The player reports milliseconds; dividing by 1000f keeps fractions of a second.
        state.currentTime = player.currentPosition / 1000f
        // Until the duration is known the player returns C.TIME_UNSET, a negative value, so
        // totalTime stays 0 instead of going negative.
        state.totalTime = player.duration.coerceAtLeast(0) / 1000f
        state.bufferedTime = player.bufferedPosition / 1000f
        // The half-second wait sets the polling rate, so currentTime and the slider sync can trail
        // the player by up to 500 ms.
        delay(500)
    }

    fun release() = player.release()

    private val pipReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // An intent without the extra reads as 0, which matches no control and is ignored.
            when (intent.getIntExtra(EXTRA_CONTROL, 0)) {
                CONTROL_PLAY_PAUSE -> togglePlayPause()
                CONTROL_SEEK_LEFT -> seek(-SEEK_SECONDS)
                CONTROL_SEEK_RIGHT -> seek(SEEK_SECONDS)
            }
        }
    }

    fun registerBroadcastReceiverPIP() {
        // The receiver is not exported, so only broadcasts from this app reach it, and the action
        // intents are addressed to this package. The parameters are pushed at once so the window
        // has its buttons before the first change of play state.
        ContextCompat.registerReceiver(activity, pipReceiver, IntentFilter(ACTION_PIP), ContextCompat.RECEIVER_NOT_EXPORTED)
        updatePictureInPicture()
    }

    fun unregisterBroadcastReceiverPIP() = activity.unregisterReceiver(pipReceiver)

    /**
     * Rewind, play or pause, and forward in the picture-in-picture window; while playing, leaving the
     * app enters it.
     */
    private fun updatePictureInPicture() {
        // PictureInPictureParams and RemoteAction exist from Android O on; on older releases
        // nothing is set.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val playing = player.isPlaying
        val params = PictureInPictureParams.Builder().setActions(
            listOf(
                action(R.string.pip_action_seek_left, Icons.Filled.FastRewind, CONTROL_SEEK_LEFT),
                if (playing) action(R.string.pip_action_pause, Icons.Filled.Pause, CONTROL_PLAY_PAUSE)
                else action(R.string.pip_action_play, Icons.Filled.PlayArrow, CONTROL_PLAY_PAUSE),
                action(R.string.pip_action_seek_right, Icons.Filled.FastForward, CONTROL_SEEK_RIGHT),
            )
        )
        val size = videoSize
        // The height is held at 1 or more so the Rational never has a zero denominator. 1920 x
        // 1080 gives 16:9 and passes unchanged; 3000 x 1000 is clamped to MAX_RATIO.
        if (size != Size.Unspecified) params.setAspectRatio(Rational(size.width.toInt(), size.height.toInt().coerceAtLeast(1)).coerceIn(MIN_RATIO, MAX_RATIO))
        // Auto-enter exists only from Android S. It follows playing, so a paused video does not
        // open the window when the user leaves.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) params.setAutoEnterEnabled(playing)
        // Uses the video size known at the moment of this call.
        activity.setPictureInPictureParams(params.build())
    }

    private fun action(label: Int, icon: ImageVector, control: Int): RemoteAction {
        val title = activity.getString(label)
        val intent = Intent(ACTION_PIP).setPackage(activity.packageName).putExtra(EXTRA_CONTROL, control)
        // The control number doubles as the request code, so the three actions get three separate
        // PendingIntents. Android ignores extras when it matches intents, so with one shared code
        // they would count as one intent and carry the first one's extra. FLAG_IMMUTABLE keeps the
        // system from filling in the intent.
        val pending = PendingIntent.getBroadcast(activity, control, intent, PendingIntent.FLAG_IMMUTABLE)
        // The Compose vector icon is drawn to a bitmap because RemoteAction takes a platform Icon.
        return RemoteAction(Icon.createWithBitmap(icon.toBitmap(activity)), title, title, pending)
    }

    private companion object {
        const val ACTION_PIP = "org.cyvolor.talrano.PIP_CONTROL"
        const val EXTRA_CONTROL = "control"
        /**
         * The values start at 1 so they never clash with the 0 that getIntExtra returns when the
         * extra is missing.
         */
        const val CONTROL_PLAY_PAUSE = 1
        const val CONTROL_SEEK_LEFT = 2
        const val CONTROL_SEEK_RIGHT = 3
        /**
         * Each rewind or forward button in the picture-in-picture window moves by this many
         * seconds.
         */
        const val SEEK_SECONDS = 10f
        // The aspect ratios Android accepts for the picture-in-picture window.
        val MIN_RATIO = Rational(100, 239)
        val MAX_RATIO = Rational(239, 100)
    }
}
