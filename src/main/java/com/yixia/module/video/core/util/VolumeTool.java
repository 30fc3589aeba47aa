/*
 * Reads and sets the media stream volume through AudioManager, reporting it as a fraction of the
 * stream's maximum step. currentVolume caches the step last read or written, and adjustVolume
 * works from that cache. Call getVolume first, or adjustments start from 0.
 */
package com.yixia.module.video.core.util;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.FloatRange;

public class VolumeTool {
    public final AudioManager audioManager;
    public int currentVolume;
    public long lastAdjustTime;
    public final int maxVolume;

    public VolumeTool(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    public float getVolume() {
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        return currentVolume / (float) maxVolume;
    }

    public float adjustVolume(int move) {
        // Calls within 50 ms of the last accepted one return the cached fraction unchanged.
        if (System.currentTimeMillis() - lastAdjustTime < 50) {
            return currentVolume / (float) maxVolume;
        }
        lastAdjustTime = System.currentTimeMillis();
        // move is added as raw volume steps, then clamped to 0..maxVolume. Flag 0 asks for no
        // system volume UI.
        currentVolume += move;
        if (currentVolume > maxVolume) {
            currentVolume = maxVolume;
        } else {
            currentVolume = Math.max(currentVolume, 0);
        }
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

        return currentVolume / (float) maxVolume;
    }

    public void setVolume(@FloatRange(from = 0.0, to = 1.0) float volume) {
        // Truncates to a whole step: with a maximum of 15, 0.5 gives 7.
        this.currentVolume = (int) (this.maxVolume * volume);
        this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.currentVolume, 0);
    }
}
