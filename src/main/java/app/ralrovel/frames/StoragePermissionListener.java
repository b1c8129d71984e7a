/*
 * Save button handler that writes the image only when permission to write storage is available. On
 * API 23 and above it checks the runtime permission, then either saves at once or asks for the
 * permission. Below 23, the permission is granted at install time, so it saves directly.
 */
package app.ralrovel.frames;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

class StoragePermissionListener implements View.OnClickListener {
    final Photo_Camera_ImageActivity activity;

    StoragePermissionListener(Photo_Camera_ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Storage", "Permission is granted");
                activity.saveImage(true);
                return;
            }
            Log.v("Storage", "Permission is revoked");
            // Request code 1 marks this request in the activity's permission result. This click
            // returns without saving.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        Log.v("Storeage", "Permission is granted");
        activity.saveImage(true);
    }
}
