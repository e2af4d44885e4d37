// Stand-in for the shortened name of the RxJava 2 interface io.reactivex.functions.Predicate.
package c.b.d;

public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
    boolean a(T t) throws Exception;

    @Override
    default boolean test(T t) throws Exception {
        return a(t);
    }
}
