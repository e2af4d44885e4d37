/*
 * Abstracts a web view for the browser: navigation through loadUrl, reload, goBack, goForward and
 * stopLoading, script execution, proxy setup with an optional exclude list, keyboard display,
 * position, size and chroma-key compositing, and lifecycle through onPause, cleanUp and destroy.
 * Each view exposes an integer id, a ChannelLoader and an ApiResult for key input.
 */
package com.telvovia.stbemu.browser;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebSettings;

public interface ManagedWebView {
  String getUrl();

  String getTitle();

  WebSettings getSettings();

  void setProxyEnabled(boolean enabled);

  void showKeyboard(boolean numerical);

  void runScript(String script);

  void sendButton(String button);

  void reload();

  void evaluateScript(String data);

  void setProxyWithExcludes(String host, int port, String excludeList);

  /**
   * The id used by ChannelLoader.getWebViewsById and removeWebViewById.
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

  void moveTo2(int x, int y);

  void resizeTo2(int width, int height);

  ViewGroup.LayoutParams getLayoutParams();

  /**
   * Takes both a key and a mask, while getChromaKey returns only the key.
   */
  void setChromaKey2(int chromaKey, int chromaMask);

  int getChromaKey();

  void destroy();

  void onPause();

  ChannelLoader getChannelLoader();

  ApiResult getInputHandler();

  void scaleWebView2();

  void cleanUp();

  void setVisibility(int visibilityGone);

  void bringToFront();

  void goBack();

  void goForward();

  /**
   * Sets the proxy host and port.
   */
  void setProxy(String host, int port);
}
