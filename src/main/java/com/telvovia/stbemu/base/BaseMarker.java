/*
 * An empty class with no fields or methods of its own.
 */
package com.telvovia.stbemu.base;

public class BaseMarker {
}
