package com.telvovia.stbemu.browser;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

public interface ChannelLoader {

  /**
   * Single lookups return a wrapped result, while getWebViewStack returns a plain List.
   */
  com.annimon.stream.Optional<ManagedWebView> getTopWebView();

  void destroyAll();

  com.annimon.stream.Optional<ApiResult> getTopInputHandler();

  void setJavaScriptEnabled(boolean enable);

  void setContainer(FrameLayout root);

  /**
   * Takes a web view id, the same kind of value passed to removeWebViewById.
   */
  com.annimon.stream.Optional<ManagedWebView> getWebViewsById(int id);

  com.annimon.stream.Optional<ManagedWebView> getMainWebViews();

  List<ManagedWebView> getWebViewStack();

  void selectWebView(ManagedWebView webView);

  com.annimon.stream.Optional<ManagedWebView> createWebView(Context context, String url);

  void removeWebViewById(int webViewId);

  /**
   * Takes a web view id, like getWebViewsById and removeWebViewById.
   */
  void hideWebView(int id);

  void onPause();

  void showKeyboard(boolean visible);

  void onStop();
}
