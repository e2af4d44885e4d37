/*
 * Empty abstract root of the JSON model hierarchy; it declares no members.
 */
package com.telvovia.stbemu.prefs.sql.json;

public abstract class JsonBase {
}
