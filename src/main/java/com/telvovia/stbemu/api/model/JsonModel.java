/*
 * toString returns the JSON that Salt.getGson() produces for this field-less instance.
 */
package com.telvovia.stbemu.api.model;

import com.telvovia.stbemu.settings.Salt;

public final class JsonModel {

    @Override
    public String toString() {
        return Salt.getGson().toJson(this);
    }

}
