/*
 * Holds one playable item's URL, timings, media metadata and display strings in nullable fields,
 * hands them out as Optionals, and serializes them to JSON in toString. The source type code is
 * either set directly or, when it is 0, derived from the URL through LowerCaseMapper,
 * ProtocolTypeMapper and access$1800. Several setters write a field other than the one their name
 * suggests, and the JSON keys follow the fields.
 */
package com.telvovia.stbemu.player;

import com.annimon.stream.Optional;

import java.net.URI;

import org.json.JSONException;
import org.json.JSONObject;

public class MediaSource implements com.telvovia.stbemu.player.api.MediaSource {
    private String url;
    private Long duration;
    private Long bitrate;
    private Long colorDepth;
    private String resolution;
    private Integer resolutionX;
    private Integer resolutionY;
    private Long sampleFrequency;
    private Long size;
    private URI importUri;
    private Long nrAudioChannels;
    private int sourceType;
    private String protocol;
    private Long audioTrackSetting;
    private String subtitleTrack = null;
    private String audioTrack = null;

    public MediaSource(String url, long duration, int sourceType) {
        this.url = url;
        this.duration = duration;
        this.sourceType = sourceType;
        this.protocol = "auto";
    }

    public MediaSource() {
        // Defaults to an empty URL, zero duration and source type 0, so resolveSourceType later
        // yields 0 for it.
        this("", 0L, 0);
    }

    protected int resolveSourceType() {
        return sourceType != 0 ? sourceType : ((Integer) getUrl()
                .map(LowerCaseMapper.getInstance())
                .map(ProtocolTypeMapper.getInstance())
                .get()).intValue();
    }

    /**
     * Case-sensitive match of the whole string against five literals, giving 1 to 5; anything
     * else, including an empty URL, gives 0. A null argument throws NullPointerException in the
     * switch.
     */
    static Integer access$1800(String s) {
        Integer integer;
        switch (s) {
            case "/":
                integer = 1;
                break;
            case "rtp://":
                integer = 2;
                break;
            case "udp://":
                integer = 3;
                break;
            case "rtsp://":
                integer = 4;
                break;
            case "smb://":
                integer = 5;
                break;
            default:
                integer = 0;
                break;
        }
        return integer;
    }

    @Override
    public void clear() {
        // Fills sourceType from the URL only when it is 0, because resolveSourceType returns a
        // nonzero value unchanged, so repeated calls give the same result.
        sourceType = resolveSourceType();
    }

    @Override
    public String toString() {
        JSONObject json = new JSONObject();

        try {
            // org.json drops a key whose value is null, so unset fields are left out. The position
            // key carries the value stored by setTimeout.
            json.put("url", url);
            json.put("duration", duration);
            json.put("position", audioTrackSetting);
            json.put("sourceType", sourceType);
            json.put("bitrate", bitrate);
            json.put("colorDepth", colorDepth);
            json.put("resolution", resolution);
            json.put("resolutionX", resolutionX);
            json.put("resolutionY", resolutionY);
            json.put("sampleFrequency", sampleFrequency);
            json.put("size", size);
            json.put("importUri", importUri);
            json.put("nrAudioChannels", nrAudioChannels);
            json.put("protocol", protocol);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    @Override
    public Optional<String> observeTitle() {
        return Optional.ofNullable(audioTrack);
    }

    @Override
    public void setTitle(String title) {
        this.audioTrack = title;
    }

    @Override
    public Optional<String> observeSubtitle() {
        return Optional.ofNullable(subtitleTrack);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitleTrack = subtitle;
    }

    @Override
    public Optional<String> observeLogo() {
        // Returns protocol, which the constructor sets to "auto" and no method here changes.
        return Optional.ofNullable(protocol);
    }

    @Override
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Optional<String> getUrl() {
        return Optional.ofNullable(url);
    }

    @Override
    public void setStatus(int status) {
        this.sourceType = status;
    }

    @Override
    public int getStatus() {
        return sourceType;
    }

    /**
     * Writes duration, the field that observePosition reads and the duration key holds; the
     * constructor's duration argument sets its first value.
     */
    @Override
    public void setPosition(Long position) {
        this.duration = position;
    }

    @Override
    public Optional<Long> observePosition() {
        return Optional.ofNullable(duration);
    }

    @Override
    public void setDuration(Long duration) {
        this.bitrate = duration;
    }

    @Override
    public void setEndTime(Long endTime) {
        this.colorDepth = endTime;
    }

    @Override
    public void setUserAgent(String userAgent) {
        this.resolution = userAgent;
    }

    @Override
    public void setBitrate(Long bitrate) {
        this.sampleFrequency = bitrate;
    }

    @Override
    public void setBufferedTime(Long bufferedTime) {
        this.size = bufferedTime;
    }

    @Override
    public void setStreamUri(URI streamURI) {
        this.importUri = streamURI;
    }

    @Override
    public void setLastUpdate(Long timestamp) {
        this.nrAudioChannels = timestamp;
    }

    /**
     * Writes audioTrackSetting, which getStartPosition returns and toString emits under the
     * position key.
     */
    @Override
    public void setTimeout(Long timeout) {
        this.audioTrackSetting = timeout;
    }

    @Override
    public Optional<Long> getStartPosition() {
        return Optional.ofNullable(audioTrackSetting);
    }
}
