package com.telvovia.stbemu.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;

public interface ManagedWebView {
  String getUrl();

  String getTitle();

  WebSettings getSettings();

  void setCacheEnabled(boolean enabled);

  void setJavascriptEnabled(boolean enabled);

  void setUserAgent(String userAgent);

  void setCustomHeader(String header);

  void reload();

  void evaluateScript(String data);

  void postMessage(String targetOrigin, int event, String data);

  /**
   * The id used by ChannelLoader.getWebView and removeWebView.
   */
  int getWebViewId();

  void loadUrl(String url);

  void stopLoading();

  void invalidate();

  Context getContext();

  boolean requestFocus();

  void requestLayout();

  void forceLayout();

  void setEnableChromaKey(boolean enable);

  void setAlphaColor(int alpha);

  void setLocation(int x, int y);

  void setSize(int width, int height);

  ViewGroup.LayoutParams getLayoutParams();

  void setScroll(int x, int y);

  int getChromaKey();

  void destroy();

  /**
   * Gives the loader that manages this view.
   */
  ChannelLoader getChannelLoader();

  /**
   * Gives the ApiResult that receives key events for this view.
   */
  ApiResult getInputHandler();

  void show();

  void hide();

  void setVisibility(int visibilityGone);

  void bringToFront();

  void goBack();

  void goForward();

  /**
   * Unlike loadUrl, this takes a limit on load retries.
   */
  void loadPage(String url, int maxRetries);
}
