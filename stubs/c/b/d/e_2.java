// Stand-in for the shortened name of the RxJava 2 interface io.reactivex.functions.Function.
package c.b.d;

public interface e_2<T, R> extends io.reactivex.functions.Function<T, R> {
    R a(T t) throws Exception;

    @Override
    default R apply(T t) throws Exception {
        return a(t);
    }
}
