/*
 * Retrofit declaration of one form-encoded POST carrying seven fields, among them uid, the integer
 * av and mac. The reply comes back as a raw, unparsed ResponseBody.
 */
package com.telvovia.stbemu.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StatisticsService {

    @FormUrlEncoded
    @POST("/api/v1/app_users/send-statistics")
    Call<ResponseBody> sendStatistics(
            @Field("uid") String uid,
            @Field("f") String f,
            @Field("pu") String pu,
            @Field("av") int av,
            @Field("mac") String mac,
            @Field("c") String c,
            @Field("p") String p
    );

}
