/*
 * Adapts InputHandler.loadKeyEntries to a stream Consumer: each accepted element is cast to a
 * greenDAO QueryBuilder and passed on with the list captured at creation.
 */
package com.telvovia.stbemu.actions;

import com.annimon.stream.function.Consumer;

import java.util.List;

final class ActionListConsumer implements Consumer {
    private final InputHandler target;
    /**
     * The constructor stores this reference, so every call shares the caller's list.
     */
    private final List items;

    private ActionListConsumer(InputHandler target, List items) {
        this.target = target;
        this.items = items;
    }

    public static Consumer create(InputHandler inputHandler, List items) {
        return new ActionListConsumer(inputHandler, items);
    }

    @Override
    public void accept(Object o) {
        target.loadKeyEntries(items, (org.greenrobot.greendao.query.QueryBuilder) o);
    }
}
