/*
 * Backs a JavaScript-callable channel-scan and EPG object for the web view. Most methods only pass
 * fixed results (zero, false, or an empty events envelope) through the inherited trace helpers,
 * while the scan methods do real work. Starting a scan clears the shared ChannelStore and
 * subscribes to the injected scanner's events on an IO thread, handing them to a listener built
 * from this service; onScanEvent turns each one into progress or channel JSON, records found
 * channels, and pushes the JSON into the page through stbEvent.onEvent. Because page calls and
 * scan events run on different threads, the channel list is read, pruned and cleared under a lock
 * on its backing list.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.browser.ChannelSource;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.model.PortalConfig;
import com.telvovia.stbemu.model.IntTriplet;
import com.telvovia.stbemu.webview.ViewSettings;
import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.settings.Salt;
import com.telvovia.stbemu.profiles.mag275.Mag275Generic;

import java.util.ArrayList;
import java.util.List;

public class ChannelScanService extends WebApiBase {

    /**
     * Must be set by the catalog injection in the constructor before any scan starts, because
     * startScanSubscription dereferences it.
     */
    protected ChannelSource scanner;

    /**
     * Filled once in the constructor and serialized as-is for both scan-type queries, as
     * [{"name":"DVB-C","type":1},...].
     */
    private final List<SupportedScanType> supportedScanTypes = new ArrayList<>();

    private class SupportedScanType {

        @SerializedName("name") String name;
        @SerializedName("type") int type;

        SupportedScanType(String name, int type) {
            this.name = name;
            this.type = type;
        }
    }

    /**
     * Holds the current scan's subscription so StopChannelScan can dispose it; null until the
     * first scan starts.
     */
    private io.reactivex.disposables.Disposable scanSubscription = null;

    /**
     * Shared between page calls and scan events; every access locks its channels list.
     */
    private final ChannelStore channelStore = new ChannelStore();

    public ChannelScanService(ManagedWebView webView) {
        super(webView);

        // The channel loader must be a ViewSettings, otherwise construction fails with a
        // ClassCastException.
        ViewSettings state = (ViewSettings) webView.getChannelLoader();

        // Injects the dependencies of this service, such as the scanner
        state.getState().injectCatalog(this);

        supportedScanTypes.add(new SupportedScanType("DVB-C", 1));
        supportedScanTypes.add(new SupportedScanType("DVB-T", 2));

        // DVB-T2 (type 3) is offered only when the inherited viewport is a Mag275Generic, so other
        // profiles list just types 1 and 2.
        if(viewport instanceof Mag275Generic) {
            supportedScanTypes.add(new SupportedScanType("DVB-T2", 3));
        }
    }

    @JavascriptInterface
    public String GetEPGBrief(String channelOrPid) {
        EventEnvelope envelope = new EventEnvelope();

        return traceStub(Salt.getGson().toJson(envelope), new Object[]{channelOrPid});
    }

    @JavascriptInterface
    public String GetSupportedScanTypes() {

        return traceStub(Salt.getGson().toJson(supportedScanTypes), new Object[0]);
    }

    /**
     * The argument only goes to tracing; the result is always the full supported list, the same as
     * GetSupportedScanTypes.
     */
    @JavascriptInterface
    public String GetCurrentScanTypes(String n) {

        return traceStub(Salt.getGson().toJson(supportedScanTypes), new Object[]{n});
    }

    @JavascriptInterface
    public String GetCurrentScanTypes() {

        return GetCurrentScanTypes("");
    }

    /**
     * The scan type is only traced; every start variant runs the same scanner subscription and
     * always reports 0.
     */
    @JavascriptInterface
    public int StartChannelScan(int scanType) {
        traceVoidStub(new Object[]{scanType});

        startScanSubscription();

        return 0;
    }

    @JavascriptInterface
    public int StartChannelScanManual(int frequency, int symbolRate, int frontendIndex, String polarization, String modulation) {
        traceVoidStub(new Object[]{frequency, symbolRate, frontendIndex, polarization, modulation});

        startScanSubscription();

        return 0;
    }

    @JavascriptInterface
    public int StartChannelScanManual(String json) {
        traceVoidStub(new Object[]{json});

        startScanSubscription();

        return 0;
    }

    /**
     * The null check covers a stop before any scan started, and the isDisposed check makes
     * repeated stops harmless.
     */
    @JavascriptInterface
    public int StopChannelScan() {
        traceVoidStub(new Object[0]);

        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }

        return 0;
    }

    /**
     * Behaves like the no-argument stop; userSelection is only traced.
     */
    @JavascriptInterface
    public int StopChannelScan(String userSelection) {
        traceVoidStub(new Object[]{userSelection});

        if (scanSubscription != null && !scanSubscription.isDisposed()) {
            scanSubscription.dispose();
        }

        return 0;
    }

    @JavascriptInterface
    public int TuneChannel(String param) {

        return traceStub(0, new Object[0]);
    }

    @JavascriptInterface
    public int TuneChannel(int a, int b) {

        return traceStub(0, new Object[]{a, b});
    }

    @JavascriptInterface
    public int UnTuneChannel() {

        return traceStub(0, new Object[0]);
    }

    @JavascriptInterface
    public int UnTuneChannel(String param) {

        return traceStub(0, new Object[]{param});
    }

    /**
     * The offset is only traced; the whole list is returned, serialized as {"channels":[...]}.
     */
    @JavascriptInterface
    public String GetChannelList(String offset) {

        // Holding the list lock while Gson walks it keeps addChannel and clearChannels, which lock
        // the same list, from changing it mid-serialization.
        synchronized (channelStore.channels) {
            return traceStub(Salt.getGson().toJson(channelStore), new Object[]{offset});
        }
    }

    @JavascriptInterface
    public String GetChannelList() {

        synchronized (channelStore.channels) {
            return traceStub(Salt.getGson().toJson(channelStore), new Object[0]);
        }
    }

    @JavascriptInterface
    public int ClearChannelList() {
        traceVoidStub(new Object[0]);

        channelStore.clearChannels();

        return 0;
    }

    /**
     * Numeric ids go to the two-argument form with offset -1 and anything else to queryEpg; for
     * example "12" becomes GetEPGSchedule("12", -1) and "abc" becomes queryEpg("abc"). Both return
     * an empty {"events":[]} envelope.
     */
    @JavascriptInterface
    public String GetEPGSchedule(String channelOrPid) {
        String result;

        try {
            // Used only as a test, its value is dropped; a null argument also throws
            // NumberFormatException here and so takes the queryEpg path.
            Integer.parseInt(channelOrPid);
        } catch(NumberFormatException e) {
            return queryEpg(channelOrPid);
        }

        result = GetEPGSchedule(channelOrPid, -1);

        return result;
    }

    @JavascriptInterface
    public String GetEPGSchedule(String channel, int offset) {
        EventEnvelope result = new EventEnvelope();

        return traceStub(Salt.getGson().toJson(result), new Object[]{channel, offset});
    }

    public String queryEpg(String pid) {
        EventEnvelope dummy = new EventEnvelope();

        return traceStub(Salt.getGson().toJson(dummy), new Object[]{pid});
    }

    @JavascriptInterface
    public int SetAntennaPower(int value) {

        return traceStub(0, new Object[]{value});
    }

    @JavascriptInterface
    public int SetAntennaPower(int v1, int v2) {

        return traceStub(0, new Object[]{v1, v2});
    }

    @SuppressWarnings("unused")
    private class ScanPlaceholder {
    }

    /**
     * Accepts scan parameters but keeps nothing from them.
     */
    @JavascriptInterface
    public void SetScanParams(String params) {
        traceVoidStub(new Object[]{params});

        // ScanPlaceholder has no fields, so the parsed object is dropped; the call's only effect
        // is that malformed JSON makes Gson throw JsonSyntaxException out of this method.
        Salt.getGson().fromJson(params, ScanPlaceholder.class);
    }

    @JavascriptInterface
    public boolean GetAntennaPower() {

        return traceStub(false, new Object[0]);
    }

    @JavascriptInterface
    public boolean GetAntennaPower(String params) {

        return traceStub(false, new Object[]{params});
    }

    /**
     * Removes only the first channel whose id matches, so with duplicate ids the later ones stay;
     * an unknown id changes nothing and still returns 0.
     */
    @JavascriptInterface
    public int RemoveChannel(int channelId) {

        synchronized (channelStore.channels) {
            // The stream ends at findFirst before remove runs, so the list is not changed while it
            // is being iterated, and the lock keeps scan events out meanwhile.
            com.annimon.stream.Stream.of(channelStore.channels)
                    .filter(ci -> ci.channelId == channelId)
                    .findFirst()
                    .ifPresent(channelStore.channels::remove);
        }

        return traceStub(0, new Object[]{channelId});
    }

    private void startScanSubscription() {
        // Clearing first means every scan, automatic or manual, reports only the channels it finds
        // itself.
        channelStore.clearChannels();

        // subscribeOn moves the scanner's work onto an IO thread, so the page call returns 0 at
        // once while events keep arriving in the background.
        scanSubscription = scanner.getScanEvents().subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(ResultListener.create(this), ErrorLogger.instance(), SubscriptionDisposer.of(scanSubscription));
    }

    /**
     * Runs once for each scan event. Progress results become event 40 and found channels become
     * event 41; any other result is dropped without logging or notifying the page.
     */
    void onScanEvent(ChannelSource.RequestResult scanEvent) throws Exception {
        String content;

        int eventId;

        if(scanEvent instanceof IntTriplet) {
            eventId = 40;

            // The ScanProgressEvent constructor takes a ChannelSource.ChannelStatus, so an
            // IntTriplet must be one for this to compile.
            content = Salt.getGson().toJson(new ScanProgressEvent((IntTriplet) scanEvent));
        } else if(scanEvent instanceof PortalConfig) {
            eventId = 41;

            ChannelInfo ci = new ChannelInfo((PortalConfig) scanEvent);

            // The channel is stored before its event is sent, so a GetChannelList call made in
            // response to event 41 already contains it.
            channelStore.addChannel(ci);

            content = Salt.getGson().toJson(ci);
        } else {
            return;
        }

        h.a.a_2.a("Scan progress: %s", content);

        // For a channel this runs a script of the form stbEvent.onEvent(41,
        // '{"scrambled":false,"isRadio":false,"id":7,...}').
        host.runScript("stbEvent.onEvent(" + eventId + ", '" + content + "')");
    }

    /**
     * Flat JSON form of a found channel, whose keys are fixed by the SerializedName annotations;
     * the constructor overwrites the false defaults of scrambled and isRadio.
     */
    static final class ChannelInfo {

        @SerializedName("scrambled") boolean scrambled = false;
        @SerializedName("isRadio") boolean isRadio = false;
        @SerializedName("id") int channelId;
        @SerializedName("name") String name;
        @SerializedName("channel_number") String channelNumber;
        @SerializedName("frequency") int frequency;
        @SerializedName("frontendIndex") int frontendIndex;
        @SerializedName("polarization") String polarization;
        @SerializedName("symbolRate") int symbolRate;
        @SerializedName("provider") String provider;

        ChannelInfo(PortalConfig scanEvent) {
            channelId = scanEvent.getId();
            name = scanEvent.getName();
            channelNumber = scanEvent.getChannelNumber();
            isRadio = scanEvent.isRadio();
            frequency = scanEvent.getFrequency();
            frontendIndex = scanEvent.getFrontendIndex();
            polarization = scanEvent.getPolarization();
            symbolRate = scanEvent.getSymbolRate();
            scrambled = scanEvent.isScrambled();
            provider = scanEvent.getProvider();
        }
    }

    /**
     * Nothing in this class ever adds to events, so every EPG method returns {"events":[]}.
     */
    private static final class EventEnvelope {
        @SerializedName("events") List<Object> events = new ArrayList<>();
    }

    /**
     * Progress payload for event 40, serialized as {"frequency":...,"progress":...,"state":...}.
     */
    private class ScanProgressEvent {

        @SerializedName("frequency") int frequency;
        @SerializedName("progress") int progress;
        @SerializedName("state") String state;

        ScanProgressEvent(ChannelSource.ChannelStatus scanProgressEvent) {
            frequency = scanProgressEvent.getFrequency();
            progress = scanProgressEvent.getProgress();
            // Only state 1 is named: state 1 gives "finished", while 0 and every other value give
            // an empty string.
            switch (scanProgressEvent.getState()) {
                case 0: {
                    state = "";
                    break;
                }
                case 1: {
                    state = "finished";
                    break;
                }
                default: {
                    state = "";
                    break;
                }
            }
        }
    }

    /**
     * Serializes as {"channels":[...]}; each mutation locks the list itself, the same object the
     * outer class locks for reads and removals.
     */
    private class ChannelStore {
        @SerializedName("channels") private final List<ChannelInfo> channels = new ArrayList<>();

        void addChannel(ChannelInfo channelInfo) {
            synchronized (channels) {
                channels.add(channelInfo);
            }
        }

        void clearChannels() {
            synchronized (channels) {
                channels.clear();
            }
        }
    }

}
