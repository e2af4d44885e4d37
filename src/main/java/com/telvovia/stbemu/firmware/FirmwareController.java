package com.telvovia.stbemu.firmware;

import com.telvovia.stbemu.firmware.di.FirmwareComponent;
import com.telvovia.stbemu.webview.ViewSettings;

/**
 * The web view manager as the firmware sees it: it keeps the firmware component that the page API
 * objects are injected from.
 */
public interface FirmwareController extends ViewSettings {
    /**
     * Holds the component only through setState of ViewSettings; there is no separate field for
     * it.
     */
    default void inject(FirmwareComponent component) {
        setState(component);
    }
}
