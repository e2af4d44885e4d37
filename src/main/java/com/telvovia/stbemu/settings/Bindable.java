/*
 * Empty marker interface that declares no methods; PreferenceBindings implements it.
 */
package com.telvovia.stbemu.settings;

public interface Bindable {
}
