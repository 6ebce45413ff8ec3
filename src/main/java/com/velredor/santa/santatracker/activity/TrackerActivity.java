package com.velredor.santa.santatracker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.santa.clicklisteners.HostActivity;
import app.santa.clicklisteners.MenuClickListener;

import com.velredor.santa.santatracker.R;

import java.text.NumberFormat;
import java.util.ArrayList;

import jobs.RunningTask;
import storage.LocationStore;
import updates.UpdateListener;

/**
 * Home screen: countdown to Christmas and the main menu.
 */
public class TrackerActivity extends HostActivity {
    public static int updateRequestCode;

    public Binding binding;
    public int rating;
    public long currentMillis;
    public long remainingMillis;
    public NumberFormat numberFormat;
    public ArrayList<RunningTask> runningTasks = new ArrayList<>();
    public ActivityResultLauncher<Intent> languageLauncher;
    public LocationStore locationStore;
    public UpdateListener trackerListener;

    public static final class Binding {
        public TextView daysText;
        public TextView hoursText;
        public TextView minutesText;
        public TextView secondsText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracker);
        binding = new Binding();
        binding.daysText = findViewById(R.id.daysText);
        binding.hoursText = findViewById(R.id.hoursText);
        binding.minutesText = findViewById(R.id.minutesText);
        binding.secondsText = findViewById(R.id.secondsText);
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMinimumIntegerDigits(2);
        currentMillis = System.currentTimeMillis();
        languageLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                recreate();
            }
        });
        findViewById(R.id.trackSantaBtn).setOnClickListener(new MenuClickListener(this, 0));
        findViewById(R.id.coloringBtn).setOnClickListener(new MenuClickListener(this, 1));
        findViewById(R.id.santaCallBtn).setOnClickListener(new MenuClickListener(this, 3));
        findViewById(R.id.shareAppBtn).setOnClickListener(new MenuClickListener(this, 4));
        findViewById(R.id.moreGamesBtn).setOnClickListener(new MenuClickListener(this, 5));
        findViewById(R.id.settingsBtn).setOnClickListener(new MenuClickListener(this, 7));
    }

    /** Stops the screen's background work before another screen opens. */
    public void beforeNavigate() {
        for (RunningTask task : runningTasks) {
            task.cancel();
        }
        runningTasks.clear();
    }

    public void onCountdownFinished() {
    }

    public void onUpdateDownloaded() {
    }
}
