/*
 * Holds the views of one video row. The adapter fills every field right after construction in
 * onCreateViewHolder, so the fields are null only before that.
 */
package com.velredor.santa.santatracker.santacall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public CardView mainLayout;
    public ImageView thumbnail;
    public ImageView premiumIcon;
    public ImageView playPauseButton;
    public ImageView selectionIcon;
    public TextView title;

    public VideoViewHolder(View itemView) {
        super(itemView);
    }
}
