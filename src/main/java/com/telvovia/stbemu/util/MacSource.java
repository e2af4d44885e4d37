/*
 * Reads MAC addresses from the device's network interfaces and provides two URL-escaping helpers.
 * The interface lookups enumerate NetworkInterface and format each address byte as an upper-case
 * hex pair joined by colons. On any exception they fall back to an empty string or to a MacInfo
 * with null fields. The Wi-Fi variant asks WifiManager for the address instead. UriParser calls
 * encodeUrl to escape query and fragment parts.
 */
package com.telvovia.stbemu.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import h.a.a_2;

import java.io.UnsupportedEncodingException;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class MacSource {

    /**
     * Returns the address of the first enumerated interface whose name equals interfaceName
     * ignoring case, or of the first interface at all when interfaceName is null. The search stops
     * at that interface, so if it has no hardware address the result is "" and no further
     * interface is checked.
     */
    public static String getMacAddress2(String interfaceName) {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                if (interfaceName != null) {
                    if (!intf.getName().equalsIgnoreCase(interfaceName)) continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac==null) return "";
                StringBuilder buf = new StringBuilder();
                // %02X on a byte prints its unsigned value, so bytes {0x00, 0x1A, -1} become
                // "00:1A:FF:". The next line removes the trailing colon to give "00:1A:FF", and
                // its length check lets an empty address yield "".
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
                return buf.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getWifiMacAddress(Context c) {
        WifiManager manager = (WifiManager) c.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = manager.getConnectionInfo();
        return info.getMacAddress();
    }

    public static String getEthMacAddress() {
        // Delegates with the fixed name "eth0", so the result is "" when no interface has that
        // name.
        return getMacAddress2("eth0");
    }

    /**
     * Result holder for getFirstMacInfo; both fields stay null when no usable interface is found
     * or enumeration throws.
     */
    public static class MacInfo {
        public String address;
        public String interfaceName;
    }

    /**
     * Returns the first non-loopback interface that has a hardware address, in enumeration order,
     * together with its name.
     */
    public static MacInfo getFirstMacInfo(){
        a_2.a("Looking for first available MAC address..");
        MacInfo result = new MacInfo();
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                a_2.a("Checking interface " +intf.getName()+": " + intf.getName());
                if(intf.isLoopback()) {
                    a_2.a("........Skipping loopback interface");
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                // Interfaces without a hardware address are passed over rather than ending the
                // search, unlike in getMacAddress2.
                if (mac==null) continue;
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
                String mac_str = buf.toString();
                a_2.a("Found MAC"+":"+mac_str);
                result.address = mac_str;
                result.interfaceName = intf.getName();
                return result;
            }
        } catch (Exception ignored) { }
        return result;
    }

    /**
     * Finds the same address as getFirstMacInfo without the interface name, and returns "" when no
     * interface qualifies or enumeration throws.
     */
    public static String getFirstMacAddress(){
        a_2.a("Looking for first available MAC address..");
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                a_2.a("Checking interface " +intf.getName()+": " + intf.getName());
                if(intf.isLoopback()) {
                    a_2.a("........Skipping loopback interface");
                    continue;
                }
                byte[] mac = intf.getHardwareAddress();
                if (mac==null) continue;
                StringBuilder buf = new StringBuilder();
                for (byte aMac : mac) buf.append(String.format("%02X:", aMac));
                if (buf.length()>0) buf.deleteCharAt(buf.length()-1);
                String mac_str = buf.toString();
                a_2.a("Found MAC"+":"+mac_str);
                return mac_str;
            }
        } catch (Exception ignored) { }
        return "";
    }

    /**
     * Replaces six characters with percent escapes one after another; because "%" itself is never
     * replaced, earlier escapes are not escaped again. For example, "a b-c|d" becomes
     * "a%20b%2Dc%7Cd".
     */
    public static String escapeUrl(String url){
        return url.replace("|","%7C").replace(" ","%20")
                .replace("{","%7B").replace("}","%7D")
                .replace("\"","%22").replace("-","%2D");
    }

    /**
     * Null yields null. URLEncoder output is then adjusted: "-" is forced to %2D, spaces (written
     * by URLEncoder as "+") become %20, and ( ) ' ! ~ : , = & are turned back into literals so
     * query separators survive. A literal "+" in the input is already %2B, so only spaces are
     * touched. For example, "a b:c=1&d" encodes to "a+b%3Ac%3D1%26d" and ends as "a%20b:c=1&d".
     */
    public static String encodeUrl(String url){
        if (url == null)
            return null;
        try {
            return java.net.URLEncoder.encode(url, "UTF-8")
                    .replaceAll("\\-", "%2D")
                    .replaceAll("%28", "(").replaceAll("%29", ")")
                    .replaceAll("\\+", "%20")
                    .replaceAll("%27", "'")
                    .replaceAll("%21", "!")
                    .replaceAll("%7E", "~")
                    .replaceAll("%3A", ":")
                    .replaceAll("%2C", ",")
                    .replaceAll("%3D", "=")
                    .replaceAll("%26", "&");
        } catch (UnsupportedEncodingException e) {
            return url;
        }
    }
}
