/*
 * Reacts to a tap on a work row's share or delete button, chosen by clickAction: 0 shares and any
 * other value deletes. Both paths play sound 1 and look the item up in the adapter's works list by
 * the holder's current binding position. A row that moved since binding therefore acts on the item
 * it now shows. Sharing starts an ACTION_SEND intent for the item's Uri, and deletion passes that
 * Uri to TrackingCrypto.deleteImage with the activity's deleteRequest.
 */
package app.drawing;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.model.WorkItem;
import app.santa.wrapper.DispatchWrapper;
import helpers.TrackingCrypto;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;

public final class WorkItemClickListener implements android.view.View.OnClickListener {
    public final int clickAction;
    public final WorkAdapter adapter;
    public final WorkViewHolder holder;

    public WorkItemClickListener(WorkAdapter adapter, WorkViewHolder holder, int clickAction) {
        this.clickAction = clickAction;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        WorkViewHolder viewHolder = this.holder;
        WorkAdapter adapter;
        switch (clickAction) {
            case 0:
                adapter = this.adapter;
                Context context = adapter.activity;
                // Any failure after the sound is swallowed and the tap does nothing more; examples
                // are no app handling ACTION_SEND, or a position of -1 making get throw.
                try {
                    int i = MyWorkActivity.screenState;
                    DispatchWrapper.getInstance(context).playSound(context, 1);
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_SEND);
                    intent.setType("image/*");
                    // The read grant lets the receiving app open the content Uri passed in
                    // EXTRA_STREAM.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(Intent.EXTRA_STREAM, ((WorkItem) adapter.works.get(viewHolder.getBindingAdapterPosition())).uri);
                    context.startActivity(intent);
                } catch (Exception e) {
                }
                return;
            default:
                adapter = this.adapter;
                MyWorkActivity myWorkActivity = adapter.activity;
                int state = MyWorkActivity.screenState;
                DispatchWrapper.getInstance(myWorkActivity).playSound(myWorkActivity, 1);
                // A row that is being removed or moved has no position to delete.
                if (viewHolder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                myWorkActivity.selectedPosition = viewHolder.getBindingAdapterPosition();
                Uri uri = ((WorkItem) adapter.works.get(viewHolder.getBindingAdapterPosition())).uri;
                // A WorkItem without a Uri gets the image_not_found toast instead of a delete
                // request, though selectedPosition has already been updated.
                if (uri != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        TrackingCrypto.deleteImage(myWorkActivity.deleteRequest, myWorkActivity.getContentResolver(), uri);
                        return;
                    } else {
                        TrackingCrypto.deleteImage(myWorkActivity.deleteRequest, myWorkActivity.getContentResolver(), uri);
                        return;
                    }
                }
                TrackingCrypto.showToast(myWorkActivity, myWorkActivity.getResources().getString(R.string.image_not_found));
                return;
        }
    }
}
