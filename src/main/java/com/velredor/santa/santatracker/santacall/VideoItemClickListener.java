/*
 * Handles taps on a video row: type 0 is the download button, and any other type is the whole
 * card. Both branches gate videos whose isads value is 1 behind a per-id VideoPrefs flag, asking
 * VideoListActivity to show its ad dialog while the flag is false. The button only starts a
 * download when the local .mp4 is missing. The card downloads a missing file or, when it exists,
 * selects the video, saves its id, stores it in TrackingCrypto.selectedVideo and starts playback
 * through AppPrefs.play.
 */
package com.velredor.santa.santatracker.santacall;

import android.content.SharedPreferences;
import android.view.View;

import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.App;

import java.io.File;

import helpers.TrackingCrypto;
import prefs.AppPrefs;

public final class VideoItemClickListener implements View.OnClickListener {

  /**
   * 0 runs the button branch; every other value runs the card branch.
   */
  public final int type;
  public final VideoAdapter adapter;
  public final VideoModel video;

  public VideoItemClickListener(VideoAdapter adapter, VideoModel video, int type) {
    this.type = type;
    this.adapter = adapter;
    this.video = video;
  }

  @Override
  public void onClick(View view) {
    switch (type) {
        default:
          VideoAdapter videoAdapter = adapter;
          VideoListActivity listener = videoAdapter.listener;
          VideoListActivity context = videoAdapter.context;
          VideoModel model = video;
          // Locked videos go to the ad dialog; unlocked ones follow the same download-or-play path
          // as ungated videos.
          if (model.getIsads().longValue() == 1) {
            String key = "SantaTracker/Video" + model.getId();
            if (VideoPrefs.getBoolean(context, key, false)) {
              // The same path VideoAdapter checks when choosing the button icon.
              boolean downloaded =
                      new File(App.instance.processName
                              + File.separator
                              + model.getId()
                              + ".mp4")
                              .exists();
              if (!downloaded) {
                listener.downloadVideo(model);
              } else {
                // notifyDataSetChanged rebinds every row, so only the row with the new selectedId
                // shows its selection icon.
                videoAdapter.selectedId = model.getId();
                videoAdapter.notifyDataSetChanged();
                // The id must be a decimal integer string; otherwise Integer.parseInt throws
                // NumberFormatException before the id is saved or playback starts.
                int parseInt = Integer.parseInt(model.getId());
                SharedPreferences preferences = AppPrefs.preferences;
                // When AppPrefs.preferences is not set yet, init runs first and the same
                // savedVideoId key is then written; apply saves asynchronously.
                if (preferences != null) {
                  SharedPreferences.Editor editor = preferences.edit();
                  editor.putInt("savedVideoId", parseInt);
                  editor.apply();
                } else {
                  AppPrefs.init(context);
                  AppPrefs.preferences.edit().putInt("savedVideoId", parseInt).apply();
                }
                TrackingCrypto.selectedVideo = model;
                AppPrefs.play(context, model);
              }
            } else {
              listener.showAdDialog(model);
            }
          } else {
            boolean downloaded =
                    new File(App.instance.processName
                            + File.separator
                            + model.getId()
                            + ".mp4")
                            .exists();
            if (!downloaded) {
              listener.downloadVideo(model);
            } else {
              videoAdapter.selectedId = model.getId();
              videoAdapter.notifyDataSetChanged();
              int parseInt = Integer.parseInt(model.getId());
              SharedPreferences preferences = AppPrefs.preferences;
              if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("savedVideoId", parseInt);
                editor.apply();
              } else {
                AppPrefs.init(context);
                AppPrefs.preferences.edit().putInt("savedVideoId", parseInt).apply();
              }
              TrackingCrypto.selectedVideo = model;
              AppPrefs.play(context, model);
            }
          }
          break;
        case 0:
          VideoAdapter downloadAdapter = adapter;
          VideoListActivity downloadListener = downloadAdapter.listener;
          VideoModel downloadModel = video;
          // Button branch: the same unlock gate, but an existing file makes the tap do nothing.
          if (downloadModel.getIsads().longValue() == 1L) {
            boolean unlocked = VideoPrefs.getBoolean(downloadAdapter.context, "SantaTracker/Video" + downloadModel.getId(), false);
            if (unlocked) {
              boolean exists =
                      new File(App.instance.processName
                              + File.separator
                              + downloadModel.getId()
                              + ".mp4")
                              .exists();
              if (!exists) {
                  downloadListener.downloadVideo(downloadModel);
              }
            } else {
              downloadListener.showAdDialog(downloadModel);
            }
          } else {
            File file =
                new File(App.instance.processName
                        + File.separator
                        + downloadModel.getId()
                        + ".mp4");
            if (!file.exists()) {
            downloadListener.downloadVideo(downloadModel);
            }
        }
          break;
      }
    }
}
