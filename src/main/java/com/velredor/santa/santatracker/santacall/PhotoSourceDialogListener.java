/*
 * Dialog click listener whose type picks the action. Type 0 handles the camera-or-gallery choice
 * for the call photo. Type 1 stores the clicked index in an AtomicInteger. Type 2 calls zzb on its
 * target. Any other type passes a fixed Uri to zzs.zzaa with the target as context. For the photo
 * choice it sets pendingAction on the activity before launching: 0 for the camera, 1 for the
 * picker.
 */
package com.velredor.santa.santatracker.santacall;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.internal.util.zzat;
import com.google.android.gms.ads.internal.util.zzs;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.oq0;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

public final class PhotoSourceDialogListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int type;

    public PhotoSourceDialogListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        switch (type) {
            case 0:
                CallMainActivity activity = (CallMainActivity) target;

                di.dismiss();

                // Item 0 starts the camera and item 1 picks from the gallery; any other index does
                // nothing after dismissing.
                if (which == 0) {

                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                    // If no camera app can handle the intent, nothing is launched and the dialog
                    // is already gone.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {

                        // The name uses the current time in ms, so each capture gets a new file in
                        // the app's external Pictures folder.
                        String imageName = "IMG_" + System.currentTimeMillis();

                        File storageDir =
                                activity.getExternalFilesDir(
                                        Environment.DIRECTORY_PICTURES
                                );

                        File imageFile =
                                new File(storageDir,
                                        oq0.B(imageName, ".jpg"));

                        // The Uri is kept statically on CallMainActivity, so it is still available
                        // when the capture result arrives. The authority is the package name plus
                        // .provider and must match the app's FileProvider authority.
                        CallMainActivity.imageUri =
                                FileProvider.getUriForFile(
                                        activity,
                                        activity.getPackageName() + ".provider",
                                        imageFile
                                );

                        intent.putExtra(
                                MediaStore.EXTRA_OUTPUT,
                                CallMainActivity.imageUri
                        );

                        // Both grants let the camera app write the photo to this content Uri and
                        // read it.
                        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        activity.pendingAction = 0;

                        activity.galleryLauncher.launch(intent);
                    }
                }

                else if (which == 1) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        activity.pendingAction = 1;

                        androidx.activity.result.PickVisualMediaRequest.Builder request = new androidx.activity.result.PickVisualMediaRequest.Builder();

                        request.setMediaType(androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);

                        activity.permissionLauncher.launch(request.build());

                    } else {

                        Intent intent =
                                new Intent(Intent.ACTION_PICK);

                        intent.setType("image/*");

                        activity.pendingAction = 1;

                        activity.galleryLauncher.launch(intent);
                    }
                }
                break;

            // Type 1 records the index of the clicked item in the AtomicInteger target.
            case 1: {
                ((AtomicInteger) this.target).set(which);
                return;
            }

            case 2: {
                ((zzat) this.target).zzb();
                return;
            }

            default: {
                zzt.zzc();
                zzs.zzaa((Context) this.target, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
            }
        }
    }

    /**
     * Builds a type 3 listener; only the context is kept as target.
     */
    public PhotoSourceDialogListener(v9.g_2 owner, Context context) {
        this.type = 3;
        this.target = context;
    }
}
