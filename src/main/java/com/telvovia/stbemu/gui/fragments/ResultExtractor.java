/*
 * One shared instance whose a method casts its input to PlayerStatus and returns getStatus;
 * BaseFragment passes it to map on the player status stream.
 */
package com.telvovia.stbemu.gui.fragments;

import com.telvovia.stbemu.player.api.PlayerStatus;


final class ResultExtractor implements c.b.d.e_2 {

    private static final ResultExtractor INSTANCE = new ResultExtractor();

    private ResultExtractor() {}

    public static c.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object object) {
        return ((PlayerStatus) object).getStatus();
    }
}
