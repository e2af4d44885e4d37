/*
 * Keeps the app's WebViews in one process-wide manager: a stack whose top is the front view, plus
 * the FrameLayout they are drawn in. buildWebView gives each new view the next id from a counter,
 * adds it to the container, pushes it and opens a URI. getWebViewsById finds a view by id, and the
 * small consumer classes act on it. Removal takes a view off the stack at once and destroys it
 * later on the main thread, after the new top is brought forward. setContainer has to run before
 * any view is built, released or destroyed, as those steps use the container directly.
 */
package com.telvovia.stbemu.webview;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.telvovia.stbemu.App;
import com.telvovia.stbemu.actions2.Utils;
import com.telvovia.stbemu.browser.ApiResult;
import com.telvovia.stbemu.browser.ManagedWebView;
import com.telvovia.stbemu.firmware.FirmwareController;
import com.telvovia.stbemu.firmware.di.FirmwareInjector;

import java.net.URI;
import java.util.List;
import java.util.Stack;

public final class WebViewManager implements FirmwareController {

    // region FIELDS

    private static volatile WebViewManager instance;
    /**
     * Streams walk it bottom to top. bringWebViewToFront removes a view before pushing it again,
     * so no view is listed twice.
     */
    private final Stack<ManagedWebView> webViewStack = new Stack<>();
    private FrameLayout container;
    /**
     * The last id handed out; 0 means none since creation or since the last destroyAll.
     */
    private int webViewCounter;
    /**
     * Held only for getState and setState; nothing else here reads it.
     */
    private FirmwareInjector inputHandler;
    private Context context;

    // endregion

    private WebViewManager(final Context context) {
        webViewCounter = 0;
        this.context = context;
    }

    /**
     * Double-checked locking on the volatile field creates the manager once, with the application
     * object from App.getInstance() as its context.
     */
    public static WebViewManager getInstance() {
        WebViewManager result = instance;
        if (result == null) {
            synchronized (WebViewManager.class) {
                result = instance;
                if (result == null) {
                    instance = result = new WebViewManager(App.getInstance());
                }
            }
        }
        return result;
    }

    @Override
    public void setContainer(FrameLayout container) {
        this.container = container;
    }

    private void resetWebViewCounter() {
        webViewCounter = 0;
    }

    private int nextWebViewId() {
        // Pre-increment, so the first view after a reset gets id 1, which getMainWebViews treats
        // as the main view.
        return ++webViewCounter;
    }

    @Override
    public Optional<ManagedWebView> getMainWebViews() {
        return getWebViewsById(1);
    }

    @Override
    public Optional<ManagedWebView> getWebViewsById(int id) {
        // Walks the stack bottom to top and returns the first view with the id; the identity
        // function only casts the raw elements. Ids are unique until destroyAll resets the
        // counter.
        return Stream.of(webViewStack)
                .map(WebViewIdentityFunction.get())
                .filter(WebViewIdPredicate.of(id))
                .findFirst();
    }

    private void pushWebView(ManagedWebView webView) {
        this.webViewStack.push(webView);
    }

    public void removeWebView(ManagedWebView webView) {
        removeWebViewById(webView.getWebViewId());
    }

    @Override
    public void removeWebViewById(int id) {
        // Does nothing when no view has the id.
        getWebViewsById(id).ifPresent(DetachWebViewConsumer.of(this));
    }

    void detachWebView(ManagedWebView webView) {
        // The view leaves the stack at once, so lookups no longer find it. The container and view
        // changes are posted to the main thread through RemoveWebViewTask.
        webViewStack.remove(webView);
        Utils.runOnMainThread(context, RemoveWebViewTask.of(this, webView));
    }

    void destroyWebView(ManagedWebView webView) {
        // The current top, which no longer includes the removed view, is brought forward and
        // focused before the old view is removed. An empty stack skips this.
        if (!webViewStack.empty()) {
            selectWebView(webViewStack.peek());
        }

        webView.cleanUp();

        h.a.a_2.a("Removing WebView from activity");
        container.removeView((View) webView);
        h.a.a_2.a("Destroying WebView...");
        webView.destroy();
    }

    @Override
    public Optional<ManagedWebView> getTopWebView() {
        // peek on an empty stack throws EmptyStackException, so an empty stack gives an empty result.
        return webViewStack.empty() ? Optional.<ManagedWebView>empty() : Optional.ofNullable(webViewStack.peek());
    }

    @Override
    public void selectWebView(ManagedWebView webView) {
        // Goes by id, so a view that is not in the stack is ignored, and one that is moves to the
        // top.
        setTopWebView(webView.getWebViewId());
    }

