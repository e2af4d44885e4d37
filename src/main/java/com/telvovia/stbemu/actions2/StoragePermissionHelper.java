/*
 * Checks and requests the storage read and write permissions for an activity. The static map ties
 * request codes to permission arrays; only code 1 is registered, and only on API 23 and above.
 * Below that level access is reported as granted; from there on each permission is checked and,
 * when one is missing, a request may be started. The outcome of that request arrives in the
 * activity's callback, where allGranted reads the result array.
 */
package com.telvovia.stbemu.actions2;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.HashMap;

public class StoragePermissionHelper {

    private static final HashMap<Integer, String[]> permissionsByRequest;

    static {
        permissionsByRequest = new HashMap<>();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            permissionsByRequest.put(Integer.valueOf(1), new String[] {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
        }
    }

    public static boolean hasStoragePermissions(Activity activity, int requestCode) {
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        } else {
            return checkAndRequestPermissions(activity, requestCode);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private static boolean checkAndRequestPermissions(Activity activity, int requestCode) {
        // requestCode must be registered in the map; any other code gives null here and the loop
        // throws NullPointerException.
        String[] permissionsToCheck = permissionsByRequest.get(requestCode);
        boolean permissionsGranted = true;
        for (String permission: permissionsToCheck) {
            // Once one permission is denied, && stops further checks and the flag stays false.
            permissionsGranted = permissionsGranted && android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission)
                    == PackageManager.PERMISSION_GRANTED;
        }

        if (!permissionsGranted) {
            boolean shouldPromptUser = !activity.shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE");
            if (shouldPromptUser) {
                // When the platform wants a rationale shown for the read permission, no request is
                // made here and false is simply returned.
                android.support.v4.app.ActivityCompat.requestPermissions(activity, permissionsToCheck, requestCode);
            }
        }

        // The value reflects the state before any request, so false here does not mean the user
        // refused.
        return permissionsGranted;
    }

    public static boolean allGranted(int[] grantResults) {
        // Only the first result is read; an empty array, as when the request is cancelled, gives
        // false.
        return grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
    }
}
