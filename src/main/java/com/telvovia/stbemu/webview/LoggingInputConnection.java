/*
 * Wraps a WebView's input connection. Soft-keyboard calls are forwarded to the target when one
 * exists, and are answered with a neutral value (empty text, 0 or false) when the target is null.
 * commitText also turns the first committed character into a key-event script on the owning
 * StbWebView when its ignoreKeys field is 1. performEditorAction hides the soft keyboard instead
 * of forwarding the action. Forwarded calls go to the stored target field directly, not through
 * the superclass delegation.
 */
package com.telvovia.stbemu.webview;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.webapi.KeyEventState;

class LoggingInputConnection extends InputConnectionWrapper {
    private final TagLogger LOG = TagLogger.create(LoggingInputConnection.class);
    private StbWebView owner;
    /**
     * The same object that is passed to the superclass constructor; it is kept here so that each
     * override can test it for null before forwarding.
     */
    private InputConnection inputConnection;

    /**
     * mutable goes straight to InputConnectionWrapper. webView must be non-null, because
     * commitText and performEditorAction dereference the owner without a check.
     */
    LoggingInputConnection(StbWebView webView, InputConnection target, boolean mutable) {
        super(target, mutable);
        this.owner = webView;
        this.inputConnection = target;
    }

    @Override
    public CharSequence getTextBeforeCursor(int n, int flags) {
        return inputConnection == null ? "" : inputConnection.getTextBeforeCursor(n, flags);
    }

    @Override
    public CharSequence getTextAfterCursor(int n, int flags) {
        return inputConnection == null ? "" : inputConnection.getTextAfterCursor(n, flags);
    }

    @Override
    public CharSequence getSelectedText(int flags) {
        if (inputConnection == null) {
            return "";
        }
        this.LOG.debug("    -> " + inputConnection.getSelectedText(flags));
        return inputConnection.getSelectedText(flags);
    }

    @Override
    public int getCursorCapsMode(int reqModes) {
        return inputConnection == null ? 0 : inputConnection.getCursorCapsMode(reqModes);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest request, int flags) {
        // A fresh empty ExtractedText, rather than null, is returned when there is no target.
        return inputConnection == null ? new ExtractedText() : inputConnection.getExtractedText(request, flags);
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        this.LOG.debug("deleteSurroundingText: " + beforeLength + ", " + afterLength);
        // The debug line is written even when there is no target; in that case the call returns
        // false.
        return inputConnection != null && inputConnection.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean setComposingText(CharSequence text, int newCursorPosition) {
        return inputConnection != null && inputConnection.setComposingText(text, newCursorPosition);
    }

    @Override
    public boolean setComposingRegion(int start, int end) {
        if (inputConnection != null) {
            return inputConnection.setComposingRegion(start, end);
        }
        // Like the other methods, this one returns a neutral value when the target is null.
        return false;
    }

    @Override
    public boolean finishComposingText() {
        return inputConnection != null && inputConnection.finishComposingText();
    }

    @Override
    public boolean commitText(CharSequence text, int newCursorPosition) {
        boolean retVal = false;
        // When owner.ignoreKeys is 1, only the first character goes to the page, as both arguments
        // of a KeyEventState whose string form is run as script. For example, committing "ab"
        // sends a script built from 'a' alone. This happens before, and independently of, the
        // forwarding below.
        if (this.owner.ignoreKeys == 1 && text != null && text.length() > 0) {
            char key = text.charAt(0);
            this.owner.evaluateScript(new KeyEventState(key, key).toString());
        }
        // Text is forwarded only when both the target and the text are non-null. A
        // NullPointerException from the target is swallowed, and false is returned.
        if (!(this.inputConnection == null || text == null)) {
            try {
                retVal = this.inputConnection.commitText(text, newCursorPosition);
            } catch (NullPointerException e) {
            }
        }
        return retVal;
    }

    @Override
    public boolean commitCompletion(CompletionInfo text) {
        return this.inputConnection != null && this.inputConnection.commitCompletion(text);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return this.inputConnection != null && this.inputConnection.commitCorrection(correctionInfo);
    }

    @Override
    public boolean setSelection(int start, int end) {
        return this.inputConnection != null && this.inputConnection.setSelection(start, end);
    }

    @Override
    public boolean performEditorAction(int editorAction) {
        this.LOG.debug("performEditorAction: " + editorAction);
        // Whatever the action code, the soft keyboard is hidden for the owner's window and true is
        // returned; the action itself is never passed to the target.
        switch (editorAction) {
            case 7:
                this.owner.inputMethodManager.hideSoftInputFromWindow(this.owner.getWindowToken(), 0);
                break;
            default:
                this.owner.inputMethodManager.hideSoftInputFromWindow(this.owner.getWindowToken(), 0);
                break;
        }
        return true;
    }

    @Override
    public boolean performContextMenuAction(int id) {
        return this.inputConnection != null && this.inputConnection.performContextMenuAction(id);
    }

    @Override
    public boolean beginBatchEdit() {
        return this.inputConnection != null && this.inputConnection.beginBatchEdit();
    }

    @Override
    public boolean endBatchEdit() {
        return this.inputConnection != null && this.inputConnection.endBatchEdit();
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        // A null event is rejected here instead of being passed on.
        return this.inputConnection != null && event != null && this.inputConnection.sendKeyEvent(event);
    }

    @Override
    public boolean clearMetaKeyStates(int states) {
        return this.inputConnection != null && this.inputConnection.clearMetaKeyStates(states);
    }

    @Override
    public boolean reportFullscreenMode(boolean enabled) {
        return this.inputConnection != null && this.inputConnection.reportFullscreenMode(enabled);
    }

    @Override
    public boolean performPrivateCommand(String action, Bundle data) {
        return this.inputConnection != null && this.inputConnection.performPrivateCommand(action, data);
    }
}
