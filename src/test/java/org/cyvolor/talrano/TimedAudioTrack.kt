package org.cyvolor.talrano

import android.media.AudioTrack
import android.os.SystemClock
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * The device's sound output, playing in time: its playback head moves with the clock while it plays, up to the
 * frames written (Robolectric's own counts every written frame played at once). Registered in
 * robolectric.properties.
 */
@Implements(AudioTrack::class)
class TimedAudioTrack : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var played = 0L
    private var last = 0L

    @Implementation
    override fun play() {
        super.play()
        // Restarts the reference time, so time spent paused is not counted as played.
        last = SystemClock.uptimeMillis()
    }

    @Implementation
    override fun flush() {
        super.flush()
        // A flush drops the written frames, so the head goes back to zero.
        played = 0
    }

    @Implementation
    override fun getPlaybackHeadPosition(): Int {
        val now = SystemClock.uptimeMillis()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING) {
            // Moves on by elapsed ms × sample rate / 1000, capped at the frames written: 250 ms at
            // 48000 Hz adds 12000 frames.
            played = minOf(super.getPlaybackHeadPosition().toLong(), played + (now - last) * track.sampleRate / 1000)
        }
        // Updated even when not playing, so a pause adds nothing at the next read.
        last = now
        return played.toInt()
    }
}
