/*
 * Forwards player state changes to the page as stbEvent.onEvent calls and exposes event hooks to
 * JavaScript. The constructor subscribes to PlayerManager's status subject, and StateEventConsumer
 * passes each status to handleStateChange. handleStateChange maps the status to one or more
 * internal codes, and sendEvent turns each code into the number passed to the script, or sends
 * nothing. onDeactivate disposes the subscription, and most other JavaScript-facing methods only
 * pass their arguments to traceVoidStub.
 */
package com.telvovia.stbemu.bridge;

import android.webkit.JavascriptInterface;

import com.telvovia.stbemu.webapi.WebApiBase;
import com.telvovia.stbemu.player.PlayerManager;
import com.telvovia.stbemu.player.api.PlayerStatus;
import com.telvovia.stbemu.browser.ManagedWebView;

public class EventBridge extends WebApiBase {

    /**
     * Held so that onDeactivate can stop delivery.
     */
    private io.reactivex.disposables.Disposable subscription = null;

    public EventBridge(ManagedWebView hostActivity) {
        super(hostActivity);

        // Because this runs in the constructor, status events can arrive as soon as the object
        // exists.
        subscribe();
    }

    @Override
    public void onDeactivate() {
        super.onDeactivate();

        if (subscription != null) {
            // The field is not reset and nothing here subscribes again, so after deactivation this
            // bridge receives no more statuses.
            subscription.dispose();
        }
    }

    private void subscribe() {
        subscription = PlayerManager
                .getInstance()
                .getStatusSubject()
                .subscribe(StateEventConsumer.of(this), ErrorPrinter2.instance());
    }

    /*package*/ void handleStateChange(PlayerStatus status) throws Exception {
        // A stopped status produces no events, whatever its numeric code.
        if (status.isStopped()) {
            return;
        }

        // Only statuses 1, 4, 5, 6 and 8 are handled; any other value sends nothing.
        switch (status.getStatus()) {
            case 1:
                sendEvent(1);
                break;

            case 8:
                // Status 8 expands to four internal codes in this order; sendEvent turns them into
                // script events 7, 2 and 4, because code 8 maps to nothing.
                sendEvent(7);
                sendEvent(10);
                sendEvent(8);
                sendEvent(2);
                break;

            // sendEvent maps internal codes 4 and 5 to 0, so statuses 4 and 5 send no script
            // event.
            case 4:
                sendEvent(4);
                break;

            case 6:
                // Internal code 6 becomes script event 5.
                sendEvent(6);
                break;

            case 5:
                sendEvent(5);
                break;
        }
    }

    @JavascriptInterface
    public void onEvent(int event) {
        traceVoidStub(event);
    }

    @JavascriptInterface
    public void onEvent(int event, String extra) {
        traceVoidStub(event, extra);
    }

    @JavascriptInterface
    public void onBroadcastMessage(int message, String status, String extra) {
        traceVoidStub(message, status, extra);


    }

    @JavascriptInterface
    public void onInternetStateChange() {
        traceVoidStub();


    }

    @JavascriptInterface
    public void onLanguageChange() {
        traceVoidStub();


    }

    @JavascriptInterface
    public void onMediaAvailable() {
        traceVoidStub();


    }

    @JavascriptInterface
    public void onMessage(int code, String status, String body) {
        traceVoidStub(code, status, body);


    }

    @JavascriptInterface
    public void onMount(int devIndex) {
        traceVoidStub(devIndex);


    }

    @JavascriptInterface
    public void onNetworkStateChange(int state) {
        traceVoidStub(state);


    }

    @JavascriptInterface
    public void onScreenSaverActivation(int devIndex) {
        traceVoidStub(devIndex);


    }

    @JavascriptInterface
    public void onScreenSaverOverride() {
        traceVoidStub();


    }

    @JavascriptInterface
    public void onWindowActivated() {
        traceVoidStub();


    }

    @JavascriptInterface
    public void sendEvent(int pseudoStatus) {
        // Starts at 1 so that internal code 1 passes through unchanged as event 1.
        int event = 1;

        try {
            stubVoid(pseudoStatus);

            // Translate the internal code into the code passed to stbEvent.onEvent; 0 means nothing is sent
            switch (pseudoStatus) {
                case 1:
                    break;

                case 2:
                    event = 4;
                    break;

                case 4:
                case 5:
                case 9:
                    event = 0;
                    break;

                case 6:
                    event = 5;
                    break;

                case 7:
                    event = 7;
                    break;

                case 10:
                    event = 2;
                    break;

                default:
                    event = 0;
                    break;
            }

            // Example: sendEvent(10) sets event to 2 and runs stbEvent.onEvent(2), while
            // sendEvent(9) leaves 0 and runs nothing.
            if (event != 0) {
                h.a.a_2.a("Called from " + this);
                host.runScript("stbEvent.onEvent(" + event + ")");
            }
        }
        catch (Exception e) {
            // Exceptions from stubVoid or runScript are printed and swallowed, so
            // handleStateChange goes on to its next code.
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void onWebBrowserProgress(int progress) {
        traceVoidStub(progress);


    }

    @JavascriptInterface
    public void onPortalEvent(String data) {
        traceVoidStub(data);


    }
}
