package com.telvovia.stbemu.actions;

import com.b.a.a.b_2;

import java.util.List;

final class ActionListConsumer implements b_2 {
    private final InputHandler target;
    private final List items;

    /**
     * The list is held by reference, so loadKeyEntries fills the caller's own list.
     */
    private ActionListConsumer(InputHandler target, List items) {
        this.target = target;
        this.items = items;
    }

    public static b_2 create(InputHandler inputHandler, List items) {
        return new ActionListConsumer(inputHandler, items);
    }

    @Override
    public void a(Object o) {
        target.loadKeyEntries(items, (org.greenrobot.greendao.query.QueryBuilder) o);
    }
}
