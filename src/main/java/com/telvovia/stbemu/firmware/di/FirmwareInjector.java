/*
 * Declares the three injection entry points, one per target type, which DaggerFirmwareComponent
 * implements through FirmwareComponent.
 */
package com.telvovia.stbemu.firmware.di;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.bridge.ChannelScanService;
import com.telvovia.stbemu.webview.StbWebView;

public interface FirmwareInjector {
  void injectWebApi(WebApiBase object);

  void injectSettings(StbWebView object);

  void injectCatalog(ChannelScanService object);
}
