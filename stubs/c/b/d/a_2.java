// Stand-in for the shortened name of the RxJava 2 interface io.reactivex.functions.Action.
package c.b.d;

public interface a_2 extends io.reactivex.functions.Action {
    void a() throws Exception;

    @Override
    default void run() throws Exception {
        a();
    }
}
