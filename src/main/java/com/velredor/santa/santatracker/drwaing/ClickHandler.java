/*
 * Dispatches view clicks to one of twelve behaviours. An integer action code fixed at construction
 * picks the behaviour, and host and payload hold the objects that behaviour casts and acts on.
 * Codes 0 to 10 cover a dialog callback, rewarded-ad launches from the video list and the drawing
 * fragment, language choice, closing screens, the rating prompt, and colour, audio and font picks
 * in recycler lists. Any other code starts an activity. Each case casts host and payload to its
 * own types, so a wrong pair fails with ClassCastException only when the view is clicked.
 */
package com.velredor.santa.santatracker.drwaing;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.VideoPrefs;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.utils.BackgroundModel;
import com.velredor.santa.santatracker.santacall.VideoListActivity;

import app.santa.clicklisteners.ActivityClickListener;
import clicklisteners.LanguageItem;

import app.santa.wrapper.DispatchWrapper;

import androidx.appcompat.app.AlertDialog;
import app.drawing.DismissClickListener;

import ads.FullScreenCallback;
import ads.RewardedAdManager;

import app.bridge.ValueHolder;

import app.coloring.ColoringAdapter;

import app.drawing.ColorDrawingFragment;

import app.events.MultiTypeHolder;

import callbacks.CallbackHolder;

import textedit.ColorAdapter;
import textedit.ColorViewHolder;
import textedit.FontAdapter;
import textedit.FontViewHolder;
import textedit.TextFragment;

import services.AppServices;

