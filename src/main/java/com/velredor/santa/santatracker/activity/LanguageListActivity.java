/*
 * Shows a fixed list of sixteen languages, each a locale code with its native name, in a
 * RecyclerView whose adapter reads the activity's languages list directly. Each row's tap goes to
 * a ClickHandler given the activity and that row's item. The back view gets an
 * ActionClickListener, and a ValueHolder loads the native ad below the list. onCreate binds the
 * views and fills languages before the adapter is attached, since the adapter's binding and item
 * count both read them.
 */
package com.velredor.santa.santatracker.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.ValueHolder;
import app.santa.clicklisteners.HostActivity;
import clicklisteners.LanguageItem;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdLoader;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;
import com.velredor.santa.santatracker.santacall.ActionClickListener;

import java.util.ArrayList;

/**
 * Language picker; a tap on a row stores the locale (drwaing.ClickHandler type 2).
 */
public class LanguageListActivity extends HostActivity {
    /**
     * Read from the launching intent's isFirstLaunch extra; false when the extra is absent.
     */
    public boolean isFirstLaunch;
    public AdLoader adLoader;
    public Binding binding;
    public final ArrayList<LanguageItem> languages = new ArrayList<>();
    public OnBackPressedDispatcher backDispatcher;

    /**
     * Holds the three views the screen looks up by id; they are filled right after setContentView,
     * since findViewById needs the inflated layout.
     */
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
        backDispatcher = getOnBackPressedDispatcher();
        languages.add(new LanguageItem("en", "English"));
        languages.add(new LanguageItem("ar", "العربية"));
        languages.add(new LanguageItem("de", "Deutsch"));
        languages.add(new LanguageItem("es", "Español"));
        languages.add(new LanguageItem("fa", "فارسی"));
        languages.add(new LanguageItem("fr", "Français"));
        languages.add(new LanguageItem("hi", "हिन्दी"));
        languages.add(new LanguageItem("it", "Italiano"));
        // iw is the legacy ISO code for Hebrew that java.util.Locale has long used; HostActivity
        // passes stored codes straight to new Locale.
        languages.add(new LanguageItem("iw", "עברית"));
        languages.add(new LanguageItem("ja", "日本語"));
        languages.add(new LanguageItem("ko", "한국어"));
        languages.add(new LanguageItem("nl", "Nederlands"));
        languages.add(new LanguageItem("pt", "Português"));
        languages.add(new LanguageItem("ru", "Русский"));
        languages.add(new LanguageItem("tr", "Türkçe"));
        languages.add(new LanguageItem("zh", "中文"));
        // Without a layout manager the RecyclerView lays out no rows.
        binding.languageList.setLayoutManager(new LinearLayoutManager(this));
        binding.languageList.setAdapter(new LanguageAdapter(this));
        findViewById(R.id.languageBack).setOnClickListener(new ActionClickListener(2, this));
        // Native ad under the list (ValueHolder builds the AdLoader and fills adContainer).
        new ValueHolder(0, this).loadNativeAd();
    }

    /** Rows of languages; a tap stores the choice (ClickHandler action 2). */
    static final class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final LanguageListActivity activity;

        LanguageAdapter(LanguageListActivity activity) {
            this.activity = activity;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The anonymous subclass is needed because RecyclerView.ViewHolder is abstract;
            // inflating with attachToRoot false leaves adding the row to the RecyclerView.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The following cast assumes item_language's root is a TextView; the row shows only
            // the native name, not the code.
            LanguageItem item = activity.languages.get(position);
            ((TextView) holder.itemView).setText(item.getLanguage().name);
            // A new listener is set on every bind, so a recycled row never keeps a previous
            // position's item.
            holder.itemView.setOnClickListener(new ClickHandler(2, activity, item));
        }

        @Override
        public int getItemCount() {
            return activity.languages.size();
        }
    }
}
