package com.telvovia.stbemu.browser;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public interface ChannelLoader {

  /**
   * Single lookups return a wrapped result, while getWebViews returns a plain List.
   */
  com.annimon.stream.Optional<ManagedWebView> getCurrentWebView();

  void release();

  com.annimon.stream.Optional<ApiResult> getApiResult();

  void setEnabled(boolean enable);

  void attachTo(FrameLayout root);

  /**
   * Takes a web view id, the same kind of value passed to removeWebView.
   */
  com.annimon.stream.Optional<ManagedWebView> getWebView(int id);

  com.annimon.stream.Optional<ManagedWebView> getLastWebView();

  List<ManagedWebView> getWebViews();

  void addWebView(ManagedWebView webView);

  com.annimon.stream.Optional<ManagedWebView> createWebView(Context context, String url);

  void removeWebView(int webViewId);

  /**
   * Takes a position, unlike the id-based getWebView and removeWebView.
   */
  void setCurrentIndex(int index);

  void refresh();

  void setVisible(boolean visible);

  void stopAll();
}
