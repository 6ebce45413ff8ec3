/*
 * Carries out the options of the settings dialog built by MenuClickListener, with one instance per
 * button and a type code from 0 to 7. Codes 0 to 6 each dismiss the dialog, then open a store
 * page, a share sheet, a mail composer, one of the app's screens or the language list. Any other
 * code closes the dialog if it is still showing and passes an event with code 29 to the
 * CallbackHolder obtained from the activity.
 */
package app.santa.clicklisteners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import events.EventCallback;
import callbacks.CallbackHolder;
import com.velredor.santa.santatracker.R;
import com.velredor.santa.santatracker.activity.LanguageListActivity;
import com.velredor.santa.santatracker.activity.TrackerActivity;
import com.velredor.santa.santatracker.drwaing.activity.MyWorkActivity;
import com.velredor.santa.santatracker.drwaing.activity.PrivacyActivity;

public final class DialogOptionClickListener implements View.OnClickListener {
    final int type;
    final TrackerActivity activity;
    /**
     * The dialog this option belongs to; each branch closes it before starting anything else.
     */
    private final Dialog dialog;

    public DialogOptionClickListener(TrackerActivity activity, Dialog dialog, int type) {
        this.type = type;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        switch (type) {
            case 0 :

                dialog.dismiss();
                // The store link is built from the running package name, so it follows the
                // installed application id. Unlike case 2, this branch does not catch
                // ActivityNotFoundException.
                uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;


            case 1 :

                dialog.dismiss();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "SUBJECT");
                intent.putExtra(Intent.EXTRA_TEXT, "Hey guys look at this Santa Tracker App, Please download and review it.==>" + " " + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                // Wrapped in a chooser, so the user picks the share target each time.
                activity.startActivity(Intent.createChooser(intent, "Share Us"));
                break;

            case 2 :
                dialog.dismiss();
                try {
                    uri = Uri.parse("https://play.google.com/store/search?q=pub:Example+Studio&c=apps");
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity.getApplicationContext(), "Activity not found", Toast.LENGTH_SHORT).show();
                }
                break;


            case 3 :
                dialog.dismiss();
                activity.startActivity(
                        Intent.createChooser(
                                new Intent().setAction(Intent.ACTION_SENDTO)
                                        .setData(Uri.parse(
                                                "mailto:feedback@mail.example?subject=" +
                                                        Uri.encode(activity.getResources().getString(R.string.app_name) + " Feedback") +
                                                        "&body=" + Uri.encode(""))), ""));
                break;

            case 4 :
                dialog.dismiss();
                activity.startActivity(new Intent(activity, PrivacyActivity.class));
                break;

            case 5 :
                dialog.dismiss();
                activity.startActivity(new Intent(activity, MyWorkActivity.class));
                break;

            case 6 :
                dialog.dismiss();
                Intent llist = new Intent(activity.getApplicationContext(), LanguageListActivity.class);
                // Started through languageLauncher rather than startActivity, so any result comes
                // back through whatever callback that launcher carries.
                activity.languageLauncher.launch(llist);
                break;

            default:
                Dialog dialog = this.dialog;
                // Reached by the volume button with code 7; unlike the other branches, it closes
                // the dialog only when the dialog is still on screen.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                CallbackHolder.from(activity).show(view.getContext(), new EventCallback(29));
                break;

        }



    }
}
