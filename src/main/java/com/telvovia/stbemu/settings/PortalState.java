/*
 * Fixed object for Gson: serializing it yields nested objects under the keys "pages" and "events",
 * holding constant strings.
 */
package com.telvovia.stbemu.settings;

import com.google.gson.annotations.SerializedName;

final class PortalState
{
    /**
     * SerializedName fixes each JSON key, so renaming a Java field leaves the output unchanged.
     */
    @SerializedName("pages")
    private final PageSettings pages = new PageSettings();
    @SerializedName("events")
    private final EventNames events = new EventNames();

    private static class PageSettings {

        @SerializedName("systemSettings")
        private final String systemSettings = "systemSettings";
    }

    private static class EventNames {

        @SerializedName("portalOpen")
        private final String portalOpen = "portalOpen";
        @SerializedName("loader")
        private final String loader = "portalOpen";
    }
}
