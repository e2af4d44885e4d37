/*
 * Mapper bound to one name string: each DeviceInfo is passed with that name to
 * StbJsApi.mapDeviceInfo, whose result is returned.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.e_2;
import com.telvovia.stbemu.api.model.DeviceInfo;

final class MenuItemLookup implements e_2 {

    private final String name;

    private MenuItemLookup(String str) {
        this.name = str;
    }

    public static e_2 create(String str) {
        return new MenuItemLookup(str);
    }

    @Override
    public Object a(Object obj) throws Exception {
        return StbJsApi.mapDeviceInfo(this.name, (DeviceInfo) obj);
    }
}
