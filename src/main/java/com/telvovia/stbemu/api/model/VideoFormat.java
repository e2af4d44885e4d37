/*
 * Builds a Gson-serialized video format from a ConfigNode's width and height. It reduces them by
 * their greatest common divisor into hPAR and vPAR, while frameRate keeps its 30.0 default because
 * nothing here sets it.
 */
package com.telvovia.stbemu.api.model;

import com.google.gson.annotations.SerializedName;
import com.telvovia.stbemu.player.api.ConfigNode;

public class VideoFormat {

    @SerializedName("frameRate")
    public float frameRate = 30.0f;

    @SerializedName("hPAR")
    public int hPAR = 16;

    @SerializedName("vPAR")
    public int vPAR = 9;

    @SerializedName("pictureWidth")
    public int pictureWidth;

    @SerializedName("pictureHeight")
    public int pictureHeight;

    public VideoFormat(ConfigNode configNode) {
        pictureWidth = configNode.getVideoWidth();
        pictureHeight = configNode.getVideoHeight();
        computeAspectRatio();
    }

    /**
     * Euclid's algorithm, recursing on (b, a mod b) until b is 0; gcd(1920, 1080) passes through
     * 840, 240 and 120 and returns 120.
     */
    static int gcd(int number1, int number2) {
        if (number2 == 0) {
            return number1;
        }
        return gcd(number2, number1 % number2);
    }

    void computeAspectRatio() {
        int gcd = gcd(pictureWidth, pictureHeight);
        // The gcd is 0 only when both dimensions are 0, so the divisions below never divide by
        // zero and that case falls back to 16:9. A 1920x1080 picture gives 16 and 9 directly, and
        // a 0x1080 picture gives 0 and 1.
        if (gcd == 0) {
            hPAR = 16;
            vPAR = 9;
            return;
        }
        hPAR = pictureWidth / gcd;
        vPAR = pictureHeight / gcd;
    }

}
