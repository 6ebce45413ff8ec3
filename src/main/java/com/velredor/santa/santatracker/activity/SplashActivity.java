package com.velredor.santa.santatracker.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import app.santa.clicklisteners.HostActivity;

import com.velredor.santa.santatracker.R;

/**
 * Launcher screen: consent, then (when online) the app-open ad, then the next screen.
 */
public class SplashActivity extends HostActivity {
    public static int launchState;

    public Binding binding;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable retryRunnable;

    public static final class Binding {
        public TextView loadingText;
        public TextView loadingLabel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        binding = new Binding();
        binding.loadingText = findViewById(R.id.loadingText);
        binding.loadingLabel = binding.loadingText;
    }

    public void continueLaunch() {
    }

    public void openNextScreen() {
    }
}
