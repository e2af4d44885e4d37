package com.telvovia.stbemu.settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvovia.stbemu.a.aa.B;

/**
 * Holds one Gson instance with default settings, built once when the class loads and shared by all
 * callers.
 */
public class Salt
{
    private static final Gson gson;

    static {
        gson = new GsonBuilder().create();
    }

    public static Gson getGson()
    {
        return gson;
    }

    /**
     * Returns the native string unchanged; every call goes to B and nothing is cached
     * in this class.
     */
    public static String createSalt()
    {
        String val = B.getNativeString();
        return val;
    }
}
