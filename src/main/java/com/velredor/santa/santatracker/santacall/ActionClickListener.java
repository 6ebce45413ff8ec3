/*
 * Routes clicks from unrelated views through one listener class. The constructor stores an action
 * code and a target object, and onClick casts the target to the type that code expects, then acts
 * on it. Most branches finish a screen or forward to the host's back dispatcher. Code 1 edits a
 * track-selection view's override map, and code 3 relays dialog button clicks. Whoever creates the
 * listener must pair the code and the target correctly, because a mismatched pair fails with a
 * ClassCastException only at click time.
 */
package com.velredor.santa.santatracker.santacall;

import android.os.Message;
import android.view.View;
import android.widget.CheckedTextView;

import androidx.fragment.app.FragmentActivityHelper;
import androidx.media3.ui.TrackSelectionView;

import collect.ArrayListBuilder;

import com.google.android.gms.ads.internal.overlay.AdOverlay;
import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.drwaing.activity.ColorActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;

import dialog.AlertController;

import java.util.ArrayList;
import java.util.HashMap;

import media.TrackGroup;
import media.TrackGroupInfo;
import media.TrackSelectionOverride;

import app.tracking.HelpViewFragment;
import app.drawing.ColorDrawingFragment;
import app.santa.wrapper.DispatchWrapper;
import trackui.TrackInfo;

public final class ActionClickListener implements View.OnClickListener {

  /**
   * Selects the switch branch; any value other than 0 to 7 falls to the default branch.
   */
  public final int actionId;
  /**
   * Cast in onClick to whatever type the chosen branch needs, with no type check before the cast.
   */
  public final Object target;

  public ActionClickListener(int actionId, Object target) {
    this.actionId = actionId;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    switch (actionId) {
        // Reached for every code not listed below, so the target must be an AdOverlay; closeState
        // is set before its activity finishes.
        default:
            AdOverlay overlay = (AdOverlay) target;
            overlay.closeState = 2;
            overlay.activity.finish();
            return;
        case 0:
            ((VideoListActivity) target).finish();
            return;
        // Updates the view's overrides map, keyed by track group, then refreshes its views. The
        // disable and default views both clear every override and differ only in isDisabled; any
        // other clicked view must carry a TrackInfo tag.
        case 1:
            TrackSelectionView selectionView = (TrackSelectionView) target;
            HashMap overrides = selectionView.overrides;
            CheckedTextView disableView = selectionView.disableView;
            if (view == disableView) {
                selectionView.isDisabled = true;
                overrides.clear();
            } else if (view == selectionView.defaultView) {
                selectionView.isDisabled = false;
                overrides.clear();
            } else {
                selectionView.isDisabled = false;
                Object tag = view.getTag();
                TrackInfo trackInfo = ((TrackInfo) tag);
                TrackGroupInfo groupInfo = trackInfo.group;
                TrackGroup trackGroup = groupInfo.mediaTrackGroup;
                int trackIndex = trackInfo.trackIndex;
                TrackSelectionOverride override = ((TrackSelectionOverride) overrides.get(trackGroup));
                // No override yet for this group. When multiple overrides are not allowed and
                // another group already has one, the map is cleared first, so picking a track in
                // group B drops group A's override. The new override holds just this track.
                if (override == null) {
                    if ((selectionView.allowMultipleOverrides || overrides.isEmpty()) == false) {
                        overrides.clear();
                    }
                    overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, ArrayListBuilder.of(trackIndex)));
                } else {
                    // Copies the indices so the existing override's list is not edited in place; a
                    // new override built from the copy replaces it.
                    ArrayList trackIndices = new ArrayList(override.trackIndices);
                    boolean isChecked = ((CheckedTextView)view).isChecked();
                    boolean isAdaptiveAllowed;
                    if (selectionView.allowAdaptiveSelections && groupInfo.adaptiveSupported) {
                      isAdaptiveAllowed = true;
                    } else {
                      isAdaptiveAllowed = false;
                    }
                    boolean allowMultiple = isAdaptiveAllowed;
                    // Evaluates as allowMultiple || (allowMultipleOverrides && more than one track
                    // group), so adaptive selection alone is enough to allow several tracks.
                    if (allowMultiple || selectionView.allowMultipleOverrides && selectionView.trackGroups.size() > 1) {
                      allowMultiple = true;
                    }
                    // Example: the override holds [0, 2], adaptive selection is allowed, and
                    // checked track 2 is clicked. The list becomes [0] and replaces the override.
                    // Clicking 0 next empties the list, so the group's override is removed. A
                    // checked click when multiple tracks are not allowed changes nothing.
                    if (isChecked && allowMultiple) {
                        trackIndices.remove(Integer.valueOf(trackIndex));
                        if (trackIndices.isEmpty()) {
                            overrides.remove(trackGroup);
                        } else {
                            overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, trackIndices));
                        }
                    } else if (!isChecked) {
                        // An unchecked track is appended when adaptive selection is allowed;
                        // otherwise it replaces the list, so [0] becomes [3] after clicking track
                        // 3.
                        if (isAdaptiveAllowed) {
                            trackIndices.add(Integer.valueOf(trackIndex));
                            overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, trackIndices));
                        } else {
                            overrides.put(trackGroup, new TrackSelectionOverride(trackGroup, ArrayListBuilder.of(trackIndex)));
                        }
                    }
                }
            }
            selectionView.updateViewStates();
            return;
        case 2:
            ((LanguageListActivity) target).backDispatcher.onBackPressed();
            return;
        // Relays a dialog button click. The stored Message for the pressed button is copied with
        // Message.obtain, because sending a Message recycles it and the stored one must stay
        // usable for later clicks. The assignments inside the conditions leave a non-null value
        // only when the view matched that button and its message exists.
        case 3:
            AlertController controller = (AlertController) target;
            Message buttonCallback = null;
            if (view == controller.positiveButton && (buttonCallback = controller.positiveMessage) != null) {
                buttonCallback = Message.obtain(controller.positiveMessage);
            } else if (view == controller.negativeButton && (buttonCallback = controller.negativeMessage) != null) {
                buttonCallback = Message.obtain(controller.negativeMessage);
            } else if (view == controller.neutralButton && (buttonCallback = controller.neutralMessage) != null) {
                buttonCallback = Message.obtain(controller.neutralMessage);
            }
            if (buttonCallback != null) {
                buttonCallback.sendToTarget();
            }
            // Notify the dialog's handler (what = 1) after the button callback
            controller.handler.obtainMessage(1, controller.dialogInterface)
                    .sendToTarget();
            break;
        // Plays sound 1 through DispatchWrapper, then goes back through the ColorActivity hosting
        // the fragment; requireActivity throws if the fragment is detached.
        case 4:
            ColorDrawingFragment drawingFragment = (ColorDrawingFragment) target;
            DispatchWrapper.getInstance(drawingFragment.getActivity()).playSound(drawingFragment.getActivity(), 1);
            ((ColorActivity) drawingFragment.requireActivity()).backDispatcher.onBackPressed();
            return;
        case 5:
            ((MyWorkActivity) target).backDispatcher.onBackPressed();
            return;
        case 6:
            ((FragmentActivityHelper) target).perform();
            return;
        // Goes back only when the fragment's host is a ColorActivity; in any other host the click
        // does nothing.
        case 7:
          HelpViewFragment optionsFragment = (HelpViewFragment) target;
          if (optionsFragment.getActivity() instanceof ColorActivity) {
              ((ColorActivity) optionsFragment.getActivity()).backDispatcher.onBackPressed();
              return;
          }
          return;
      }
    }
}
