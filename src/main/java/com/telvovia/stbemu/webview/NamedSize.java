/*
 * Pairs a name with an integer size. Only getters are public, but the package-private fields
 * remain writable within the package.
 */
package com.telvovia.stbemu.webview;

public class NamedSize {
    String name;
    int size;

    public NamedSize(String _name, int _size){
        name = _name;
        size = _size;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }
}
