// Stand-in for the shortened name of the RxJava 1 interface rx.functions.Func1.
package g.b;

public interface d_2<T, R> extends rx.functions.Func1<T, R> {
    R a(T t);

    @Override
    default R call(T t) {
        return a(t);
    }
}
