package com.telvovia.stbemu.fs;

import java.net.URI;

/**
 * One stream resource of a media item as a UPnP server lists it; duration is in milliseconds.
 */
public class ChannelRecord {
    /**
     * All fields are boxed and start null, so an attribute the server leaves out stays null rather
     * than 0.
     */
    public Long bitrate;
    public Long bitsPerSample;
    public Long colorDepth;
    public Long duration;
    public URI importUri;
    public Long nrAudioChannels;
    public String protection;
    public String resolution;
    public Long sampleFrequency;
    public Long size;
    public String value;
    public String title;
}
