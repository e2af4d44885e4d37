package com.telvovia.stbemu.remote.dto;

import com.google.a.a.c_2;

public class RemoteItem {
    /**
     * Boxed Long, so a missing id reads as null, not zero.
     */
    @c_2(a = "id")
    public Long id;

    @c_2(a = "name")
    public String name;

    @c_2(a = "url")
    public String url;

    @c_2(a = "description")
    public String description;
}
