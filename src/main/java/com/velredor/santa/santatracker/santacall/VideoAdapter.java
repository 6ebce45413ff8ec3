/*
 * Shows a list of VideoModel entries, one card per video, with a Glide-loaded thumbnail, the name,
 * a download button and a premium badge. Each row's state is derived on bind from three sources:
 * the model, a local .mp4 named after the video id, and a per-id unlock flag read through
 * VideoPrefs. selectedId marks the chosen row. Clicks go to VideoItemClickListener objects that
 * call back into this adapter and its VideoListActivity.
 */
package com.velredor.santa.santatracker.santacall;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.VideoPrefs;
import com.velredor.santa.santatracker.App;
import com.velredor.santa.santatracker.R;

import java.io.File;
import java.util.ArrayList;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class VideoAdapter extends RecyclerView.Adapter {
  /**
   * Backing list: its size is the item count, and adapter positions index into it directly.
   */
  public ArrayList<VideoModel> videos;
  /**
   * Compared with equals against each model id on bind; the matching row's selection icon is shown
   * selected.
   */
  public String selectedId;

  /**
   * Overwritten on every bind, so it holds the file of the most recently bound row, not of any
   * particular position.
   */
  public File downloadedFile;

  public VideoListActivity listener;
  public VideoListActivity context;

  @Override
  public int getItemCount() {
    return videos.size();
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    VideoViewHolder viewHolder = ((VideoViewHolder) holder);
    VideoModel model = videos.get(position);
    ImageView selectionIcon = viewHolder.selectionIcon;
    ImageView premiumIcon = viewHolder.premiumIcon;
    ImageView playPauseButton = viewHolder.playPauseButton;

    // Re-evaluated on each bind, so a recycled row does not keep another row's selection.
    selectionIcon.setSelected(model.getId().equals(selectedId));

    VideoListActivity activity = context;
    RequestManager requestManager = Glide.with(activity);

    String thumbnailUrl = model.getTurl();

    RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class)
            .load(thumbnailUrl);

    BaseRequestOptions options = new RequestOptions();

    ImageView thumbnail = viewHolder.thumbnail;

    // Sizes the Glide request to the ImageView's current width and height rather than the image's
    // own size.
    requestBuilder.apply(options.override(thumbnail.getWidth(), thumbnail.getHeight())).into(thumbnail);

    TextView title = viewHolder.title;
    title.setText(model.getName());

    // The same path VideoItemClickListener checks before downloading or playing: process name,
    // separator, id, then .mp4.
    File file = new File(App.instance.processName+ File.separator + model.getId() + ".mp4");
    downloadedFile = file;

    // A missing file shows the download icon, and an existing non-empty file hides the button. An
    // existing zero-length file changes neither.
    if (!file.exists()) {
      playPauseButton.setVisibility(View.VISIBLE);
      playPauseButton.setImageResource(R.drawable.ic_download_icon);
    } else if (downloadedFile.length() > 0) {
      playPauseButton.setVisibility(View.GONE);
    }

    // Videos with value 1 are gated behind the per-id flag: the crown shows once it is true,
    // otherwise the try-buy image. INVISIBLE rather than GONE keeps the badge's space for other
    // videos.
    if (model.getIsads().longValue() == 1) {
      String key = "SantaTracker/Video" + model.getId();
      premiumIcon.setVisibility(View.VISIBLE);
      if (VideoPrefs.getBoolean(activity, key, false)) {
        premiumIcon.setImageResource(R.drawable.crown_red);
      } else {
        premiumIcon.setImageResource(R.drawable.try_buy);
      }
    } else {
      premiumIcon.setVisibility(View.INVISIBLE);
    }

    // Type 0 on the button only downloads; type 1 on the card downloads or selects and plays.
    playPauseButton.setOnClickListener(new VideoItemClickListener(this, model, 0));
    viewHolder.mainLayout.setOnClickListener(new VideoItemClickListener(this, model, 1));
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Views are looked up once here and cached on the holder, so onBindViewHolder does no lookups.
    // Inflating with attachToRoot false leaves attaching the row to RecyclerView.
    VideoListActivity activity = context;
    VideoViewHolder viewHolder = new VideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.santa_video_raw_item, parent, false));
    View itemView = viewHolder.itemView;
    viewHolder.selectionIcon = (ImageView) itemView.findViewById(R.id.videoSongSelectionIV);
    viewHolder.playPauseButton = (ImageView) itemView.findViewById(R.id.video_play_pause_fab);
    viewHolder.title = (TextView) itemView.findViewById(R.id.videoSongNameTv);
    viewHolder.mainLayout = (CardView) itemView.findViewById(R.id.video_raw_item_main_layout);
    viewHolder.thumbnail = (ImageView) itemView.findViewById(R.id.video_thumbnail_imageView);
    viewHolder.premiumIcon = (ImageView) itemView.findViewById(R.id.premium_icon);
    return viewHolder;
  }
}
