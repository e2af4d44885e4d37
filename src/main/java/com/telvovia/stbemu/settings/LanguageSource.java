/*
 * Subscription source that reads the language asset, logs each line, parses it into a track and
 * emits it, then completes.
 */
package com.telvovia.stbemu.settings;

import android.content.Context;

import com.telvovia.stbemu.actions2.Utils;

import java.util.concurrent.atomic.AtomicInteger;

final class LanguageSource implements io.reactivex.ObservableOnSubscribe {

    private final Context context;

    private LanguageSource(Context context) {
        this.context = context;
    }

    public static io.reactivex.ObservableOnSubscribe create(Context context) {
        return new LanguageSource(context);
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter emitter) throws Exception {
        String data = Utils.readAsset(context, "mag/languages_utf8.txt");

        // Splits on LF or CRLF; String.split drops trailing empty lines, but an empty asset still
        // yields one empty line and so one "unknown" track.
        com.annimon.stream.Stream.of(data.split("\\r?\\n"))
                .peek(LanguageInfoLogger.instance())
                .map(LanguageParser.create(new AtomicInteger(0)))
                .forEach(LanguageEmitter.create(emitter));
        // An exception thrown by readAsset or a cast leaves subscribe before this point, and
        // Observable.create reports it through onError.
        emitter.onComplete();
    }
}
