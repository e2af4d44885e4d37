// Stand-in for ExoPlayer 2's util.Util (shortened name as the code uses it; ExoPlayer is not served here):
// a=SDK_INT, a(Context,String)=getUserAgent, a(Uri)=isLocalFileUri, i(String)=inferContentType (0 DASH, 1
// SmoothStreaming, 2 HLS, 3 other).
package com.google.android.exoplayer2.i;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public final class s {
    public static final int a = Build.VERSION.SDK_INT;

    private s() {
    }

    public static String a(Context context, String applicationName) {
        String versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "?";
        }
        // Unlike the real method, no library version follows ExoPlayerLib.
        return applicationName + "/" + versionName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }

    public static boolean a(Uri uri) {
        String scheme = uri.getScheme();
        return TextUtils.isEmpty(scheme) || scheme.equals("file");
    }

    public static int i(String fileName) {
        fileName = fileName == null ? "" : fileName.toLowerCase(Locale.US);
        if (fileName.endsWith(".mpd")) {
            return 0;
        } else if (fileName.endsWith(".m3u8")) {
            return 2;
        } else if (fileName.matches(".*\\.ism(l)?(/manifest(\\.(format|filter)=.*)?)?")) {
            return 1;
        }
        return 3;
    }
}
