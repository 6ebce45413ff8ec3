/*
 * Runs the coloring editor around one mutable bitmap, drawingBitmap. onCreate binds the views,
 * wires the palette, swatch and sticker adapters and the tool buttons, starts a banner load and
 * the sketch list read, and shows the help overlay on first use. loadDrawing sends a sketch url
 * through Glide to onDrawingLoaded, which flattens it onto white and removes old stickers.
 * handleTouch maps touches to bitmap pixels and runs floodFill. finishDrawing renders the drawing
 * layout, stickers included, into a bitmap for AdTask. Static helpers reach the running editor
 * through activeInstance, which onCreate sets and onDestroy clears.
 */
package com.velredor.santa.santatracker.drwaing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.ClickHandler;

import java.util.ArrayDeque;
import java.util.ArrayList;

import app.color.ColorSettings;
import app.events.Snapshot;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.drwaing.ColoringDrawModel;
import database.NodeEntry;
import database.NodeSet;
import helpers.TrackingCrypto;
import mapping.ClassMapper;
import realtimedb.DbError;
import realtimedb.DbValueListener;
import app.coloring.ColoringAdapter;
import app.drawing.AdTask;
import app.drawing.ColorDrawingFragment;
import app.drawing.DismissClickListener;
import ads.BannerManager;
import app.bridge.ValueHolder;
import app.drawing.SaveAdListener;
import app.santa.clicklisteners.HostActivity;
import app.sticker.StickerView;
import app.tasks.ImageClickCallback;
import app.tracking.HelpViewFragment;
import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.santacall.BitmapLoadListener;
import com.velredor.santa.santatracker.santacall.CallTouchListener;
import services.AppServices;
import textedit.StickerTextView;
import textedit.TextFragment;

/**
 * The coloring editor: a line drawing filled by touch (flood fill) with the selected colour or
 * the eraser, palettes and colour swatches, image stickers, text stickers, the sketch picker and
 * the "done" step that leads to SaveActivity.
 */
public class ColorActivity extends HostActivity {
    /**
     * The text sticker being edited. It is static, so the static helpers can reach it, and it is
     * cleared in onDestroy and whenever a new sketch loads.
     */
    public static StickerTextView currentTextSticker;
    public static ColorSettings settings;
    /** The running editor, for the static helpers that callers use without an instance. */
    public static ColorActivity activeInstance;

    public Binding binding;
    public OnBackPressedDispatcher backDispatcher;
    public TextEditorController textEditorController;
    public GalleryPanel galleryPanel;
    public RewardListener rewardListener;

    /**
     * handleTouch fills only while this or isEraser is true.
     */
    public boolean isColorSelected = true;
    public boolean isEraser = false;
    /**
     * True while touches on the image should fill. onStickerAdded sets it false. The eraser
     * button, resetTools and a newly loaded sketch set it back to true.
     */
    public boolean fillMode = true;
    public boolean adLoading = false;
    /**
     * The default fill colour, the same as the first entry of palette0.
     */
    public int selectedColor = Color.parseColor("#EC1A25");
    public long lastAdShownTime = 0;

