/*
 * One click is precomputed as 16-bit mono samples, and a beat period is worked out from the rate.
 * Clicks are played by writing them into a streaming AudioTrack from main-thread handler
 * callbacks. The tick Runnable reschedules itself each period, so one setPosition call keeps it
 * going until stop or release removes it. setPosition does nothing until start has built the
 * track; after release, start must run again.
 */
package app.resources3.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

/**
 * A watch's ticking at a given rate through the platform's audio, a short click each beat. start()
 * opens the output; setPosition() sets the ticks going in step with the clock; stop() ends them.
 */
public class TickSound {

    public enum Rate {
        BPH_24000(24000);

        public final int beatsPerHour;

        Rate(int beatsPerHour) {
            this.beatsPerHour = beatsPerHour;
        }
    }

    public static final int SAMPLE_RATE = 44100;

    public Context context;
    public long periodMillis;
    public short[] click;
    public AudioTrack track;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so that removeCallbacks can find and cancel the pending tick.
     */
    public Runnable tick = this::tick;

    public TickSound(Context context, Rate rate) {
        this.context = context;
        // For BPH_24000, 3600000 / 24000 gives 150 ms between ticks.
        periodMillis = 3600000L / rate.beatsPerHour;
        // A 4 ms click: a 3 kHz tone that dies away.
        click = new short[SAMPLE_RATE * 4 / 1000];
        // click holds 44100 * 4 / 1000 = 176 samples; the fade falls linearly from 1 towards 0,
        // and the peak is 8000 within the 16-bit range.
        for (int i = 0; i < click.length; i++) {
            double fade = 1.0 - (double) i / click.length;
            click[i] = (short) (Math.sin(2 * Math.PI * 3000 * i / SAMPLE_RATE) * fade * 8000);
        }
    }

    public void start() {
        track = new AudioTrack.Builder()
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .setAudioFormat(new AudioFormat.Builder()
                        .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                        .setSampleRate(SAMPLE_RATE)
                        .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                        .build())
                .setTransferMode(AudioTrack.MODE_STREAM)
                .build();
        track.play();
    }

    /**
     * Lines the next tick up with the clock, milliseconds into the given second.
     */
    public void setPosition(int millisIntoSecond, int second) {
        if (track == null) {
            return;
        }
        // Removing first keeps a single chain of ticks when setPosition is called again.
        handler.removeCallbacks(tick);
        // The delay reaches the next multiple of the period: at 400 ms, 400 % 150 is 100 and the
        // tick comes 50 ms later; at 0 it comes a full period later.
        handler.postDelayed(tick, periodMillis - millisIntoSecond % periodMillis);
    }

    public void tick() {
        // Non-blocking so that a full buffer can't stall the main thread; samples that don't fit
        // are not written.
        track.write(click, 0, click.length, AudioTrack.WRITE_NON_BLOCKING);
        handler.postDelayed(tick, periodMillis);
    }

    public void stop() {
        // The track stays open, so setPosition can restart the ticks without calling start.
        handler.removeCallbacks(tick);
    }

    public void release() {
        stop();
        if (track != null) {
            track.release();
            track = null;
        }
    }
}
