/*
 * Retrofit declarations for the update endpoints. checkUpdates and getNews both return a
 * ReleaseListResponse for a version and flavor, and getUpdateUrl exchanges a hash for a
 * DownloadResponse. No request is sent until the returned Call is executed or enqueued.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.update.model.DownloadResponse;
import com.telvovia.stbemu.update.model.ReleaseListResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppUpdateService {

    @GET("/api/v1/updates/check")
    Call<ReleaseListResponse> checkUpdates(@Query("ver") int version, @Query("flavor") String flavor, @Query("platform") String platform, @Query("hash") String hash);

    @GET("/api/v1/updates/get-update-url")
    Call<DownloadResponse> getUpdateUrl(@Query("hash") String hash);

    @GET("/api/v1/updates/get-news")
    Call<ReleaseListResponse> getNews(@Query("ver") int version, @Query("flavor") String flavor, @Query("lang") String lang);

}
