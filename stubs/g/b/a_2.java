// Stand-in for the shortened name of the RxJava 1 interface rx.functions.Action0.
package g.b;

public interface a_2 extends rx.functions.Action0 {
    void a();

    @Override
    default void call() {
        a();
    }
}
