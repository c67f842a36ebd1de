package com.yzq.zxinglibrary.android;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;

/** Stand-in for the scanner's beep manager (library not served): a short tone and vibration. */
public class BeepManager {
    private final Context context;

    public BeepManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public void playBeepSoundAndVibrate() {
        try {
            ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
            tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            new Handler(Looper.getMainLooper()).postDelayed(tone::release, 300);
        } catch (RuntimeException ignored) {
        }
        try {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200L);
            }
        } catch (SecurityException ignored) {
        }
    }
}
