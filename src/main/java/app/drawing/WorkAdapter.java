/*
 * Feeds a RecyclerView from a list of WorkItem entries, one row per entry. onCreateViewHolder
 * inflates work_image_item and fills the holder's thumbnail, share and delete fields.
 * onBindViewHolder loads the item's Uri into the thumbnail with Glide and attaches
 * WorkItemClickListener instances that read back from this adapter.
 */
package app.drawing;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WorkItem;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;

import java.util.ArrayList;

public final class WorkAdapter extends RecyclerView.Adapter {
    /**
     * WorkItemClickListener uses activity for sounds, sharing and deletion, while context serves
     * the inflater and image loading here.
     */
    public final MyWorkActivity activity;
    public final MyWorkActivity context;
    /**
     * Kept as passed, not copied, so the row count and the click listener always read this same
     * list; changes to it need a matching notify call before rows update.
     */
    public final ArrayList works;

    public WorkAdapter(MyWorkActivity myWorkActivity, MyWorkActivity context, ArrayList works) {
        this.activity = myWorkActivity;
        this.context = context;
        this.works = works;
    }

    @Override
    public final int getItemCount() {
        return this.works.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WorkViewHolder workViewHolder = (WorkViewHolder) holder;
        MyWorkActivity owner = this.context;
        com.bumptech.glide.Glide.with(owner)
                .as(Drawable.class).load(((WorkItem) this.works.get(position)).uri)
                .into(workViewHolder.thumbnail);
        // Listeners get the holder rather than the position, so they read the row's current
        // position at tap time; code 0 shares and 1 deletes.
        workViewHolder.shareButton.setOnClickListener(new WorkItemClickListener(this, workViewHolder, 0));
        workViewHolder.deleteButton.setOnClickListener(new WorkItemClickListener(this, workViewHolder, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.work_image_item, parent, false);
        WorkViewHolder workViewHolder = new WorkViewHolder(inflate);
        workViewHolder.thumbnail = (ImageView) inflate.findViewById(R.id.image);
        workViewHolder.shareButton = (ImageView) inflate.findViewById(R.id.work_share);
        workViewHolder.deleteButton = (ImageView) inflate.findViewById(R.id.work_delete);
        return workViewHolder;
    }
}
