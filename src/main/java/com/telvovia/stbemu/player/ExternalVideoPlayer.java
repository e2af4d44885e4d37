/*
 * Plays a stream by handing its URL to another app rather than decoding it. prepare launches an
 * ACTION_VIEW intent, and the other controls only move the inherited state number or log a line.
 * Position, duration, volume and track queries return zero, empty observables or fresh
 * DefaultTrackPid objects, since nothing here follows the outside app. isPlaying reads the state
 * that play sets.
 */
package com.telvovia.stbemu.player;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Surface;

import com.telvovia.stbemu.player.api.AudioTrack;

import io.reactivex.Observable;
import h.a.a_2;

public class ExternalVideoPlayer extends AbstractPlayer {

    @Override
    public void play() {
        setState(2);
    }

    @Override
    public void prepare() {
        Intent nIntent = new Intent(Intent.ACTION_VIEW);

        // A blank URL only logs and leaves the state unchanged, so no activity is started.
        if (getDefaultUrl().trim().isEmpty()) {
            a_2.d("URL is NULL");
        } else {
            // State 8 is set before launching; if no app handles the intent, stopPlayback replaces
            // it with 5.
            setState(8);
            a_2.a("starting...", new Object[0]);
            nIntent.setDataAndType(Uri.parse(getDefaultUrl()), "video/*");
            nIntent.putExtra("position", 0);
            nIntent.putExtra("title", "");
            nIntent.putExtra("return_result", true);
            nIntent.putExtra("secure_uri", true);

            try {
                // Request code 1002 identifies this launch when the result comes back to the
                // activity's onActivityResult.
                activity.startActivityForResult(nIntent, 1002);
            } catch (ActivityNotFoundException e) {
                stopPlayback();
            }
        }
    }

    @Override
    public void stopPlayback() {
        super.stopPlayback();
        setState(5);
    }

    @Override
    public void pause() {
        setState(4);
    }

    @Override
    public void seekTo(long position) {
        a_2.a("seekTo()", new Object[0]);
    }

    @Override
    public long getCurrentPosition() {
        return 0L;
    }

    @Override
    public long getDuration() {
        return 0L;
    }

    @Override
    public boolean isPlaying() {
        // True only while the state is 2, and only play() sets 2 here; pause sets 4 and
        // stopPlayback sets 5.
        return currentState == 2;
    }

    @Override
    public int getPlaybackState() {
        return 0;
    }

    @Override
    public void setSurface(Surface surface, Activity activity) {

    }

    @Override
    public void clearSurface() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void release() {
        a_2.a("release()", new Object[0]);
    }

    @Override
    public void onPlaybackEvent(int speed) {
        a_2.a("setSpeed(" + speed + ")", new Object[0]);
    }

    @Override
    public int getSelectedVideoTrack() {
        return 0;
    }

    @Override
    public int getVolume() {
        return 0;
    }

    @Override
    public void setVolume(int volume) {
        a_2.a("setVolume(" + volume + ")", new Object[0]);
    }

    @Override
    public void setAudioTrack(int value) {
        a_2.a("setAudioTrack()", new Object[0]);
    }

    @Override
    public void setSubtitleTrack(int value) {
        a_2.a("setSpuTrack(" + value + ")", new Object[0]);
    }

    @Override
    public long getBufferedPosition() {
        return 0L;
    }

    @Override
    public long getBufferedDuration() {
        return 0L;
    }

    @Override
    public void onMessage(String value) {
        a_2.a("setSubtitlesEncoding(" + value + ")", new Object[0]);
    }

    @Override
    public AudioTrack getVideoTrack() {
        // Each call builds a new DefaultTrackPid, so callers never share one instance.
        return new DefaultTrackPid();
    }

    @Override
    public Observable<AudioTrack> getAudioTracks() {
        return Observable.empty();
    }

    @Override
    public AudioTrack getAudioTrack() {
        return new DefaultTrackPid();
    }

    @Override
    public Observable<AudioTrack> getSubtitleTracks() {
        return Observable.empty();
    }

    @Override
    public AudioTrack getTextTrack() {
        return new DefaultTrackPid();
    }

    @Override
    public boolean isLive() {
        return false;
    }
}
