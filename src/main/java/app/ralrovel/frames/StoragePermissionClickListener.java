/*
 * On click, schedules an interstitial load four seconds ahead. It then saves the image if write
 * access to external storage is available, or asks for that access otherwise.
 */
package app.ralrovel.frames;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.View;

class StoragePermissionClickListener implements View.OnClickListener {
    final Tiger_Photo_ImageActivity activity;

    StoragePermissionClickListener(Tiger_Photo_ImageActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new Handler().postDelayed(new PermissionAdRunnable(this), 4000);
        // Runtime permissions exist from API 23; older versions grant it at install, so the save
        // runs directly.
        if (Build.VERSION.SDK_INT >= 23) {
            if (activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.v("Storage", "Permission is granted");
                activity.saveImage(true);
                return;
            }
            Log.v("Storage", "Permission is revoked");
            // The save is skipped on this path; it waits on the permission result delivered with
            // request code 1.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return;
        }
        Log.v("Storeage", "Permission is granted");
        activity.saveImage(true);
    }
}
