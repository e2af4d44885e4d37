/*
 * Maps each String of a stream to the result of the StbJsApi target's boolStub method for it.
 */
package com.telvovia.stbemu.bridge;

final class QueryFunction implements com.annimon.stream.function.Function {

    private final StbJsApi target;

    private QueryFunction(StbJsApi target) {
        this.target = target;
    }

    public static com.annimon.stream.function.Function create(StbJsApi target) {
        return new QueryFunction(target);
    }

    @Override
    public Object apply(Object o) {
        return target.boolStub((String) o);
    }

}