    @Override
    public void setJavaScriptEnabled(final boolean isEnabled) {
        // Only the view with id 1 changes; other views keep their JavaScript setting.
        getMainWebViews().ifPresent(JavaScriptToggleConsumer.of(isEnabled));
    }

    @Override
    public Optional<ApiResult> getTopInputHandler() {
        // Empty when the stack is empty; otherwise the top view's input handler.
        return getTopWebView().map(InputHandlerFunction.get());
    }

    private void setTopWebView(int id) {
        h.a.a_2.a("setTopWebView: %d", id);
        getWebViewsById(id).ifPresent(BringToFrontConsumer.of(this));
    }

    void bringWebViewToFront(final ManagedWebView webView) {
        // Removing before pushing keeps one entry per view, and a view not yet in the stack is
        // simply added on top.
        synchronized (webViewStack) {
            if (webViewStack.contains(webView)) {
                webViewStack.remove(webView);
            }
            webViewStack.push(webView);
        }
        // bringToFront raises the view in its parent's drawing order, and requestFocus sends key
        // input to it.
        webView.bringToFront();
        webView.requestFocus();
        webView.forceLayout();
    }

    @Override
    public void onPause() {
        h.a.a_2.a("onPause()");
    }

    public void onResume() {
        h.a.a_2.a("onResume()");
        // Restores focus to the front view. Nothing happens if no view exists.
        getTopWebView().ifPresent(FocusConsumer.get());
    }

    @Override
    public void onStop() {
        // Pauses every view in the stack; the stack and the ids stay as they are.
        Stream.of(webViewStack).forEach(WebViewPauseConsumer.get());
    }

    /**
     * Безусловно удаляет все ВебВью.
     */
    @Override
    public void destroyAll() {
        // releaseWebView leaves the stack alone, so the stack is cleared only after the loop. The
        // counter reset makes the next view id 1, the main view again.
        Stream.of(webViewStack).forEach(ReleaseWebViewConsumer.of(this));
        webViewStack.clear();
        resetWebViewCounter();
    }

    void releaseWebView(ManagedWebView webView) {
        // Unlike destroyWebView, this brings no other view forward.
        webView.cleanUp();
        container.removeView((View) webView);
        webView.destroy();
    }

    public static StbWebView createWebView(final Context context) {
        return buildWebView(context, null);
    }

    @Override
    public Optional<ManagedWebView> createWebView(final Context context, final String url) {
        // A null url returns empty without creating a view, and a malformed one makes URI.create
        // throw IllegalArgumentException.
        return (url != null) ? createWebView(context, URI.create(url)) : Optional.empty();
    }

    public Optional<ManagedWebView> createWebView(final Context context, URI url) {
        // buildWebView always returns a view, so this Optional is present unless building throws.
        return Optional.ofNullable(buildWebView(context, url));
    }

    public static StbWebView buildWebView(final Context context, final URI uri) {
        StbWebView webView = new StbWebView(context);

        // The id is set before the view is added or pushed, so every stacked view has its id.
        webView.setWebViewId(getInstance().nextWebViewId());

        h.a.a_2.a("==== CREATE WEB VIEW, ID: %d ====", webView.getWebViewId());

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);

        // Index -1 appends the view as the container's last child, which draws it above the
        // earlier ones.
        getInstance().container.addView(webView, -1, layoutParams);

        // New views go on top of the stack, matching their place in the container.
        getInstance().pushWebView(webView);

        webView.setWebChromeClient(new WebChromeHandler(webView));
        webView.setWebViewClient(new EmuWebViewClient(webView));

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // The null uri from createWebView(Context) is passed on to openWindow as well.
        webView.openWindow(uri);
        return webView;
    }

    @Override
    public List<ManagedWebView> getWebViewStack() {
        // Returns the live stack itself, so a change made through this list changes the manager's
        // stack.
        return this.webViewStack;
    }

    @Override
    public void showKeyboard(boolean show) {
        h.a.a_2.a("showKeyboard()");
        // Only the top view gets the keyboard request.
        getTopWebView().ifPresent(KeyboardVisibilityConsumer.of(show));
    }

    public void resetInputHandlers() {
        // Reloads the keymaps of every view, not only the top one.
        Stream.of(webViewStack).forEach(InputHandlerResetConsumer.get());
    }

    @Override
    public void hideWebView(int id) {
        // Hides the view with GONE but leaves it in the stack, so it can still be the top view.
        getWebViewsById(id).ifPresent(HideWebViewConsumer.get());
    }

    // region DUMMY STATE

    @Override
    public FirmwareInjector getState() {
        return this.inputHandler;
    }

    @Override
    public void setState(final FirmwareInjector inputHandler) {
        this.inputHandler = inputHandler;
    }

    // endregion
}
