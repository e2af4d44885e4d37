/*
 * Callback that adds each received string to the List given at creation, changing that list in
 * place, one call at a time.
 */
package com.telvovia.stbemu.bridge;

import c.b.d.d_2;
import java.util.List;

final class StringListAdder implements d_2 {

    private final List list;

    private StringListAdder(List list2) {
        this.list = list2;
    }

    public static d_2 create(List list2) {
        return new StringListAdder(list2);
    }

    @Override
    public void a(Object obj) {
        this.list.add((String) obj);
    }
}
