package com.telvovia.stbemu.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.webkit.WebView;

import com.telvovia.stbemu.activities.MainActivity;
import com.telvovia.stbemu.host.Host;
import com.telvovia.stbemu.webview.WebViewManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.jupnp.android.AndroidUpnpService;
import org.jupnp.binding.annotations.AnnotationLocalServiceBinder;
import org.jupnp.model.DefaultServiceManager;
import org.jupnp.model.meta.DeviceDetails;
import org.jupnp.model.meta.DeviceIdentity;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.LocalService;
import org.jupnp.model.types.ErrorCode;
import org.jupnp.model.types.UDADeviceType;
import org.jupnp.model.types.UDN;
import org.jupnp.support.contentdirectory.AbstractContentDirectoryService;
import org.jupnp.support.contentdirectory.ContentDirectoryException;
import org.jupnp.support.contentdirectory.DIDLParser;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.BrowseResult;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.SortCriterion;
import org.jupnp.support.model.container.StorageFolder;
import org.jupnp.support.model.item.VideoItem;
import org.jupnp.util.MimeType;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The portal's UPnP browsing through stbUPnP and gSTB. The media server, another device on a
 * real network, is a local device of the app's UPnP registry here: a MediaServer whose
 * ContentDirectory holds the folder "Videos" with two items.
 */
@RunWith(RobolectricTestRunner.class)
public class UpnpBrowsingTest {

    @Test
    public void portalListsAndBrowsesAMediaServer() throws Exception {
        MainActivity activity = Host.startPortal(Host.portalPage("portal"));
        AndroidUpnpService upnp = activity.getUpnpService();
        assertFalse(upnp.get().getRouter().isEnabled()); // no network: nothing is searched or announced
        // With discovery off, the server is put into the registry directly.
        upnp.getRegistry().addDevice(mediaServer());
        DeviceManager stbUPnP = Host.js("stbUPnP");
        StbJsApi gstb = Host.js("gSTB");

        // The list is answered at once: the friendly name and the UDN given in mediaServer().
        assertEquals("[{\"FriendlyName\":\"Home Media\",\"UDN\":\"media-server-1\"}]", stbUPnP.JSON_getServerListSync());
        stbUPnP.openServer("media-server-1");
        // openServer answers by calling stbUPnP.onOpenServer in the page, so its result is the
        // last script the web view evaluated.
        assertEquals("stbUPnP.onOpenServer([{\"ID\":\"1\",\"Title\":\"Videos\",\"Resources\":[],\"ContentType\":61}], false)", lastScript());
        // An unknown UDN still calls back, with an empty list.
        stbUPnP.openServer("media-server-2");
        assertEquals("stbUPnP.onOpenServer([], false)", lastScript());

        // Under /media/UPnP/ each server is a directory named by its friendly name, with a
        // trailing slash.
        assertEquals("var dirs = [\"Home Media/\"]; var files = [];", gstb.ListDir("/media/UPnP/"));
        // Items list as files by title. Their size is the 0 given to Res.
        assertEquals("var dirs = []; var files = [{\"name\":\"Alpha\",\"size\":0,\"last_modified\":0},"
                + "{\"name\":\"Beta\",\"size\":0,\"last_modified\":0}];", gstb.ListDir("/media/UPnP/Home Media/Videos/"));
        // The server's own directory shows the children of container "0", here the folder
        // "Videos".
        assertEquals("var dirs = [\"Videos/\"]; var files = [];", gstb.ListDir("/media/UPnP/Home Media/"));
    }

    private static String lastScript() {
        // The shadow keeps only the last evaluated script, so each check must come right after the
        // call it tests.
        return Shadows.shadowOf((WebView) WebViewManager.getInstance().getTopWebView().get()).getLastEvaluatedJavascript();
    }

    @SuppressWarnings("unchecked")
    private static LocalDevice mediaServer() throws Exception {
        LocalService<Directory> service = new AnnotationLocalServiceBinder().read(Directory.class);
        // DefaultServiceManager creates the Directory itself. That is why that class is public
        // static with a no-argument constructor.
        service.setManager(new DefaultServiceManager<>(service, Directory.class));
        // This UDN string is the ID the portal passes to openServer.
        return new LocalDevice(new DeviceIdentity(new UDN("media-server-1")), new UDADeviceType("MediaServer", 1),
                new DeviceDetails("Home Media"), service);
    }

    /** The server's ContentDirectory: container "0" holds the folder "1", which holds two videos. */
    public static class Directory extends AbstractContentDirectoryService {
        private static final MimeType MP4 = new MimeType("video", "mp4");

        /**
         * Any object ID other than "0" and "1" yields an empty listing, not an error.
         */
        @Override
        public BrowseResult browse(String objectID, BrowseFlag browseFlag, String filter, long firstResult,
                long maxResults, SortCriterion[] orderby) throws ContentDirectoryException {
            DIDLContent didl = new DIDLContent();
            if (objectID.equals("0")) {
                didl.addContainer(new StorageFolder("1", "0", "Videos", null, 2, null));
            } else if (objectID.equals("1")) {
                didl.addItem(new VideoItem("1/a", "1", "Alpha", null, new Res(MP4, 0L, "alpha.mp4")));
                didl.addItem(new VideoItem("1/b", "1", "Beta", null, new Res(MP4, 0L, "beta.mp4")));
            }
            try {
                // The whole listing comes in one page. Returned and total counts are both the item
                // count, and firstResult, maxResults and orderby are ignored.
                return new BrowseResult(new DIDLParser().generate(didl), didl.getCount(), didl.getCount());
            } catch (Exception e) {
                // A failure to build the DIDL becomes ACTION_FAILED, so the caller gets a UPnP
                // error instead of an unchecked exception.
                throw new ContentDirectoryException(ErrorCode.ACTION_FAILED, e.toString());
            }
        }
    }
}
