/*
 * Reports whether external storage is currently mounted, by comparing the platform storage state
 * with MEDIA_MOUNTED.
 */
package com.telvovia.stbemu.actions2;

import android.os.Environment;

public class ExternalStorageHelper {

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
