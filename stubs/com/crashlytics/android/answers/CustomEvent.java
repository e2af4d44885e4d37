// Stand-in for Fabric's com.crashlytics.android.answers.CustomEvent (not served): a named event that takes attributes.
package com.crashlytics.android.answers;

public class CustomEvent {
    public CustomEvent(String eventName) {
    }

    public CustomEvent putCustomAttribute(String key, String value) {
        return this;
    }
}
