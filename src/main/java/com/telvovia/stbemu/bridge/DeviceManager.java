package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.android.AndroidUpnpService;
import org.fourthline.cling.model.action.ActionInvocation;
import org.fourthline.cling.model.message.UpnpResponse;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.Service;
import org.fourthline.cling.support.contentdirectory.callback.Browse;
import org.fourthline.cling.support.model.BrowseFlag;
import org.fourthline.cling.support.model.DIDLContent;
import org.fourthline.cling.support.model.container.Container;
import org.fourthline.cling.support.model.item.Item;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;
import com.telvovia.stbemu.web.view.ManagedWebView;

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
        UpnpDevice[] deviceArray = (UpnpDevice[]) ((com.b.a.i) com.b.a.h_2.b((UpnpServiceProvider) activity)
                .a(DeviceInfoMapper.instance())
                .a(UpnpServiceToRegistry.instance())
                .a(RegistryToDevices.instance())
                .a(CollectionToIterable.instance())
                .a(EmptyListSupplier.instance()))
                .a(DeviceConsumer.instance())
                .a(DeviceToEntry.instance())
                .a(IndexToEntry.instance());

        return traceStub(Salt.getGson().b(deviceArray));
    }

    static void logDevice(Device device) {
        h.a.a_2.a("device: %s", device);
    }

    static UpnpDevice[] newDeviceArray(int size) {
        return new UpnpDevice[size];
    }

    @JavascriptInterface
    public void openServer(String id) {
        stubVoid(id);

        ArrayList<UpnpEntry> entries = new ArrayList<>();
        c.b.j.a((UpnpServiceProvider) activity)
                .b(RecordValueFunction.instance())
                .a(ServiceBrowseMapper.of(this, id))
                .a(ItemCollector.of(entries), ErrorLogger.instance());

        String json = Salt.getGson().b(entries);

        h.a.a_2.a("--> %s", json);

        webView.callJavaScript("stbUPnP.onOpenServer(" + json + ", false)");
    }

    /*package*/ c.b.m findServers(String udn, AndroidUpnpService upnpService) throws Exception {
        return c.b.j.a(upnpService.getRegistry())
                .b(RegistryDevicesGetter.instance())
                .a(DeviceIterableMapper.instance())
                .a(DeviceUdnMatcher.of(udn))
                .b(DeviceServicesGetter.instance())
                .a(ServiceArrayToObservable.instance())
                .a(ServicePredicate.instance())
                .a(ServiceAction.create(this, upnpService));
    }

    static boolean matchesUdn(String udn, Device device) throws Exception {
        return device.getIdentity().getUdn().getIdentifierString().equals(udn);
    }

    static boolean isContentDirectory(Service service) throws Exception {
        return "ContentDirectory".equals(service.getServiceType().getType());
    }

    /*package*/ c.b.m browseRoot(AndroidUpnpService upnpService, Service service) throws Exception {
        return browseContainer(upnpService, service, "0");
    }

    private c.b.j<UpnpEntry> browseContainer(AndroidUpnpService upnpService, Service service, String categoryId) {
        return c.b.j.a(BrowseEmitter.of(this, upnpService, service, categoryId));
    }

    /*package*/ void browseChildren(AndroidUpnpService upnpService, Service service, String targetId, c.b.k request) throws Exception {
        upnpService.getControlPoint().execute(new Browse(service, targetId, BrowseFlag.DIRECT_CHILDREN) {

            @Override
            public void received(ActionInvocation invocation, DIDLContent content) {
                h.a.a_2.a("received: %s, %s", invocation, content);

                com.b.a.i.a(content.getItems()).b(ItemConsumer2.create(this, request));
                com.b.a.i.a(content.getContainers()).b(ContainerConsumer.create(this, request));
            }

            @Override
            public void updateStatus(Status status) {
                h.a.a_2.a("UPnP status: %s", status);

                if (status == Status.OK) {
                    request.o_();
                }
            }

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
                h.a.a_2.d(defaultMsg);

                request.o_();
            }

            /*package*/ void emitContainer(c.b.k request, Container container) {
                request.a(new UpnpEntry(container.getId(), container.getTitle(), UpnpEntry.CONTENT_CONTAINER));
            }

            /*package*/ void emitItem(c.b.k request, Item item) {
                request.a(new UpnpEntry(item.getId(), item.getTitle(), UpnpEntry.CONTENT_ITEM));
            }
        });

    }


    @JavascriptInterface
    public void openContext(String id) {
        traceVoidStub(id);

        webView.callJavaScript("stbUPnP.onOpenContext([], false)");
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

        webView.callJavaScript("stbUPnP.onOpenPage(" + Salt.getGson().b(entr) + ", false)");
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

        UpnpDevice(Device device) {
            friendlyName = device.getDetails().getFriendlyName();
            udn = device.getIdentity().getUdn().getIdentifierString();
        }
    }
}
