// Stand-in for the shortened name of the RxJava 1 interface rx.functions.Action1.
package g.b;

public interface b_2<T> extends rx.functions.Action1<T> {
    void a(T t);

    @Override
    default void call(T t) {
        a(t);
    }
}
