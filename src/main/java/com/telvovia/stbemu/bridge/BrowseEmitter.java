/*
 * Adapts a ContentDirectory browse of one container into an Observable source.
 * DeviceManager.browseContainer wraps an instance with Observable.create, and each subscription
 * hands its emitter back to DeviceManager.browseChildren, which sends the Browse action and pushes
 * entries into that emitter. All four fields are fixed at construction and shared by every
 * subscriber.
 */
package com.telvovia.stbemu.bridge;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.meta.Service;

/*package*/ final class BrowseEmitter implements io.reactivex.ObservableOnSubscribe {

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

    public static io.reactivex.ObservableOnSubscribe of(DeviceManager owner, AndroidUpnpService upnpService, Service service, String containerId) {
        return new BrowseEmitter(owner, upnpService, service, containerId);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter request) throws Exception {
        // Each subscription starts a new Browse request, so subscribing twice queries the device
        // twice.
        owner.browseChildren(upnpService, service, containerId, request);
    }
}