    /**
     * Each palette holds ten "#RRGGBB" swatches. palette0 is a mixed default set; the others run
     * from light to dark within one hue.
     */
    public String[] palette0 = {"#EC1A25", "#B3001B", "#FF4D4D", "#FF7527", "#FFC939", "#00C04E", "#00873A", "#1B5E20", "#FFFFFF", "#000000"};
    public String[] palette1 = {"#FFEBEE", "#FFCDD2", "#EF9A9A", "#E57373", "#EF5350", "#F44336", "#E53935", "#D32F2F", "#C62828", "#B71C1C"};
    public String[] palette2 = {"#FCE4EC", "#F8BBD0", "#F48FB1", "#F06292", "#EC407A", "#E91E63", "#D81B60", "#C2185B", "#AD1457", "#880E4F"};
    public String[] palette3 = {"#F3E5F5", "#E1BEE7", "#CE93D8", "#BA68C8", "#AB47BC", "#9C27B0", "#8E24AA", "#7B1FA2", "#6A1B9A", "#4A148C"};
    public String[] palette4 = {"#E8EAF6", "#C5CAE9", "#9FA8DA", "#7986CB", "#5C6BC0", "#3F51B5", "#3949AB", "#303F9F", "#283593", "#1A237E"};
    public String[] palette5 = {"#E3F2FD", "#BBDEFB", "#90CAF9", "#64B5F6", "#42A5F5", "#2196F3", "#1E88E5", "#1976D2", "#1565C0", "#0D47A1"};
    public String[] palette6 = {"#E0F7FA", "#B2EBF2", "#80DEEA", "#4DD0E1", "#26C6DA", "#00BCD4", "#00ACC1", "#0097A7", "#00838F", "#006064"};
    public String[] palette7 = {"#E0F2F1", "#B2DFDB", "#80CBC4", "#4DB6AC", "#26A69A", "#009688", "#00897B", "#00796B", "#00695C", "#004D40"};
    public String[] palette8 = {"#E8F5E9", "#C8E6C9", "#A5D6A7", "#81C784", "#66BB6A", "#4CAF50", "#43A047", "#388E3C", "#2E7D32", "#1B5E20"};
    public String[] palette9 = {"#F9FBE7", "#F0F4C3", "#E6EE9C", "#DCE775", "#D4E157", "#CDDC39", "#C0CA33", "#AFB42B", "#9E9D24", "#827717"};
    public String[] palette10 = {"#FFFDE7", "#FFF9C4", "#FFF59D", "#FFF176", "#FFEE58", "#FFEB3B", "#FDD835", "#FBC02D", "#F9A825", "#F57F17"};
    public String[] palette11 = {"#FFF3E0", "#FFE0B2", "#FFCC80", "#FFB74D", "#FFA726", "#FF9800", "#FB8C00", "#F57C00", "#EF6C00", "#E65100"};
    public String[] palette12 = {"#FBE9E7", "#FFCCBC", "#FFAB91", "#FF8A65", "#FF7043", "#FF5722", "#F4511E", "#E64A19", "#D84315", "#BF360C"};
    public String[] palette13 = {"#EFEBE9", "#D7CCC8", "#BCAAA4", "#A1887F", "#8D6E63", "#795548", "#6D4C41", "#5D4037", "#4E342E", "#3E2723"};
    public String[] palette14 = {"#FAFAFA", "#F5F5F5", "#EEEEEE", "#E0E0E0", "#BDBDBD", "#9E9E9E", "#757575", "#616161", "#424242", "#212121"};
    public String[] palette15 = {"#ECEFF1", "#CFD8DC", "#B0BEC5", "#90A4AE", "#78909C", "#607D8B", "#546E7A", "#455A64", "#37474F", "#263238"};
    /**
     * The swatches shown by colorAdapter, starting with palette0.
     */
    public String[] selectedColors = palette0;
    /** Icons of the palette rows; the last row (16) opens the custom colour picker. */
    public int[] palettes = {
            R.drawable.palette_0, R.drawable.palette_1, R.drawable.palette_2, R.drawable.palette_3,
            R.drawable.palette_4, R.drawable.palette_5, R.drawable.palette_6, R.drawable.palette_7,
            R.drawable.palette_8, R.drawable.palette_9, R.drawable.palette_10, R.drawable.palette_11,
            R.drawable.palette_12, R.drawable.palette_13, R.drawable.palette_14, R.drawable.palette_15,
            R.drawable.palette_custom};
    /**
     * The drawables offered in the sticker list.
     */
    public int[] imageResources = {
            R.drawable.sticker_1, R.drawable.sticker_2, R.drawable.sticker_3,
            R.drawable.sticker_4, R.drawable.sticker_5, R.drawable.sticker_6};
    public ColoringAdapter colorAdapter;
    public ColoringAdapter paletteAdapter;
    public RecyclerView.Adapter imageAdapter;

    /**
     * The image sticker last selected. clearStickerSelection takes it out of edit mode, and a new
     * sketch resets it to null.
     */
    public StickerView currentSticker;

    /**
     * Text editor state. editTextSticker loads it from an existing sticker before the editor
     * opens.
     */
    public int selectedTextColor = Color.WHITE;
    public Typeface selectedTypeface;
    public int selectedBackColor = 0;
    public String selectedText = "";