import helpers.TrackingCrypto;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values outside 0 to 10 fall to the activity-launch branch,
     * which the two-argument constructor reaches with 11.
     */
    public final int action;
    public final Object host;
    public final Object payload;

    public ClickHandler(int action, Object host, Object payload) { this.action = action; this.host = host; this.payload = payload; }

    /**
     * Fixes the action at 11 so the default branch runs, with the context in payload and the
     * intent in host, the slots that branch casts them from.
     */
    public ClickHandler(Context parentContext, Intent targetIntent) { this.action = 11; this.payload = parentContext; this.host = targetIntent; }

    @Override
    public final void onClick(View view) {
        Object host = this.host;
        Object payload = this.payload;
        switch (this.action) {
            case 0:
                ((DialogCallback) payload).onDialog((Dialog) ((CallbackHolder) host).first);
                return;
            case 1:
                ((Dialog) payload).dismiss();
                VideoListActivity videoListActivity = (VideoListActivity) host;
                int defaultFlag = VideoListActivity.DEFAULT_FLAG;
                // The ad unit id is read again from App.firebaseHelper on every click, before the
                // shared manager is created or reused, so any load started below sees the current
                // value.
                RewardedAdManager.adUnitId = App.firebaseHelper.getValue("com_velredor_santa_santatracker_RewardVideo");
                // Lazily creates the shared manager; cases 1 and 6 both use it, so its callback is
                // replaced by whichever of those screens was clicked last.
                if (RewardedAdManager.instance == null) {
                    RewardedAdManager.instance = new RewardedAdManager();
                }
                RewardedAdManager rewardedManager = RewardedAdManager.instance;
                DispatchWrapper dispatchWrapperRewardedAdCallback = new DispatchWrapper(6, videoListActivity);
                RewardedAd rewardedAd = rewardedManager.rewardedAd;
                // With an ad already cached, the callback fires at once with it; otherwise a
                // progress indicator is shown and loadRewardedAd is called with the callback
                // already stored.
                if (rewardedAd != null) {
                    rewardedManager.callback = dispatchWrapperRewardedAdCallback;
                    // The full-screen callback is attached before onRewardedAdLoaded runs, so it
                    // is in place for whatever that callback does with the ad.
                    rewardedAd.setFullScreenContentCallback(new FullScreenCallback(rewardedManager, videoListActivity));
                    rewardedManager.callback.onRewardedAdLoaded(rewardedManager.rewardedAd);
                } else {
                    rewardedManager.callback = dispatchWrapperRewardedAdCallback;
                    TrackingCrypto.showProgress((VideoListActivity) dispatchWrapperRewardedAdCallback.payload, 3);
                    rewardedManager.loadRewardedAd(videoListActivity);
                }
                return;
            case 2:
                LanguageItem languageBean = (LanguageItem) payload;
                LanguageListActivity languageListActivity = (LanguageListActivity) host;
                // On first launch both locale keys are saved and the app goes straight to
                // TrackerActivity without calling applyLocale, closing the picker.
                if (languageListActivity.isFirstLaunch) {
                    VideoPrefs.putString(languageListActivity.getApplicationContext(), "selected_local", languageBean.getLanguage().code);
                    VideoPrefs.putString(languageListActivity.getApplicationContext(), "local", languageBean.getLanguage().code);
                    Dialog dialog3 = TrackingCrypto.dialog;
                    Intent intent = new Intent(languageListActivity, TrackerActivity.class);
                    intent.putExtra("isFromSplash", false);
                    languageListActivity.startActivity(intent);
                    languageListActivity.finish();
                    return;
                }
                // A change into or out of ar, iw or fa (Arabic, Hebrew, Persian, all
                // right-to-left) restarts the task. For example, a current value of en with fa
                // picked takes this path, while en to de falls through to the in-place update
                // below.
                if (VideoPrefs.getString(languageListActivity.getApplicationContext(), "selected_local").equals("ar") || VideoPrefs.getString(languageListActivity.getApplicationContext(), "selected_local").equals("iw") || VideoPrefs.getString(languageListActivity.getApplicationContext(), "selected_local").equals("fa") || languageBean.getLanguage().code.equals("ar") || languageBean.getLanguage().code.equals("iw") || languageBean.getLanguage().code.equals("fa")) {
                    VideoPrefs.putString(languageListActivity.getApplicationContext(), "selected_local", languageBean.getLanguage().code);
                    VideoPrefs.putString(languageListActivity.getApplicationContext(), "local", languageBean.getLanguage().code);
                    TrackingCrypto.applyLocale(languageListActivity, languageBean.getLanguage().code);
                    Intent intent = new Intent(languageListActivity, TrackerActivity.class);
                    // The existing task is cleared and TrackerActivity starts fresh.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    languageListActivity.startActivity(intent);
                    return;
                }
                // For any other change the locale is applied in place and RESULT_OK tells the
                // activity that opened the picker that a language was chosen.
                VideoPrefs.putString(languageListActivity.getApplicationContext(), "selected_local", languageBean.getLanguage().code);
                VideoPrefs.putString(languageListActivity.getApplicationContext(), "local", languageBean.getLanguage().code);
                TrackingCrypto.applyLocale(languageListActivity, languageBean.getLanguage().code);
                languageListActivity.setResult(Activity.RESULT_OK);
                languageListActivity.finish();
                return;
            case 3:
                ((BottomSheetDialog) payload).dismiss();
                ((TrackerActivity) host).finish();
                return;
            case 4:
                AlertDialog loader = (AlertDialog) payload;
                TrackerActivity trackerActivity = (TrackerActivity) host;
                int rating = trackerActivity.rating;
                // Only ratings of 4 or 5 open the store page for this package; any other value,
                // such as 3, leads to the feedback dialog instead.
                if (rating == 4 || rating == 5) {
                    Dialog dialog4 = TrackingCrypto.dialog;
                    // IsRate is saved as true on both paths, each time before the rating dialog is
                    // dismissed.
                    VideoPrefs.putBoolean(trackerActivity.getApplicationContext(), "IsRate", true);
                    loader.dismiss();
                    try {
                        // The VIEW intent needs an installed app able to handle the store URL; if
                        // none exists, ActivityNotFoundException is caught and a message is shown
                        // instead.
                        String url = "https://play.google.com/store/apps/details?id=" + trackerActivity.getPackageName();
                        trackerActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                        return;
                    } catch (ActivityNotFoundException e) {
                        TrackingCrypto.showMessage(trackerActivity, trackerActivity.getString(R.string.app_not_found));
                        return;
                    }
                }
                Dialog dialog5 = TrackingCrypto.dialog;
                VideoPrefs.putBoolean(trackerActivity.getApplicationContext(), "IsRate", true);
                loader.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(trackerActivity);
                View feedbackView = trackerActivity.getLayoutInflater().inflate(R.layout.feedback_dialog, null);
                builder.setView(feedbackView);
                AlertDialog loaderCreate = builder.create();
                EditText editText = (EditText) feedbackView.findViewById(R.id.txtfeedbacktext);
                LinearLayout llSubmit = (LinearLayout) feedbackView.findViewById(R.id.ll_submit);
                TextView tvNoThanks = (TextView) feedbackView.findViewById(R.id.no_thanks);
                // Underlines the whole later text by spanning 0 to its length.
                SpannableString spannableString = new SpannableString(trackerActivity.getResources().getString(R.string.Maybe_later));
                spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
                tvNoThanks.setText(spannableString);
                // A transparent window background, so only the inflated layout is drawn.
                loaderCreate.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The later option only dismisses the feedback dialog; submit is handed the
                // activity, the text field and the dialog.
                tvNoThanks.setOnClickListener(new DismissClickListener(loaderCreate, 1));
                llSubmit.setOnClickListener(new ActivityClickListener(trackerActivity, editText, loaderCreate, 0));
                loaderCreate.show();
                return;
            case 5:
                ((BottomSheetDialog) payload).dismiss();
                ((ColorActivity) host).finish();
                return;
            case 6:
                ((Dialog) payload).dismiss();
                ColorDrawingFragment colorDrawingFragment = (ColorDrawingFragment) host;
                // Clears the fragment's loading flag, then follows the same fetch-or-load steps as
                // case 1, with a ValueHolder as callback and the fragment's activity as context.
                colorDrawingFragment.isLoading = false;
                RewardedAdManager.adUnitId = App.firebaseHelper.getValue("com_velredor_santa_santatracker_RewardVideo");
                if (RewardedAdManager.instance == null) {
                    RewardedAdManager.instance = new RewardedAdManager();
                }
                RewardedAdManager rewarded = RewardedAdManager.instance;
                FragmentActivity activity = colorDrawingFragment.getActivity();
                ValueHolder listener = new ValueHolder(17, colorDrawingFragment);
                RewardedAd cachedAd = rewarded.rewardedAd;
                if (cachedAd != null) {
                    rewarded.callback = listener;
                    cachedAd.setFullScreenContentCallback(new FullScreenCallback(rewarded, activity));
                    rewarded.callback.onRewardedAdLoaded(rewarded.rewardedAd);
                } else {
                    rewarded.callback = listener;
                    TrackingCrypto.showProgress(((ColorDrawingFragment) listener.this_capture).getActivity(), 3);
                    rewarded.loadRewardedAd(activity);
                }
                return;
            case 7:
                ColoringAdapter adapter = (ColoringAdapter) host;
                // The index is stored before the bounds check, so -1 (RecyclerView.NO_POSITION,
                // holder not bound) stays in selectedIndex even though the click then does nothing
                // else.
                adapter.selectedIndex = ((RecyclerView.ViewHolder) payload).getBindingAdapterPosition();
                int position = adapter.selectedIndex;
                // items is an array of colour strings; with three entries, position 2 passes and
                // position 3 returns early.
                if (position == -1 || position >= ((String[]) adapter.items).length) {
                    return;
                }
                AppServices appServices = (AppServices) adapter.owner;
                // Color.parseColor accepts forms such as #RRGGBB and throws
                // IllegalArgumentException on any other string, which is not caught here.
                int colorInt = Color.parseColor(((String[]) adapter.items)[position]);
                ColorActivity colorActivity = (ColorActivity) appServices.host;
                // Picking a colour leaves eraser mode: resetTools runs first, then the flags
                // switch to colour and the eraser icon is reset.
                ColorActivity.resetTools(colorActivity);
                colorActivity.isColorSelected = true;
                colorActivity.isEraser = false;
                colorActivity.selectedColor = colorInt;
                colorActivity.binding.eraserIcon.setImageResource(R.drawable.eraser);
                // Rebinding every row lets both the old and the new selection redraw.
                adapter.notifyDataSetChanged();
                return;
            case 8:
                // The adapter's owner carries the context and a CallbackHolder whose second slot
                // may hold a separate audio adapter to keep in step.
                MultiTypeHolder multiTypeHolder = (MultiTypeHolder) ((ColoringAdapter) host).owner;
                int bindingAdapterPosition = ((RecyclerView.ViewHolder) payload).getBindingAdapterPosition();
                CallbackHolder callbackHolder = (CallbackHolder) multiTypeHolder.extra;
                Context context = (Context) multiTypeHolder.payload;
                CallbackHolder.selectAudio(context, bindingAdapterPosition);
                // The position is applied and also saved under audio_pos, with arguments in the
                // order context, value, key.
                VideoPrefs.putInt(context, bindingAdapterPosition, "audio_pos");
                ColoringAdapter audioAdapter = (ColoringAdapter) callbackHolder.second;
                // When the second adapter is null, only the audio choice and the saved position
                // change.
                if (audioAdapter != null) {
                    audioAdapter.selectedIndex = bindingAdapterPosition;
                    audioAdapter.notifyDataSetChanged();
                }
                return;
            case 9:
                RecyclerView.ViewHolder viewHolder = (ColorViewHolder) payload;
                ColorAdapter colorAdapter = (ColorAdapter) host;
                ArrayList listOfColors = colorAdapter.colors;
                TextFragment fragment = colorAdapter.fragment;
                // Any failure, such as the IndexOutOfBoundsException that ArrayList.get throws for
                // a -1 position, is printed and skips the adapter refresh.
                try {
                    // With a background, applyTextColor receives both the colour and its index;
                    // without one, the colour is stored and set directly on the editor and the
                    // preview.
                    if (fragment.hasBackground) {
                        fragment.colorIndex = viewHolder.getBindingAdapterPosition();
                        fragment.applyTextColor(((Integer) listOfColors.get(fragment.colorIndex)).intValue(), viewHolder.getBindingAdapterPosition());
                    } else {
                        fragment.colorIndex = viewHolder.getBindingAdapterPosition();
                        fragment.textColor = ((Integer) listOfColors.get(fragment.colorIndex)).intValue();
                        fragment.editText.setTextColor(fragment.textColor);
                        fragment.previewText.setTextColor(fragment.textColor);
                    }
                    colorAdapter.notifyDataSetChanged();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 10:
                RecyclerView.ViewHolder fontHolder = (FontViewHolder) payload;
                FontAdapter fontAdapter = (FontAdapter) host;
                TextFragment outerFragment = fontAdapter.hostFragment;
                TextFragment innerFragment = fontAdapter.fragment;
                try {
                    // selectedPosition is set before the font loads, so if loading fails (missing
                    // asset or bad position) the highlight still moves while the typefaces stay
                    // unchanged. The list is refreshed either way.
                    fontAdapter.selectedPosition = fontHolder.getBindingAdapterPosition();
                    // Fonts load from the assets path font/ plus the model's url; for example, url
                    // a.ttf gives font/a.ttf.
                    innerFragment.typeface = Typeface.createFromAsset(outerFragment.requireActivity().getAssets(), "font/" + ((BackgroundModel) fontAdapter.fonts.get(fontHolder.getBindingAdapterPosition())).getUrl());
                    Typeface finalTypeface = innerFragment.typeface;
                    fontHolder.getBindingAdapterPosition();
                    // The typeface is set on innerFragment first, then copied to hostFragment's editor
                    // and preview.
                    outerFragment.typeface = finalTypeface;
                    outerFragment.editText.setTypeface(finalTypeface);
                    outerFragment.previewText.setTypeface(finalTypeface);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fontAdapter.notifyDataSetChanged();
                return;
            default:
                try {
                    ((Context) payload).startActivity((Intent) host);
                    return;
                } catch (ActivityNotFoundException e) {
                    Log.e("DeferredLifecycleHelper", "Failed to start resolution intent", e);
                    return;
                }
        }
    }
}
