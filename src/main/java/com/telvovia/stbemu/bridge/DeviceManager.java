/*
 * Exposes UPnP media-server discovery and browsing to the page's JavaScript.
 * JSON_getServerListSync reads the devices currently in the jupnp registry and returns them as a
 * JSON array of FriendlyName/UDN pairs. openServer finds the device with the given UDN through
 * findServers, blocks until that reactive chain ends, collects the emitted UpnpEntry objects and
 * passes them as JSON to stbUPnP.onOpenServer. Browsing goes through browseContainer, which wraps
 * BrowseEmitter so that browseChildren turns the asynchronous Browse callbacks into onNext and
 * onComplete calls on an emitter.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;
import com.telvovia.stbemu.browser.ManagedWebView;

public class DeviceManager extends WebApiBase {

    public DeviceManager(ManagedWebView hostActivity) {
        super(hostActivity);
    }

    @JavascriptInterface
    public void init() {
        traceVoidStub();


    }

    @JavascriptInterface
    public String JSON_getServerListSync() {
        // The cast of activity is checked at runtime and throws ClassCastException if the host
        // does not implement UpnpServiceProvider. A null activity leaves the Optional empty, and
        // orElseGet then supplies the stream source in place of the registry chain. Each element
        // goes through peek before map and toArray build the UpnpDevice array that Gson
        // serializes.
        UpnpDevice[] deviceArray = (UpnpDevice[]) ((com.annimon.stream.Stream) com.annimon.stream.Optional.ofNullable((UpnpServiceProvider) activity)
                .map(DeviceInfoMapper.instance())
                .map(UpnpServiceToRegistry.instance())
                .map(RegistryToDevices.instance())
                .map(CollectionToIterable.instance())
                .orElseGet(EmptyListSupplier.instance()))
                .peek(DeviceConsumer.instance())
                .map(DeviceToEntry.instance())
                .toArray(IndexToEntry.instance());

        // The string JavaScript receives is whatever traceStub returns for the serialized JSON.
        return traceStub(Salt.getGson().toJson(deviceArray));
    }

    static void logDevice(Device device) {
        h.a.a_2.a("device: %s", device);
    }

    /**
     * Produces an array of exactly size elements; a size of zero gives an empty array.
     */
    static UpnpDevice[] newDeviceArray(int size) {
        return new UpnpDevice[size];
    }

    @JavascriptInterface
    public void openServer(String id) {
        stubVoid(id);

        // ItemCollector fills this list synchronously, and blockingSubscribe returns only after
        // the chain completes or errors, so the list is complete when it is serialized below.
        ArrayList<UpnpEntry> entries = new ArrayList<>();
        // The page's id is a device UDN: ServiceBrowseMapper passes it to findServers, which keeps
        // only the device whose UDN equals it. If the chain errors, ErrorLogger receives the
        // Throwable, and any entries collected before the error are still sent.
        io.reactivex.Observable.just((UpnpServiceProvider) activity)
                .map(RecordValueFunction.instance())
                .flatMap(ServiceBrowseMapper.of(this, id))
                .blockingSubscribe(ItemCollector.of(entries), ErrorLogger.instance());

        String json = Salt.getGson().toJson(entries);

        h.a.a_2.a("--> %s", json);

        host.runScript("stbUPnP.onOpenServer(" + json + ", false)");
    }

    /*package*/ io.reactivex.ObservableSource findServers(String udn, AndroidUpnpService upnpService) throws Exception {
        // Expands the registry's devices, keeps those whose UDN string equals udn, turns each into
        // its services and passes them through ServicePredicate and ServiceAction. An unknown UDN
        // gives an empty stream, so openServer then sends an empty array.
        return io.reactivex.Observable.just(upnpService.getRegistry())
                .map(RegistryDevicesGetter.instance())
                .flatMap(DeviceIterableMapper.instance())
                .filter(DeviceUdnMatcher.of(udn))
                .map(DeviceServicesGetter.instance())
                .flatMap(ServiceArrayToObservable.instance())
                .filter(ServicePredicate.instance())
                .flatMap(ServiceAction.create(this, upnpService));
    }

    static boolean matchesUdn(String udn, Device device) throws Exception {
        // The comparison is case-sensitive, and a null udn argument never matches because
        // equals(null) is false.
        return device.getIdentity().getUdn().getIdentifierString().equals(udn);
    }

    static boolean isContentDirectory(Service service) throws Exception {
        // True only when the service type name is exactly ContentDirectory; the version is not
        // checked.
        return "ContentDirectory".equals(service.getServiceType().getType());
    }

    /*package*/ io.reactivex.ObservableSource browseRoot(AndroidUpnpService upnpService, Service service) throws Exception {
        // In the UPnP ContentDirectory convention, container id 0 is the root container.
        return browseContainer(upnpService, service, "0");
    }

    private io.reactivex.Observable<UpnpEntry> browseContainer(AndroidUpnpService upnpService, Service service, String categoryId) {
        // The browse is deferred: nothing is sent to the device until the returned Observable is
        // subscribed.
        return io.reactivex.Observable.create(BrowseEmitter.of(this, upnpService, service, categoryId));
    }

    /*package*/ void browseChildren(AndroidUpnpService upnpService, Service service, String targetId, io.reactivex.ObservableEmitter request) throws Exception {
        // Sends one asynchronous DIRECT_CHILDREN browse of targetId through the control point;
        // results reach request only through the callbacks below.
        upnpService.getControlPoint().execute(new Browse(service, targetId, BrowseFlag.DIRECT_CHILDREN) {

            @Override
            public void received(ActionInvocation invocation, DIDLContent content) {
                h.a.a_2.a("received: %s, %s", invocation, content);

                // Items are processed before containers within each response.
                com.annimon.stream.Stream.of(content.getItems()).forEach(ItemConsumer2.create(DeviceManager.this, request));
                com.annimon.stream.Stream.of(content.getContainers()).forEach(ContainerConsumer.create(DeviceManager.this, request));
            }

            @Override
            public void updateStatus(Status status) {
                h.a.a_2.a("UPnP status: %s", status);

                // Only OK and NO_CONTENT complete the stream here; any other status only passes
                // through the call above and does not end the stream.
                if (status == Status.OK || status == Status.NO_CONTENT) {
                    request.onComplete();
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                h.a.a_2.d(defaultMsg);

                // A failed action ends the stream with onComplete instead of onError, so
                // openServer still sends what it collected and ErrorLogger is not called.
                request.onComplete();
            }
        });

    }


    /*package*/ void emitContainer(io.reactivex.ObservableEmitter request, Container container) {
        // Containers carry content type 61 and items carry 62.
        request.onNext(new UpnpEntry(container.getId(), container.getTitle(), UpnpEntry.CONTENT_CONTAINER));
    }

    /*package*/ void emitItem(io.reactivex.ObservableEmitter request, Item item) {
        request.onNext(new UpnpEntry(item.getId(), item.getTitle(), UpnpEntry.CONTENT_ITEM));
    }

    @JavascriptInterface
    public void openContext(String id) {
        traceVoidStub(id);

        host.runScript("stbUPnP.onOpenContext([], false)");
    }

    @JavascriptInterface
    public void setFilterName(String name) {
        traceVoidStub(name);
    }

    @JavascriptInterface
    public void setFilterType(int type) {
        traceVoidStub(type);
    }

    @JavascriptInterface
    public void openPage(int page) {
        traceVoidStub(page);

        UpnpEntry[] entr = {
                new UpnpEntry("1", "test 1", 61),
        };

        host.runScript("stbUPnP.onOpenPage(" + Salt.getGson().toJson(entr) + ", false)");
    }

    @SuppressWarnings("unused")
    class UpnpEntry {
        @SerializedName("ID")      String id;
        @SerializedName("Title")   String title;
        @SerializedName("Resources") List<Object> resources;
        @SerializedName("ContentType") int contentType;

        private static final int CONTENT_CONTAINER = 61;
        private static final int CONTENT_ITEM = 62;

        UpnpEntry(String id, String title, int contentType) {
            this.resources = new ArrayList<>();

            this.id = id;
            this.title = title;
            this.contentType = contentType;
        }
    }

    @SuppressWarnings("unused")
    /*package*/ static final class UpnpDevice {
        @SerializedName("FriendlyName") String friendlyName;
        @SerializedName("UDN") String udn;

        /**
         * Values are copied out of the Device at construction, so the object shows the device only
         * as it was at that moment.
         */
        UpnpDevice(Device device) {
            friendlyName = device.getDetails().getFriendlyName();
            udn = device.getIdentity().getUdn().getIdentifierString();
        }
    }
}
