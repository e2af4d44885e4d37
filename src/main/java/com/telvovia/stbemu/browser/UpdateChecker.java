/*
 * Checks for updates as an RxJava Observable of release lists, downloads an update by uid and may
 * throw UpdateException, and reports the next check time.
 */
package com.telvovia.stbemu.browser;

import android.content.Context;

import com.telvovia.stbemu.update.error.UpdateException;
import com.telvovia.stbemu.update.model.ReleaseListResponse;

import java.util.Calendar;

public interface UpdateChecker {

  io.reactivex.Observable<ReleaseListResponse> checkForUpdates();
  void downloadUpdate(Context context, long uid) throws UpdateException;

  Calendar getNextCheckTime();

  interface DownloadStatus {

  }
}
