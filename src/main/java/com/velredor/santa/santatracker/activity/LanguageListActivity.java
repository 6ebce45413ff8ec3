package com.velredor.santa.santatracker.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.santa.clicklisteners.HostActivity;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.velredor.santa.santatracker.R;

/**
 * Language picker; a tap on a row stores the locale (drwaing.ClickHandler type 2).
 */
public class LanguageListActivity extends HostActivity {
    public boolean isFirstLaunch;
    public AdLoader adLoader;
    public Binding binding;

    public static final class Binding {
        public ShimmerFrameLayout shimmerLayout;
        public LinearLayout adContainer;
        public RecyclerView languageList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_list);
        binding = new Binding();
        binding.shimmerLayout = findViewById(R.id.shimmerLayout);
        binding.adContainer = findViewById(R.id.adContainer);
        binding.languageList = findViewById(R.id.languageList);
        isFirstLaunch = getIntent().getBooleanExtra("isFirstLaunch", false);
    }
}
