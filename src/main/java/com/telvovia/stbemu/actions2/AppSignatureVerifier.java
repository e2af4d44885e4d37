/*
 * Checks whether the running app's signing certificates match a hash rebuilt at runtime from
 * string fragments. getSignatures reads the package's signatures, and getSignatureHashes turns
 * each one into bytes and then into a Base64 SHA-1 string through SignatureBytesFunction and
 * SignatureHashFunction. isSignatureValid tests every hash with HashMatchPredicate, which calls
 * matchesExpectedHash. The static methods share only the constant fragment array; the instance
 * field is filled by injection in the constructor and is not read here.
 */
package com.telvovia.stbemu.actions2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.util.Base64;

import com.telvovia.stbemu.di.ComponentHolder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class AppSignatureVerifier {
    /**
     * Null entries and any entry starting with "k" are dropped before joining, so five of the
     * eight entries contribute, in array order.
     */
    private static final String[] expectedHashParts = new String[] {"j5kgiRhh", null, "fY9TT", "attF90tk", null, "k0bWfj7k415a", "iTg7sk", "78gTTUr1sk"};
    protected com.firebase.client.Firebase component;

    public AppSignatureVerifier() {
        ComponentHolder.getComponent().inject(this);
    }

    @SuppressLint(value={"PackageManagerGetSignatures"})
    public static Signature[] getSignatures(Context context) {
        Signature[] signatureArray;
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 64);
        }
        catch (PackageManager.NameNotFoundException nameNotFoundException) {
            // When the package lookup fails, an empty array is returned, so no hashes are produced
            // and isSignatureValid yields false.
            h.a.a_2.b(nameNotFoundException);
            signatureArray = new Signature[]{};
            return signatureArray;
        }
        signatureArray = packageInfo.signatures;
        return signatureArray;
    }

    public static List<String> getSignatureHashes(Context context) {
        return (List) com.annimon.stream.Stream.of(AppSignatureVerifier.getSignatures(context)).map(SignatureBytesFunction.getInstance()).map(SignatureHashFunction.getInstance()).collect(com.annimon.stream.Collectors.toList());
    }

    public static boolean isSignatureValid(Context context) {
        try {
            // findFirst stops at the first matching hash; an empty hash list, or any exception on
            // the way, gives false.
            boolean valid = com.annimon.stream.Stream.of(AppSignatureVerifier.getSignatureHashes(context)).filter(HashMatchPredicate.getInstance()).findFirst().isPresent();
            return valid;
        }
        catch (Exception e) {
            h.a.a_2.b(e);
            return false;
        }
    }

    // Rebuilds the expected hash from its parts and compares the encoded forms of both values
    static boolean matchesExpectedHash(String string) {
        // Pipeline: drop nulls, trim each part, drop parts now starting with "k", then join the
        // rest with "/" as separator.
        String joined = org.apache.commons.lang3.StringUtils.join((Iterable) com.annimon.stream.Stream.of(expectedHashParts).filter(NotNullPredicate.getInstance()).map(StringBytesFunction.getInstance()).filter(NotKeyPrefixPredicate.getInstance()).collect(com.annimon.stream.Collectors.toList()), "/");
        // Both strings are hex-encoded from their default-charset bytes, so they compare equal
        // exactly when those bytes are equal.
        String expectedDigest = Utils.bytesToHex(joined.getBytes());
        String actualDigest = Utils.bytesToHex(string.getBytes());
        return expectedDigest.equals(actualDigest);
    }

    static String sha1Base64(byte[] byArray) {
        String string = "";
        try {
            // "SHA" resolves to SHA-1 in standard providers; if it is unavailable the method logs
            // and returns the empty string.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA");
            messageDigest.update(byArray);
            string = Base64.encodeToString(messageDigest.digest(), 0);
            int length = string.length();
            // A 20-byte SHA-1 digest encodes to 28 Base64 characters ending in one "=", and flag 0
            // adds a trailing newline, so stripping "=\n" leaves 27 characters.
            if (string.endsWith("=\n")) {
                string = string.substring(0, length - 2);
            }
        }
        catch (NoSuchAlgorithmException noSuchAlgorithmException) {
            h.a.a_2.b(noSuchAlgorithmException);
        }
        return string;
    }
}
