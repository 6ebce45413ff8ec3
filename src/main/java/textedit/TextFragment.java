/*
 * Lets the user compose a text sticker: an edit field with a live preview, a font list panel, a
 * color palette and a background on/off toggle. The fields textColor, backColor, typeface,
 * hasBackground and colorIndex hold the current choice and are read by the adapters. The confirm
 * tap turns them into a new StickerTextView in the activity's sticker container. In edit mode it
 * applies them to the activity's current sticker instead. onCreateView must run first, because it
 * binds every view, reads the edit-mode argument, preloads the values in edit mode and registers
 * the listeners.
 */
package textedit;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextPaint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.DelayedAction;
import callbacks.LayoutChangeCallback;
import app.drawing.TaggedHolder;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import app.tasks3.TaskRunner;

import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.utils.BackgroundModel;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TextFragment extends Fragment implements View.OnClickListener {
    public EditText editText;
    public FontAdapter fontAdapter;
    public RelativeLayout fontPanel;
    public ImageView fontIcon;
    public ColorAdapter colorAdapter;
    public RecyclerView colorList;
    public InputMethodManager inputMethodManager;
    public TextView previewText;
    /**
     * 0 means no explicit color, and a new sticker then falls back to white. onCreateView starts
     * it at white.
     */
    public int textColor = 0;
    /**
     * Fill color of the field and sticker, where 0 means no background.
     */
    public int backColor = 0;
    /**
     * null keeps the default typeface on the field, the preview and the sticker.
     */
    public Typeface typeface = null;
    public RecyclerView fontList;
    public ImageView typeIcon;
    /**
     * Comes from the "isEditNot" argument. When true, confirm updates
     * ColorActivity.currentTextSticker instead of creating a sticker.
     */
    public boolean isEditing = false;
    public ImageView backgroundIcon;
    public boolean hasBackground = false;
    /**
     * Selected palette index, which ColorAdapter draws with a border. Index 0 picks black text on
     * a filled background and any other index picks white.
     */
    public int colorIndex = 0;

    public TextFragment() {

    }

    /**
     * A fresh drawable is loaded and then mutated, so recoloring it does not change other users of
     * the same resource. A color of 0 gives a transparent field.
     */
    public final void setEditBackground(int color) {
        editText.setBackground(getActivity().getDrawable(R.drawable.rounded_edittext));
        ((GradientDrawable) this.editText.getBackground().mutate()).setColor(color);
        ((GradientDrawable) this.editText.getBackground().mutate()).invalidateSelf();
    }

    /**
     * Does nothing when the fragment is detached or the input manager is missing.
     */
    public final void hideKeyboard(View view) {
        if (getActivity() != null && this.inputMethodManager != null) {
            Log.i("TextFragment", "hide keyboard=");
            this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Both tab icons are reset to white first and the given icon is tinted last, so only it shows
     * the accent color. Multiplying by white leaves an icon's own colors unchanged.
     */
    public final void highlightIcon(ImageView imageView) {
        this.fontIcon.setColorFilter(requireActivity().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        this.typeIcon.setColorFilter(requireActivity().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
        imageView.setColorFilter(requireActivity().getColor(R.color.color_FF4D23), PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Sets both backColor and textColor to color, the chosen fill. paletteIndex: index 0
     * gets black text and any other index white. Example: (red, 3) gives a red field with white
     * text.
     */
    public final void applyTextColor(int color, int paletteIndex) {
        this.backColor = color;
        this.textColor = color;
        if (paletteIndex == 0) {
            this.editText.setTextColor(Color.BLACK);
            this.previewText.setTextColor(Color.BLACK);
        } else {
            this.editText.setTextColor(Color.WHITE);
            this.previewText.setTextColor(Color.WHITE);
        }
        setEditBackground(color);
    }

    @Override
    public final void onClick(View view) {
        // Used only as the loop counter in the font branch.
        int i = 0;
        // Typing tab: hides the font panel, then shows the edit field and gives it focus. A
        // TaskRunner is posted on the field 100 ms later.
        if (view.getId() == R.id.ivTypeTextHere) {
            highlightIcon(this.typeIcon);
            this.fontPanel.setVisibility(View.GONE);
            this.editText.setVisibility(View.VISIBLE);
            this.editText.setFocusable(true);
            this.editText.setFocusableInTouchMode(true);
            this.editText.setClickable(true);
            this.editText.requestFocus();
            if (getActivity() != null && this.editText != null) {
                this.editText.requestFocus();
                if (this.inputMethodManager != null) {
                    Log.i("TextFragment", "show keyboard=");
                    this.editText.postDelayed(new TaskRunner(9, this), 100);
                }
            }
        } else if (view.getId() == R.id.ivFont) {
            hideKeyboard(view);
            highlightIcon(this.fontIcon);
            this.fontPanel.setVisibility(View.VISIBLE);
            this.editText.setVisibility(View.GONE);
            // The list of models is rebuilt from the string array on every tap. For example, three
            // names give three models whose url is each name, and FontAdapter adds the "font/"
            // prefix.
            List fontUrls = Arrays.asList(getResources().getStringArray(R.array.fontcategory));

            ArrayList<BackgroundModel> fonts = new ArrayList<>();
            while (i < fontUrls.size()) {
                BackgroundModel backGroundModel = new BackgroundModel();
                backGroundModel.setUrl((String) fontUrls.get(i));
                fonts.add(backGroundModel);
                i++;
            }
            // An empty array leaves the adapter untouched. The first tap builds the adapter with
            // fontCount set to the array size. Later taps swap the list and refresh it, while
            // fontCount keeps its first value.
            if (fontUrls.size() > 0) {
                if (this.fontAdapter == null) {
                    this.fontAdapter = new FontAdapter(TextFragment.this, TextFragment.this, fonts, fontUrls.size());
                    this.fontList.setAdapter(this.fontAdapter);
                    return;
                }
                fontAdapter.fonts = fonts;
                TextFragment.this.fontAdapter.notifyDataSetChanged();
            }
        } else {
            // Close: hides the keyboard, restores fullscreen and hides the editor through the
            // activity's controller. The host must be a ColorActivity, or the cast throws.
            if (view.getId() == R.id.llTextClose) {
                hideKeyboard(view);
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ColorActivity colorActivity = (ColorActivity) requireActivity();
                colorActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                colorActivity.textEditorController.hide();
            } else if (view.getId() == R.id.ivAddTextSticker) {
                // The editor is closed before any sticker work, so it closes even when the text is
                // empty.
                hideKeyboard(view);
                requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ColorActivity colorActivity = (ColorActivity) requireActivity();
                colorActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                colorActivity.textEditorController.hide();

                // Without a background the fill is cleared. With a background the text becomes
                // black for palette index 0 and white otherwise, and the fill keeps the chosen
                // color. Example: hasBackground true, colorIndex 3 and backColor red give red fill
                // with white text.
                if (!this.hasBackground) {
                    backColor = 0;
                } else if (colorIndex == 0) {

                    textColor = Color.BLACK;
                } else {
                    textColor = Color.WHITE;
                }
                ColorActivity colorActivity3;
                if (!this.isEditing) {
                    colorActivity3 = (ColorActivity) requireActivity();
                    int stickerTextColor = this.textColor;
                    int stickerBackColor = backColor;
                    Typeface stickerTypeface = this.typeface;
                    String text = editText.getText().toString();
                    // An empty text closes the editor without adding a sticker.
                    if (text.trim().isEmpty()) {
                        return;
                    }
                    // Each sticker field is assigned here after construction. The source and
                    // destination rectangles must exist before the bitmap sizes are copied into
                    // them below.
                    StickerTextView sticker = new StickerTextView(colorActivity3);
                    TextPaint textPaint = new TextPaint();
                    sticker.textPaint = textPaint;
                    Paint borderPaint = new Paint();
                    sticker.borderPaint = borderPaint;
                    Paint fillPaint = new Paint();
                    sticker.fillPaint = fillPaint;
                    sticker.textBounds = new Rect();
                    sticker.borderRect = new RectF();
                    Rect deleteSrcRect = sticker.deleteSrcRect = new Rect();
                    Rect rotateSrcRect = sticker.rotateSrcRect = new Rect();
                    Rect editSrcRect = sticker.editSrcRect = new Rect();
                    sticker.deleteDstRect = new RectF();
                    sticker.rotateDstRect = new RectF();
                    sticker.editDstRect = new RectF();
                    sticker.touchMode = 2;
                    sticker.offsetX = 0;
                    sticker.offsetY = 0;
                    sticker.rotateAngle = 0.0F;
                    sticker.lastTouchX = 0.0F;
                    sticker.lastTouchY = 0.0F;
                    sticker.scale = 1.0F;
                    sticker.drawBorder = true;
                    sticker.drawControls = true;
                    sticker.textLines = new ArrayList<>(2);
                    sticker.textPosition = new Point(0, 0);
                    sticker.context = colorActivity3;
                    // padding is static, so this value applies to every sticker.
                    StickerTextView.padding = (int) colorActivity3.getResources().getDimension(R.dimen._10sdp);
                    sticker.deleteBitmap = BitmapFactory.decodeResource(colorActivity3.getResources(), 2131231249);
                    sticker.rotateBitmap = BitmapFactory.decodeResource(colorActivity3.getResources(), 2131231256);
                    sticker.editBitmap = BitmapFactory.decodeResource(colorActivity3.getResources(), 2131231250);
                    // Each source rectangle covers its whole bitmap. Each destination rectangle is
                    // then replaced with a fixed 60 by 60 pixel box.
                    deleteSrcRect.set(0, 0, sticker.deleteBitmap.getWidth(), sticker.deleteBitmap.getHeight());
                    rotateSrcRect.set(0, 0, sticker.rotateBitmap.getWidth(), sticker.rotateBitmap.getHeight());
                    editSrcRect.set(0, 0, sticker.editBitmap.getWidth(), sticker.editBitmap.getHeight());
                    sticker.deleteDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
                    sticker.rotateDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
                    sticker.editDstRect = new RectF(0.0F, 0.0F, 60.0F, 60.0F);
                    // The alignment is set twice, and the later LEFT is the one that stays in
                    // effect.
                    textPaint.setColor(Color.WHITE);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    textPaint.setTextSize(72.0F);
                    textPaint.setAntiAlias(true);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                    // The border is a 2 px accent-colored stroke, and the fill paint starts
                    // transparent (0).
                    borderPaint.setColor(sticker.getResources().getColor(R.color.color_FF4D23));
                    borderPaint.setStyle(Paint.Style.STROKE);
                    borderPaint.setAntiAlias(true);
                    borderPaint.setStrokeWidth(2.0F);
                    fillPaint.setStyle(Paint.Style.FILL);
                    fillPaint.setColor(0);
                    sticker.setText(text);
                    if (stickerTypeface != null) {
                        sticker.setTypefaceN(stickerTypeface);
                    }
                    // A backColor of 0 leaves the fill transparent, and a textColor of 0 falls
                    // back to white.
                    if (stickerBackColor != 0) {
                        sticker.setBackTextColor(stickerBackColor);
                    }
                    if (stickerTextColor != 0) {
                        sticker.setTextColor(stickerTextColor);
                    } else {
                        sticker.setTextColor(Color.WHITE);
                    }
                    // The new sticker handles its own touches. Storing it as currentTextSticker
                    // makes it the target of a later edit session.
                    ColorActivity.clearStickerSelection();
                    sticker.setOnTouchListener(sticker);
                    colorActivity3.binding.stickerContainer.addView(sticker);
                    ColorActivity.currentTextSticker = sticker;
                    return;
                }
                // Edit mode does nothing when there is no current sticker. The fill is always
                // applied here, even when it is 0. The text is replaced only when textColor is
                // non-zero, and this branch has no empty-text check.
                colorActivity3 = (ColorActivity) requireActivity();
                int stickerTextColor = this.textColor;
                int stickerBackColor = backColor;
                Typeface stickerTypeface = this.typeface;
                String text = editText.getText().toString();
                if (ColorActivity.currentTextSticker != null) {
                    ColorActivity.currentTextSticker.setTextColor(stickerTextColor);
                    if (stickerTypeface != null) {
                        ColorActivity.currentTextSticker.setTypefaceN(stickerTypeface);
                    }
                    ColorActivity.currentTextSticker.setBackTextColor(stickerBackColor);
                    if (stickerTextColor != 0) {
                        ColorActivity.currentTextSticker.setText(text);
                    }
                }
            } else if (view.getId() == R.id.txt_backgroundCheck) {
                // Turning the background off moves a non-zero fill into the text color and clears
                // the fill. For example, a blue fill becomes blue text on a transparent field.
                if (this.hasBackground) {
                    if (this.backColor != 0) {
                        this.textColor = this.backColor;
                    }
                    backColor = 0;
                    setEditBackground(backColor);
                    editText.setTextColor(this.textColor);
                    previewText.setTextColor(this.textColor);
                    this.hasBackground = false;
                    backgroundIcon.setImageDrawable(getActivity().getDrawable(R.drawable.tu));
                    return;
                }
                // Turning the background on passes the text color to applyTextColor, which makes
                // it the fill and picks black or white text by colorIndex.
                this.hasBackground = true;
                applyTextColor(this.textColor, this.colorIndex);
                backgroundIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ts));
            }
        }
    }

    @NonNull
    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.text_editor, viewGroup, false);
        // Fullscreen is cleared while the editor is shown. Close and confirm add it back.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        this.editText = (EditText) inflate.findViewById(R.id.etForText);
        this.previewText = (TextView) inflate.findViewById(R.id.text_view_preview_effect);
        this.fontPanel = (RelativeLayout) inflate.findViewById(R.id.rlFont);
        this.fontList = (RecyclerView) inflate.findViewById(R.id.rvAssestText);
        this.typeIcon = (ImageView) inflate.findViewById(R.id.ivTypeTextHere);
        this.fontIcon = (ImageView) inflate.findViewById(R.id.ivFont);
        this.colorList = (RecyclerView) inflate.findViewById(R.id.rvnormaltbgText);
        this.backgroundIcon = (ImageView) inflate.findViewById(R.id.txt_backgroundCheck);
        // The fragment needs arguments, because getArguments() is dereferenced directly.
        this.isEditing = getArguments().getBoolean("isEditNot", false);
        // "input_method" is the system input method service name.
        this.inputMethodManager = (InputMethodManager) getActivity().getSystemService("input_method");
        inflate.findViewById(R.id.ivAddTextSticker).setOnClickListener(this);
        this.backgroundIcon.setOnClickListener(this);
        this.typeIcon.setOnClickListener(this);
        this.fontIcon.setOnClickListener(this);
        inflate.findViewById(R.id.llTextClose).setOnClickListener(this);
        this.fontList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.colorList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        this.textColor = Color.WHITE;
        // Edit mode loads the activity's selected values. A non-zero fill switches the background
        // toggle on.
        if (this.isEditing) {
            this.textColor = ((ColorActivity) getActivity()).selectedTextColor;
            this.typeface = ((ColorActivity) getActivity()).selectedTypeface;
            this.backColor = ((ColorActivity) getActivity()).selectedBackColor;
            if (this.backColor != 0) {
                this.hasBackground = true;
                this.backgroundIcon.setImageDrawable(getActivity().getDrawable(R.drawable.ts));
            }
            this.editText.setText(((ColorActivity) getActivity()).selectedText);
            this.previewText.setText(((ColorActivity) getActivity()).selectedText);
            this.editText.setTextColor(this.textColor);
            this.previewText.setTextColor(this.textColor);
            setEditBackground(this.backColor);
            if (this.typeface != null) {
                this.editText.setTypeface(this.typeface);
                this.previewText.setTypeface(this.typeface);
            }
        }
        // The adapter is kept on the fragment, so a re-created view reuses it together with the
        // colorIndex it already has.
        if (this.colorAdapter == null) {
            // The color to find is the fill when a background is on and the text color otherwise.
            // The search stops at the first match. For example, palette [black, white, red] with
            // red gives index 2, and no match leaves colorIndex unchanged.
            int currentColor = this.hasBackground ? this.backColor : this.textColor;
            ArrayList paletteColors = App.getPaletteColors();
            if (this.isEditing) {
                int index = 0;
                while (true) {
                    if (index < paletteColors.size()) {
                        if (((Integer) paletteColors.get(index)).intValue() == currentColor) {
                            this.colorIndex = index;
                            break;
                        }
                        index++;
                    } else {
                        break;
                    }
                }
            }
            this.colorAdapter = new ColorAdapter(TextFragment.this, paletteColors);
        }
        this.colorList.setAdapter(this.colorAdapter);
        FragmentActivity activity = requireActivity();
        LayoutChangeCallback layoutChangeCallback = new LayoutChangeCallback(12, this);

        if (activity == null) {
            throw new NullPointerException("Parameter:activity must not be null");
        }
        // Under SOFT_INPUT_ADJUST_NOTHING the window is not resized, so this mode is rejected.
        if ((activity.getWindow().getAttributes().softInputMode & WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) == WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) {
            throw new IllegalArgumentException("Parameter:activity window SoftInputMethod is SOFT_INPUT_ADJUST_NOTHING. In this case window will not be resized");
        }
        final View childAt = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The library registers the layout listener and unregisters it once this view is
        // destroyed.
        KeyboardVisibilityEvent.setEventListener(activity, getViewLifecycleOwner(), layoutChangeCallback);
        // The watcher is added after the edit-mode preload, so the setText calls above do not pass
        // through it. The preview is set directly there instead.
        this.editText.addTextChangedListener(new PreviewTextWatcher(this));
        // The no-argument Handler uses the calling thread's looper, so the DelayedAction runs on
        // that thread 500 ms later.
        new Handler().postDelayed(new DelayedAction(2, this), 500);
        return inflate;
    }
}
