/*
 * Exposes UPnP media servers as a MountPoint. An empty path lists the devices in the jUPnP
 * registry, and a path whose first element is a device friendly name is resolved by browsing that
 * device's ContentDirectory service one container level at a time. Each Browse reply either
 * descends into the child container titled like the next path element or, at the last element,
 * emits the items and containers found. Containers and items seen on the way go into two LRU
 * caches keyed by slash-joined paths. The folder cache lets a repeated listing jump straight to
 * its target, getEntry reads the item cache, and listing devices empties both.
 */
package com.telvovia.stbemu.upnp;

import android.util.LruCache;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.Service;
import org.jupnp.registry.Registry;
import org.jupnp.support.contentdirectory.callback.Browse;
import org.jupnp.support.model.BrowseFlag;
import org.jupnp.support.model.DIDLContent;
import org.jupnp.support.model.Res;
import org.jupnp.support.model.container.Container;
import org.jupnp.support.model.item.Item;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import com.telvovia.stbemu.fs.ChannelRecord;
import com.telvovia.stbemu.fs.FolderEntry;
import com.telvovia.stbemu.fs.MediaEntry;
import com.telvovia.stbemu.fs.MediaItem;
import com.telvovia.stbemu.fs.MountPoint;
import com.telvovia.stbemu.upnp.browse.service.UpnpServiceProvider;
import h.a.a_2;
import org.apache.commons.lang3.StringUtils;

public class UpnpMediaProvider implements MountPoint {

    /**
     * Keys look like "Dev/Movies/2020". The cache is shared by every listing and emptied by
     * listDevices.
     */
    FolderCache folderCache = new FolderCache();
    /**
     * Filled only by file listings at the last path element; getEntry returns null for an item
     * never listed or since evicted.
     */
    ItemCache itemCache = new ItemCache();
    private UpnpServiceProvider serviceProvider;

