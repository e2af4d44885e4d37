// Stand-in for ExoPlayer 2's audio.AudioCapabilitiesReceiver and its Listener (c_2.b_2) (shortened name as the
// code uses it; ExoPlayer is not served here): a()=register, b()=unregister; the listener hears of HDMI audio
// plug changes.
package com.google.android.exoplayer2.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class c_2 {
    private final Context context;
    private final b_2 listener;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Notifies on every broadcast; the library's notifies only when capabilities change.
            listener.a(new com.google.android.exoplayer2.a.b_2());
        }
    };

    public c_2(Context context, b_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    public void a() {
        context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_HDMI_AUDIO_PLUG));
    }

    public void b() {
        context.unregisterReceiver(receiver);
    }

    public interface b_2 {
        void a(com.google.android.exoplayer2.a.b_2 audioCapabilities);
    }
}