    /** The drawing being coloured, a mutable copy of the loaded sketch. */
    public Bitmap drawingBitmap;
    /**
     * A raw list of ColoringDrawModel objects filled by loadSketchList. GalleryPanel.open hands
     * this same list object to the picker.
     */
    public ArrayList sketchItems = new ArrayList();

    /** The views of activity_color. drawingLayout and stickerContainer are one view. */
    public static final class Binding {
        public RelativeLayout root;
        public ImageView backIcon;
        public ImageView eraserIcon;
        public ImageView textIcon;
        public ImageView stickerIcon;
        public ImageView galleryIcon;
        public ImageView doneIcon;
        public RelativeLayout drawingLayout;
        public RelativeLayout stickerContainer;
        public ImageView drawingImage;
        public RecyclerView paletteList;
        public RecyclerView colorList;
        public RecyclerView stickerList;
        public View stickerPanel;
        public FrameLayout galleryContainer;
        public FrameLayout textContainer;
        public FrameLayout helpContainer;
        public ShimmerFrameLayout adShimmer;
        public LinearLayout adContainer;
    }

    public interface RewardListener {
        void onReward();
    }

    /** Shows and hides TextFragment over the editor. */
    public final class TextEditorController {
        /**
         * onEditorBack reads this to decide whether back closes the text editor.
         */
        public boolean isShowing;

        /**
         * isEdit is passed under the key "isEditNot": false for a new text, true when
         * editTextSticker opens an existing one. commitAllowingStateLoss lets the change go
         * through even after state is saved, but then the change is lost if the activity is
         * restored.
         */
        public void show(boolean isEdit) {
            TextFragment fragment = new TextFragment();
            Bundle args = new Bundle();
            args.putBoolean("isEditNot", isEdit);
            fragment.setArguments(args);
            binding.textContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.text_container, fragment).commitAllowingStateLoss();
            isShowing = true;
        }

