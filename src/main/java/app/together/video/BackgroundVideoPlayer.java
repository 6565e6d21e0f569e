/*
 * Wraps one lazily created MediaPlayer in a small state machine. play() prepares on demand, and
 * pause() acts only while started. stop() acts while started or paused and forces the next play()
 * to prepare again. release() frees the player, so a later prepare() builds a new one. setVolume
 * and setVideoPaths apply to the current player when there is one.
 */
package app.together.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.resources3.util.Logger;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Plays a looping clip from the app's assets through the platform's MediaPlayer and tells its
 * listener as it starts, pauses and stops.
 */
public class BackgroundVideoPlayer {

    public enum PlaybackMode {
        HARDWARE,
        SOFTWARE
    }

    public enum State {
        IDLE,
        STARTED,
        PAUSED,
        STOPPED
    }

    public interface PlayerListener {
        void onPlayerStarted();

        void onPlayerPaused();

        void onPlayerStopped();
    }

    public Context context;
    public PlaybackMode playbackMode;
    public List<String> videoPaths;
    public MediaPlayer mediaPlayer;
    public PlayerListener listener;
    public float volume = 1.0f;
    public boolean prepared = false;
    /**
     * prepared and state are tracked apart: after stop() the state is STOPPED and prepared is
     * false, which is what makes play() prepare again.
     */
    public State state = State.IDLE;

    public BackgroundVideoPlayer(Context context, PlaybackMode playbackMode, String videoPath) {
        this.context = context;
        this.playbackMode = playbackMode;
        this.videoPaths = Collections.singletonList(videoPath);
    }

    public PlaybackMode getPlaybackMode() {
        return playbackMode;
    }

    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /**
     * The clip to play from now on; what was playing is dropped.
     */
    public void setVideoPaths(List<String> videoPaths) {
        this.videoPaths = videoPaths;
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        prepared = false;
        state = State.IDLE;
    }

    public boolean prepare() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Only the first entry of videoPaths is opened, and the descriptor is closed when the try
        // block ends.
        try (AssetFileDescriptor fd = context.getAssets().openFd(videoPaths.get(0))) {
            // reset() first lets prepare() run again on a player that already holds a source, as
            // after stop() or setVideoPaths.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fd);
            mediaPlayer.setLooping(true);
            mediaPlayer.setVolume(volume, volume);
            mediaPlayer.prepare();
            prepared = true;
        } catch (IOException e) {
            Logger.error("BackgroundVideoPlayer", "can't play " + videoPaths + ": " + e);
        }
        return prepared;
    }

    public void play() {
        // A second play() while started does nothing; from PAUSED it resumes without preparing
        // again, since prepared is still true.
        if (state == State.STARTED || (!prepared && !prepare())) {
            return;
        }
        mediaPlayer.start();
        state = State.STARTED;
        if (listener != null) {
            listener.onPlayerStarted();
        }
    }

    public void pause() {
        if (state != State.STARTED) {
            return;
        }
        mediaPlayer.pause();
        state = State.PAUSED;
        if (listener != null) {
            listener.onPlayerPaused();
        }
    }

    public void stop() {
        if (state != State.STARTED && state != State.PAUSED) {
            return;
        }
        mediaPlayer.stop();
        prepared = false;
        state = State.STOPPED;
        if (listener != null) {
            listener.onPlayerStopped();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
        state = State.IDLE;
    }
}
