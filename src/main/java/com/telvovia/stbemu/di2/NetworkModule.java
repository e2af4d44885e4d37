package com.telvovia.stbemu.di2;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvovia.stbemu.services.AppPortalsService;
import com.telvovia.stbemu.services.AppUpdateService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * All services share one static OkHttpClient and Gson, so timeouts and JSON naming apply to every
 * API built here.
 */
public class NetworkModule {
  private static final OkHttpClient httpClient;
  private static final Gson gson;

  static {
    // Connecting gives up after 15 seconds, while each read or write may wait up to 60 seconds.
    httpClient = new OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .build();

    // JSON keys are mapped from snake_case, so a Java field updateUrl matches the key
    // "update_url"; renaming a field changes the key it reads.
    gson = new GsonBuilder()
        .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
  }

  AppUpdateService appUpdateService() {
    return buildRetrofit().create(AppUpdateService.class);
  }

  AppPortalsService appPortalsService() {
    return buildRetrofit().create(AppPortalsService.class);
  }

  /**
   * Builds a new Retrofit on every call; only the client and converter are shared between those
   * instances. The update and statistics server can be set with the system property stbemu.server.
   */
  private static Retrofit buildRetrofit() {
    return new Retrofit.Builder()
        .baseUrl(System.getProperty("stbemu.server", "https://android.vendor.example"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .client(httpClient)
        .build();
  }
}