        /**
         * Removes whatever fragment sits in text_container, then hides the container. This also
         * works when no fragment is there.
         */
        public void hide() {
            androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.text_container);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            binding.textContainer.setVisibility(View.GONE);
            isShowing = false;
        }
    }

    /** The sketch picker (ColorDrawingFragment) shown over the editor. */
    public final class GalleryPanel {
        public boolean isOpen;

        /**
         * Each call builds a new ColorDrawingFragment with the current sketchItems, so a list
         * loaded later shows up the next time the picker opens.
         */
        public void open() {
            ColorDrawingFragment fragment = new ColorDrawingFragment();
            fragment.items = sketchItems;
            binding.galleryContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.gallery_container, fragment).commitAllowingStateLoss();
            isOpen = true;
        }

        /**
         * Works the same way as TextEditorController.hide, but for gallery_container.
         */
        public void close() {
            androidx.fragment.app.Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.gallery_container);
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
            binding.galleryContainer.setVisibility(View.GONE);
            isOpen = false;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The sketch grid shows its images in SimpleDraweeViews, which need Fresco set up.
        if (!Fresco.hasBeenInitialized()) {
            Fresco.initialize(getApplicationContext());
        }
        // A fullscreen window, so the status bar does not cover the editor.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_color);
        // Set before the adapters and listeners are built, so static helpers called from them find
        // this instance.
        activeInstance = this;
        Binding b = new Binding();
        b.root = findViewById(R.id.color_root);
        b.backIcon = findViewById(R.id.iv_color_back);
        b.eraserIcon = findViewById(R.id.iv_eraser);
        b.textIcon = findViewById(R.id.iv_add_text);
        b.stickerIcon = findViewById(R.id.iv_stickers);
        b.galleryIcon = findViewById(R.id.iv_gallery);
        b.doneIcon = findViewById(R.id.iv_done);
        b.drawingLayout = findViewById(R.id.drawing_layout);
        // Stickers live in the drawing layout itself, which is why finishDrawing renders that
        // layout as a whole.
        b.stickerContainer = b.drawingLayout;
        b.drawingImage = findViewById(R.id.drawing_image);
        b.paletteList = findViewById(R.id.rv_palettes);
        b.colorList = findViewById(R.id.rv_colors);
        b.stickerList = findViewById(R.id.rv_stickers);
        b.stickerPanel = findViewById(R.id.sticker_panel);
        b.galleryContainer = findViewById(R.id.gallery_container);
        b.textContainer = findViewById(R.id.text_container);
        b.helpContainer = findViewById(R.id.help_container);
        b.adShimmer = findViewById(R.id.ad_shimmer);
        b.adContainer = findViewById(R.id.ad_container);
        binding = b;

        backDispatcher = getOnBackPressedDispatcher();
        textEditorController = new TextEditorController();
        galleryPanel = new GalleryPanel();
        // A reward closes the sketch picker.
        rewardListener = new RewardListener() {
            @Override
            public void onReward() {
                galleryPanel.close();
            }
        };
        // Owned by this activity, so back presses go to onEditorBack for as long as it lives.
        backDispatcher.addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onEditorBack();
            }
        });

        // Palette rows: the adapter reaches this activity through its SaveAdListener.
        ColoringAdapter palette = new ColoringAdapter(2);
        // The fields are filled after construction. For the palettes, extra carries the icon array
        // and items this activity; the swatch adapter below swaps those two roles.
        palette.extra = palettes;
        palette.items = this;
        palette.owner = new SaveAdListener(this);
        paletteAdapter = palette;
        b.paletteList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        b.paletteList.setAdapter(palette);

        // Colour swatches of the selected palette.
        ColoringAdapter colors = new ColoringAdapter(3);
        // The adapter shares the array that selectedColors refers to now. A later reassignment of
        // selectedColors does not reach the adapter.
        colors.items = selectedColors;
        colors.extra = this;
        AppServices services = new AppServices(0, this);
        services.host = this;
        colors.owner = services;
        colorAdapter = colors;
        b.colorList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        b.colorList.setAdapter(colors);

        // Sticker images.
        ColoringAdapter images = new ColoringAdapter(4);
        images.extra = imageResources;
        images.items = this;
        // -1 means no row starts out selected.
        images.selectedIndex = -1;
        ImageClickCallback imageCallback = new ImageClickCallback(0, this);
        imageCallback.owner = this;
        images.owner = imageCallback;
        imageAdapter = images;
        b.stickerList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        b.stickerList.setAdapter(images);

        b.drawingImage.setOnTouchListener(new CallTouchListener(this, 1));
        b.eraserIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap toggles the eraser and its icon. fillMode goes back to true so the next
                // touch fills.
                closePanels(ColorActivity.this);
                clearStickerSelection();
                fillMode = true;
                isEraser = !isEraser;
                binding.eraserIcon.setImageResource(isEraser ? R.drawable.eraser_selected : R.drawable.eraser);
            }
        });
        b.textIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanels(ColorActivity.this);
                textEditorController.show(false);
            }
        });
        b.stickerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read before closePanels hides the panel, so the same button opens a closed panel
                // and closes an open one.
                boolean open = binding.stickerPanel.getVisibility() == View.VISIBLE;
                closePanels(ColorActivity.this);
                binding.stickerPanel.setVisibility(open ? View.GONE : View.VISIBLE);
            }
        });
        b.galleryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closePanels(ColorActivity.this);
                galleryPanel.open();
            }
        });
        b.doneIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishDrawing();
            }
        });
        b.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back arrow through the dispatcher, so it behaves exactly
                // like system back.
                backDispatcher.onBackPressed();
            }
        });

        // Banner under the tools; ValueHolder.onReady hides the shimmer and notes the time.
        adLoading = true;
        // The shimmer runs as a placeholder while the banner loads.
        b.adShimmer.startShimmer();
        BannerManager bannerManager = BannerManager.getInstance();
        bannerManager.listener = new ValueHolder(0, this);
        // The ad unit id is read from App.firebaseHelper under the given key.
        bannerManager.loadBanner(this, b.adContainer, App.firebaseHelper.getString("com_velredor_santa_santatracker_banner"));

        // The editor opens on the sketch picker, filled from the sketch list in the database.
        loadSketchList();
        // The help overlay (a hand showing the tap to fill) is shown once, on first use.
        if (!VideoPrefs.getBoolean(this, "color_help_shown", false)) {
            VideoPrefs.putBoolean(this, "color_help_shown", true);
            binding.helpContainer.setVisibility(View.VISIBLE);
            getSupportFragmentManager().beginTransaction().replace(R.id.help_container, new HelpViewFragment()).commitAllowingStateLoss();
        }
    }

    /**
     * Reads the sketch list (ColoringDrawModel rows) from the realtime database, as the video list
     * does, then shows the picker. Without a network the picker opens on an empty list.
     */
    public void loadSketchList() {
        // With no database or no network, the picker opens on whatever sketchItems holds, which is
        // empty on a fresh start.
        if (App.database == null || !TrackingCrypto.isNetworkAvailable(getApplicationContext())) {
            galleryPanel.open();
            return;
        }
        App.database.q("SantaTracker/Coloring").k().b(new DbValueListener() {
            @Override
            public void onDataChange(Snapshot snapshot) {
                // Each child node becomes a ColoringDrawModel, in child order.
                ArrayList list = new ArrayList();
                java.util.Iterator<NodeEntry> entries = ((Iterable<NodeEntry>) (NodeSet) snapshot.children).iterator();
                while (entries.hasNext()) {
                    NodeSet data = NodeSet.from(entries.next().node);
                    list.add(ClassMapper.convert(data.node.getValue(), ColoringDrawModel.class));
                }
                // The list is replaced as a whole, so a picker that is already open keeps the old
                // list until it reopens.
                sketchItems = list;
                // The picker opens only while no sketch is loaded, so a late answer does not cover
                // a drawing in progress. It is skipped once the activity is finishing.
                if (!isFinishing() && drawingBitmap == null) {
                    galleryPanel.open();
                }
            }

            @Override
            public void onCancelled(DbError error) {
                // A cancelled read still opens the picker, on the list as it stands.
                if (!isFinishing() && drawingBitmap == null) {
                    galleryPanel.open();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cleared only if it still points here, so a newer editor that has already set it keeps
        // its reference.
        if (activeInstance == this) {
            activeInstance = null;
        }
        // The static text sticker would otherwise keep this activity's view, and with it its
        // context, reachable.
        currentTextSticker = null;
        super.onDestroy();
    }

    /** Back closes the text editor or the picker first; otherwise it asks before leaving. */
    public void onEditorBack() {
        // The checks run in order: help overlay, text editor, picker, then the exit sheet. Each
        // back press closes only the first one found.
        if (binding.helpContainer.getVisibility() == View.VISIBLE) {
            // "Got it" on the help overlay arrives here as a back press.
            androidx.fragment.app.Fragment help = getSupportFragmentManager().findFragmentById(R.id.help_container);
            if (help != null) {
                getSupportFragmentManager().beginTransaction().remove(help).commitAllowingStateLoss();
            }
            binding.helpContainer.setVisibility(View.GONE);
        } else if (textEditorController.isShowing) {
            textEditorController.hide();
        } else if (galleryPanel.isOpen && drawingBitmap != null) {
            galleryPanel.close();
        } else {
            BottomSheetDialog sheet = new BottomSheetDialog(this);
            sheet.setContentView(R.layout.exit_drawing_sheet);
            View yes = sheet.findViewById(R.id.btn_exit_yes);
            View no = sheet.findViewById(R.id.btn_exit_no);
            // findViewById on the sheet can return null, so each button is wired only if it is
            // found.
            if (yes != null) {
                // "Yes" goes to ClickHandler together with the sheet; "no" only dismisses it.
                yes.setOnClickListener(new ClickHandler(5, this, sheet));
            }
            if (no != null) {
                no.setOnClickListener(new DismissClickListener(sheet, 0));
            }
            sheet.show();
        }
    }

    /**
     * Loads a sketch from its url. The load runs off the UI thread; BitmapLoadListener (type 2)
     * hands the drawable back to onDrawingLoaded on the UI thread.
     */
    public void loadDrawing(String url) {
        // submit() starts the load without a view target, so the result arrives only through the
        // listener.
        Glide.with(this).asDrawable().load(url).listener(new BitmapLoadListener(2, this)).submit();
    }

    /** Makes a white-backed mutable bitmap of the loaded sketch and shows it. */
    public void onDrawingLoaded(Drawable drawable) {
        // Drawables with no intrinsic size report -1, and 1024 is used for that side instead.
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : 1024;
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : 1024;
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // A copy of the sketch's pixels, laid over white paper pixel by pixel.
            bitmap = ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            for (int i = 0; i < pixels.length; i++) {
                int a = Color.alpha(pixels[i]);
                // Alpha-blends onto white: channel = (c·a + 255·(255−a)) / 255. A transparent
                // pixel (a = 0) becomes 255, white. An opaque pixel keeps c. Black at a = 128
                // gives (0 + 255·127)/255 = 127.
                int paper = 255 * (255 - a);
                // Color.rgb sets alpha to 255, so the bitmap ends up fully opaque, and floodFill's
                // RGB-only comparisons see the blended colours.
                pixels[i] = Color.rgb((Color.red(pixels[i]) * a + paper) / 255,
                        (Color.green(pixels[i]) * a + paper) / 255, (Color.blue(pixels[i]) * a + paper) / 255);
            }
            bitmap.setPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        } else {
            // Other drawables are drawn onto a white canvas of width × height.
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        drawingBitmap = bitmap;
        binding.drawingImage.setImageBitmap(bitmap);
        // Keeps only the first child and removes all later ones, so the stickers and texts of the
        // previous sketch go with it.
        binding.drawingLayout.removeViews(1, binding.drawingLayout.getChildCount() - 1);
        currentSticker = null;
        currentTextSticker = null;
        fillMode = true;
    }

    /** A sketch unlocked by a rewarded ad: load it like a free one. */
    public void onRewardGranted(String url) {
        // Takes the same path as a free sketch, so the new sketch replaces the current drawing and
        // its stickers.
        loadDrawing(url);
    }

    /** Caches the finished picture (drawing and stickers) and goes on to SaveActivity. */
    public void finishDrawing() {
        // There is nothing to save before a sketch is loaded.
        if (drawingBitmap == null) {
            return;
        }
        closePanels(this);
        RelativeLayout layout = binding.drawingLayout;
        // Every sticker and text on the page leaves edit mode, so no frame or handle is saved.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof StickerView) {
                ((StickerView) child).setInEdit(false);
            } else if (child instanceof StickerTextView) {
                ((StickerTextView) child).setInEdit(false);
            }
        }
        // Renders the layout at its on-screen size, so the saved picture holds the drawing as the
        // view scales it, plus every sticker.
        Bitmap result = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(result));
        new AdTask(0, this).execute(new Bitmap[]{result});
    }

    /** Opens the text editor on the current text sticker. */
    public void editTextSticker(StickerTextView sticker) {
        currentTextSticker = sticker;
        // Copies the sticker's text colour, typeface, background fill colour and text into the
        // editor state, then opens the editor in edit mode.
        selectedTextColor = sticker.textPaint.getColor();
        selectedTypeface = sticker.textPaint.getTypeface();
        selectedBackColor = sticker.fillPaint.getColor();
        selectedText = sticker.getText();
        textEditorController.show(true);
    }

    /**
     * Only hides the sticker panel; the text editor and the picker stay as they are.
     */
    public static void closePanels(ColorActivity activity) {
        activity.binding.stickerPanel.setVisibility(View.GONE);
    }

    /** Back to filling with a colour: panels closed, stickers leave edit mode. */
    public static void resetTools(ColorActivity activity) {
        closePanels(activity);
        clearStickerSelection();
        activity.fillMode = true;
    }

    /** After a sticker is added touches go to stickers, and the text sticker loses its handles. */
    public static void onStickerAdded() {
        // Works through activeInstance. If no editor is running, the call only takes the text
        // sticker out of edit mode.
        ColorActivity activity = activeInstance;
        if (activity != null) {
            activity.fillMode = false;
        }
        if (currentTextSticker != null) {
            currentTextSticker.setInEdit(false);
        }
    }

    /** Takes the current image sticker out of edit mode. */
    public static void clearStickerSelection() {
        // Only the current image sticker is affected; other image stickers on the page keep their
        // state.
        ColorActivity activity = activeInstance;
        if (activity != null && activity.currentSticker != null) {
            activity.currentSticker.setInEdit(false);
        }
    }

    /** Flood-fills the touched area of the drawing with the selected colour (white for the eraser). */
    public static void handleTouch(ColorActivity activity, MotionEvent event) {
        Bitmap bitmap = activity.drawingBitmap;
        // Returns when no sketch is loaded, or when neither colour nor eraser is chosen.
        if (bitmap == null || !activity.isColorSelected && !activity.isEraser) {
            return;
        }
        float[] point = {event.getX(), event.getY()};
        Matrix inverse = new Matrix();
        // The inverse of the view's image matrix maps a touch from view coordinates to bitmap
        // coordinates. With the image scaled by 2 and offset by (20, 0), a touch at (220, 100)
        // lands on pixel ((220−20)/2, 100/2) = (100, 50).
        activity.binding.drawingImage.getImageMatrix().invert(inverse);
        inverse.mapPoints(point);
        // The int casts truncate toward zero.
        int x = (int) point[0];
        int y = (int) point[1];
        if (x < 0 || y < 0 || x >= bitmap.getWidth() || y >= bitmap.getHeight()) {
            return;
        }
        int color = activity.isEraser ? Color.WHITE : activity.selectedColor;
        // The view is redrawn only when pixels actually changed.
        if (floodFill(bitmap, x, y, color)) {
            activity.binding.drawingImage.invalidate();
        }
    }

    /**
     * Fills the region of pixels close to the start pixel's colour, bounded by the dark outline.
     * Returns false when nothing changed.
     */
    public static boolean floodFill(Bitmap bitmap, int x, int y, int color) {
        // Copies all pixels into one array, fills there and writes them back once. For a 1024 ×
        // 1024 sketch that is about 1M ints plus 1M booleans.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int target = pixels[y * width + x];
        // Tapping a pixel already in the fill colour, or a dark outline pixel, changes nothing.
        if (target == color || isOutline(target)) {
            return false;
        }
        // Pixels are marked when queued, not when painted, so no pixel is queued twice. Unmarked
        // neighbours still hold their original colour, because only dequeued pixels are
        // overwritten.
        boolean[] seen = new boolean[width * height];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        queue.add(y * width + x);
        seen[y * width + x] = true;
        while (!queue.isEmpty()) {
            // Breadth-first and four-way. Each pixel is painted, then its left, right, upper and
            // lower neighbours are tested. The bounds checks stop the fill from wrapping from one
            // row's end to the next row.
            int index = queue.poll();
            pixels[index] = color;
            // index = py·width + px. For example, width 100 and index 205 give px 5 and py 2.
            int px = index % width;
            int py = index / width;
            if (px > 0) visit(pixels, seen, queue, index - 1, target);
            if (px < width - 1) visit(pixels, seen, queue, index + 1, target);
            if (py > 0) visit(pixels, seen, queue, index - width, target);
            if (py < height - 1) visit(pixels, seen, queue, index + width, target);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return true;
    }

    private static void visit(int[] pixels, boolean[] seen, ArrayDeque<Integer> queue, int index, int target) {
        if (!seen[index] && isClose(pixels[index], target)) {
            seen[index] = true;
            queue.add(index);
        }
    }

    /**
     * A pixel is dark if its RGB sum is under 150, with alpha ignored. (40, 40, 40) sums to 120
     * and counts as outline; (60, 60, 60) sums to 180 and does not.
     */
    private static boolean isOutline(int pixel) {
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 150;
    }

    /**
     * Outline pixels never join the fill; any other pixel needs every channel within 59 of the
     * start colour. Starting from white, (200, 255, 255) differs by 55 and joins, while (190, 255,
     * 255) differs by 65 and stops the fill. Each pixel is compared with the start colour, not
     * with its neighbour, so a gradual shade cannot carry the fill far from that colour.
     */
    private static boolean isClose(int pixel, int target) {
        if (isOutline(pixel)) {
            return false;
        }
        return Math.abs(Color.red(pixel) - Color.red(target)) < 60
                && Math.abs(Color.green(pixel) - Color.green(target)) < 60
                && Math.abs(Color.blue(pixel) - Color.blue(target)) < 60;
    }
}
