package com.welrato.market.shoppingguide.module.guide;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.welrato.market.shoppingguide.R;
import com.welrato.market.shoppingguide.databinding.ActivityShipinBinding;
import com.welrato.market.shoppingguide.module.login.activity.NewLoginActivity;

/**
 * Landing screen after a logout or an expired session: the brand video loops silently on the
 * SurfaceView, and "go to login" opens the sign-in screen.
 */
public class ShipinActivity extends AppCompatActivity implements SurfaceHolder.Callback {
    private static final String TAG = "ShipinActivity";
    private ActivityShipinBinding binding;
    private MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityShipinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.svStart.getHolder().addCallback(this);
        binding.tvGotoLogin.setOnClickListener(v -> {
            startActivity(new Intent(ShipinActivity.this, NewLoginActivity.class));
            finish();
        });
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        releasePlayer();
        try {
            player = new MediaPlayer();
            player.setDataSource(this, Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.tailg_login));
            player.setDisplay(holder);
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            // Without the video the screen still offers the way to sign in.
            Log.e(TAG, "video: " + e.getMessage());
            releasePlayer();
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        releasePlayer();
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    protected void onDestroy() {
        releasePlayer();
        super.onDestroy();
    }
}
