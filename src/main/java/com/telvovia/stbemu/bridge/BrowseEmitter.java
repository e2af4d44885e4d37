package com.telvovia.stbemu.bridge;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.meta.Service;

/*package*/ final class BrowseEmitter implements c.b.l {

    final private DeviceManager owner;
    final private AndroidUpnpService upnpService;
    final private Service service;
    final private String containerId;

    private BrowseEmitter(DeviceManager owner, AndroidUpnpService upnpService, Service service, String containerId) {
        this.owner = owner;
        this.upnpService = upnpService;
        this.service = service;
        this.containerId = containerId;
    }

    public static c.b.l of(DeviceManager owner, AndroidUpnpService upnpService, Service service, String containerId) {
        return new BrowseEmitter(owner, upnpService, service, containerId);
    }

    @Override
    public void a(c.b.k request) throws Exception {
        owner.browseChildren(upnpService, service, containerId, request);
    }
}