    /**
     * All four groups are required, with exactly three digits after the dot; any other duration
     * form fails to match.
     */
    private static Pattern TIME_PATTERN = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})\\.(\\d{3})");

    public UpnpMediaProvider(UpnpServiceProvider serviceProvider) {
        this.serviceProvider = serviceProvider;

    }

    /**
     * Read a list of devices.
     *
     * @return list of devices
     */
    public Observable<FolderEntry> listDevices() {
        // The caches are emptied when the Observable is built, not when it is subscribed.
        folderCache.clear();
        itemCache.clear();
        return Observable.create(this::loadDevices);
    }

    /**
     * Emits one entry per device the registry holds at subscription time, then completes; if there
     * is no service the stream fails instead.
     */
    void loadDevices(final ObservableEmitter<FolderEntry> sub) throws Exception {
        AndroidUpnpService upnpService = getUpnpService();

        if (upnpService == null) {
            sub.onError(new IllegalStateException("UPnpService not available!"));
            return;
        }
        Registry registry = upnpService.getRegistry();
        a_2.a("Reading a list of devices");
        com.annimon.stream.Stream.of(registry.getDevices())
            .peek((Device device) -> a_2.a("Device: %s", device))
            .map((Device device) -> deviceToEntry(device))
            .forEach((FolderEntry entry) -> sub.onNext(entry));
        // Completes only after every known device has been emitted; devices found later are
        // not included.
        sub.onComplete();
    }

    @Override
    public Observable<? extends MediaEntry> list(String[] paths) {
        // The [""] array produced by splitting a bare mount prefix counts as the root, so the
        // device list is returned.
        if (paths.length == 0 || paths[0].isEmpty()) {
            return listDevices();
        } else {
            // Both bits are set, so the listing emits the items and the sub-containers of the
            // target.
            return listFiles(paths, Flags.FILES | Flags.FOLDERS);
        }
    }

    /**
     * Read a list of files
     *
     * @param paths - folder path. First element is the device name. [DeviceName, Path, To, Files]
     * @param flags - combination of {@link Flags} values
     * @return list of files
     */
    private Observable<? extends MediaEntry> listFiles(final String[] paths, final int flags) {
        a_2.a("Reading files in %s", StringUtils.join(paths, "/"));

        // Must equal a device friendly name, which is the name deviceToEntry gives listed devices.
        String deviceName = paths[0];
        AndroidUpnpService upnpService = getUpnpService();
        // The service and registry are read when this is called. If no device matches, or the
        // matching device has no ContentDirectory service, the stream completes empty; several
        // matches each add their own listing.
        return upnpService == null
            ? Observable.error(new IllegalStateException("UPnP service is NULL"))
            : Observable.fromIterable(upnpService.getRegistry().getDevices())
                .filter((Device device) -> deviceName.equals(device.getDetails().getFriendlyName()))
                .flatMap((Device device) -> Observable.fromArray(device.getServices()))
                .filter((Service service) -> service.getServiceType().getType().equals("ContentDirectory"))
                .flatMap((Service service) -> listService(paths, flags, service));
    }

    ObservableSource<MediaEntry> listService(final String[] paths, final int flags, final Service service) throws Exception {
        return listDirectory(service, paths, flags);
    }

    private Observable<MediaEntry> listDirectory(final Service service, final String[] paths, final int flags) {
        String path = StringUtils.join(paths, "/");
        // A hit means an earlier walk cached the target container under this exact path, so
        // browsing starts at its id with the last index; a miss walks from root container "0".
        // Example: ["Dev","Movies"] first browses "0", picks the child titled "Movies" and lists
        // it, and a later call finds "Dev/Movies" cached and lists it directly.
        FolderEntry folderEntry = folderCache.get(path);
        if (folderEntry == null) {
            return browseContainer(service, "0", paths, 0, flags);
        }
        a_2.a("Using cached dir info %s for path %s", folderEntry.toString(), path);
        return browseContainer(service, folderEntry.getId(), paths, paths.length - 1, flags);
    }

    final Observable<MediaEntry> browseContainer(
        final Service service,
        final String containerId,
        final String[] paths,
        final int index,
        final int flags
    ) {
        a_2.a("getContainerFiles(" + service + ", " + containerId + ", "
            + StringUtils.join(paths, "/") + "," + index + "," + flags + ")");

        AndroidUpnpService upnpService = getUpnpService();

        // Nothing is sent until subscription, and each subscriber issues its own Browse request.
        return upnpService == null
            ? Observable.error(new IllegalStateException("IPnP service is NULL"))
            : Observable.create(request -> browse(upnpService, service, containerId, index, paths, flags, request));
    }


    void browse(
        final AndroidUpnpService upnpService,
        final Service service,
        final String containerId,
        final int index,
        final String[] paths,
        final int flags,
        final ObservableEmitter<MediaEntry> request
    ) throws Exception {

        // The request completes asynchronously, and results reach the emitter only through the
        // callbacks below.
        upnpService.getControlPoint().execute(new Browse(service, containerId, BrowseFlag.DIRECT_CHILDREN) {

            @Override
            public void failure(ActionInvocation invocation, UpnpResponse response, String defaultMsg) {
                // A failed Browse at any depth ends the whole listing with an error.
                request.onError(new RuntimeException(defaultMsg));
            }

            @Override
            public void received(ActionInvocation invocation, DIDLContent didl) {
                a_2.a("received: " + invocation + ", " + didl);

                // The container browsed at index i is the one named by paths[i] (the root for i =
                // 0), so at the last index its direct children form the listing. A single-element
                // path therefore lists the device root.
                if (index == paths.length - 1) {    //last dirs, get files
                    if ((flags & Flags.FILES) == Flags.FILES) {
                        // Each item is cached under its folder path plus its title, e.g.
                        // "Dev/Movies/film.mkv", which is the key getEntry expects.
                        com.annimon.stream.Stream.of(didl.getItems())
                            .peek((Item item) -> cacheItem(paths, index, item))
                            .map((Item item) -> itemToEntry(item))
                            .forEach(item -> request.onNext(item));
                    }

                    if ((flags & Flags.FOLDERS) == Flags.FOLDERS) {
                        com.annimon.stream.Stream.of(didl.getContainers())
                            .peek((Container folder) -> cacheContainer(paths, index, folder))
                            .map((Container folder) -> containerToEntry(folder))
                            .forEach(entry -> request.onNext(entry));
                    }
                    // Completes after both groups are emitted, files first and then folders.
                    request.onComplete();
                } else {
                    // not a last folder: descend into the container named by the next path element
                    int nextIndex = index + 1;
                    String nextPath = paths[nextIndex];
                    // Every child container is cached, not only the match, so a sibling folder can
                    // later be listed without walking from the root.
                    Observable.fromIterable(didl.getContainers())
                        .doOnNext((Container folder) -> cacheFolder(paths, index, folder))
                        .filter((Container folder) -> folder.getTitle().equals(nextPath))
                        .flatMap((Container folder) -> browseChild(service, paths, nextIndex, flags, folder))
                        .subscribe(entry -> request.onNext(entry), error -> request.onError(error), () -> request.onComplete());
                }
            }

            void cacheItem(String[] paths, int index, Item item) {
                itemCache.cacheItem(joinPath(paths, index) + "/" + item.getTitle(), item);
            }

            void cacheContainer(String[] paths, int index, Container folder) {
                folderCache.cacheFolder(joinPath(paths, index) + "/" + folder.getTitle(), folder);
            }

            @Override
            public void updateStatus(Status status) {
                a_2.c("UPnP status: " + status);
            }

            void cacheFolder(String[] paths, int index, Container folder) throws Exception {
                folderCache.cacheFolder(joinPath(paths, index) + "/" + folder.getTitle(), folder);
            }

            ObservableSource<MediaEntry> browseChild(
                final Service service, String[] paths, int index, int flags, Container container) throws Exception {
                // Recurses with the next index, so each path element costs one Browse round trip.
                return browseContainer(service, container.getId(), paths, index, flags);
            }

        });
    }


    /**
     * Joins paths[0..endIndex] with "/".
     */
    static String joinPath(String[] paths, int endIndex) {
        // Example: ["Dev","Movies","2020"] with endIndex 1 gives "Dev/Movies"; endIndex must be
        // below paths.length.
        StringBuilder result = new StringBuilder();
        for (int i = 0; i <= endIndex; i++) {
            result.append(paths[i]);
            if (i < endIndex) result.append("/");
        }
        return result.toString();
    }

    /**
     * Flags which determine whether stream should retrieve Folders, Files or both.
     */
    static class Flags {
        /**
         * Bit values tested with &; FILES | FOLDERS (3) requests both.
         */
        public static final int FOLDERS = 0x01;
        public static final int FILES = 0x02;
    }

    /**
     * Container entries carry no parent; the uri packs the parent id and the container id,
     * separated by a newline.
     */
    static FolderEntry containerToEntry(Container c) {
        return new FolderEntry(c.getId(),
            null, c.getParentID() + "\n" + c.getId(), c.getTitle());
    }

    /**
     * Uses the three-argument constructor, so the id is the device UDN string and the name is the
     * friendly name.
     */
    private static FolderEntry deviceToEntry(Device device) {
        return new FolderEntry(
            null, device.getIdentity().getUdn().getIdentifierString(), device.getDetails().getFriendlyName());
    }

    /**
     * The uri joins the item id and its first resource's value with a newline. One ChannelRecord
     * is built per resource, each given the item's title.
     */
    private static MediaItem itemToEntry(Item item) {
        MediaItem channelRecord = new MediaItem(
            item.getId(), null, item.getId() + "\n"
            + item.getFirstResource().getValue(), item.getTitle());

        for (Res res : item.getResources()) {
            ChannelRecord fileRecord = new ChannelRecord();
            fileRecord.bitrate = res.getBitrate();
            fileRecord.bitsPerSample = res.getBitsPerSample();
            fileRecord.colorDepth = res.getColorDepth();
            fileRecord.duration = parseDuration(res.getDuration());
            fileRecord.importUri = res.getImportUri();
            fileRecord.nrAudioChannels = res.getNrAudioChannels();
            fileRecord.protection = res.getProtection();
            fileRecord.resolution = res.getResolution();
            fileRecord.sampleFrequency = res.getSampleFrequency();
            fileRecord.size = res.getSize();
            // A missing resource value is stored as an empty string.
            fileRecord.value = res.getValue() != null ? res.getValue() : "";
            fileRecord.title = item.getTitle();
            channelRecord.getResources().add(fileRecord);
        }
        return channelRecord;
    }

    /**
     * Returns milliseconds, or 0 for null or a non-matching string. Example: "1:02:03.500" gives
     * 3600000 + 120000 + 3000 + 500 = 3723500.
     */
    private static Long parseDuration(String duration) {
        long result = 0;
        if (duration == null) {
            return result;
        }
        Matcher matcher = TIME_PATTERN.matcher(duration);
        if (matcher.matches()) {
            int hours = (matcher.group(1) != null ? Integer.parseInt(matcher.group(1)) : 0);
            int minutes = (matcher.group(2) != null ? Integer.parseInt(matcher.group(2)) : 0);
            int seconds = (matcher.group(3) != null ? Integer.parseInt(matcher.group(3)) : 0);
            int millis = (matcher.group(4) != null ? Integer.parseInt(matcher.group(4)) : 0);

            // The sum is computed in int; even 99:99:99.999 totals 362,439,999, well within range
            // before it widens to long.
            result = hours * 60 * 60 * 1000 + minutes * 1000 * 60 + seconds * 1000 + millis;
        }
        return result;
    }

    @Override
    public MediaItem getEntry(String key) {
        // The key is an item's full path as built during a file listing; a miss returns null.
        return itemCache.get(key);
    }

    private AndroidUpnpService getUpnpService() {
        return serviceProvider.getUpnpService();
    }

    class ItemCache extends EntryCache<MediaItem> {
        /**
         * Converts the item and stores it under path, replacing any entry with the same key.
         */
        MediaItem cacheItem(String path, Item item) {
            MediaItem channelRecord = itemToEntry(item);
            cache.put(path, channelRecord);
            a_2.a("Added file '%s' to cache: %s", path, channelRecord.toString());
            return channelRecord;
        }

    }

    class FolderCache extends EntryCache<FolderEntry> {
        /**
         * Converts the container and stores it under path, replacing any entry with the same key.
         */
        FolderEntry cacheFolder(String path, Container container) {
            FolderEntry folderEntry = containerToEntry(container);
            cache.put(path, folderEntry);
            a_2.a("Added path '%s' to cache: %s", path, folderEntry.toString());
            return folderEntry;
        }
    }

    class EntryCache<T extends MediaEntry> {
        /**
         * Each cache holds at most 50 entries; adding one more drops the least recently used.
         */
        LruCache<String, T> cache = new LruCache<>(50);

        T get(String path) {
            return cache.get(path);
        }

        void clear() {
            cache.evictAll();
        }
    }
}
