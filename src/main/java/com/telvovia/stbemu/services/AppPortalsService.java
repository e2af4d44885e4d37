/*
 * Retrofit declarations that list providers and then fetch one provider's portals, passing its
 * numeric id as the provider query parameter.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.remote.dto.DataListResponse;
import com.telvovia.stbemu.update.model.DownloadResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AppPortalsService {

    @GET("/api/v1/providers/list")
    Call<DataListResponse> getProviders();

    @GET("/api/v1/providers/portals/")
    Call<DownloadResponse> getPortals(@Query("provider") int providerId);

}
