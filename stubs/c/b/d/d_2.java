// Stand-in for the shortened name of the RxJava 2 interface io.reactivex.functions.Consumer.
package c.b.d;

public interface d_2<T> extends io.reactivex.functions.Consumer<T> {
    void a(T t) throws Exception;

    @Override
    default void accept(T t) throws Exception {
        a(t);
    }
}
