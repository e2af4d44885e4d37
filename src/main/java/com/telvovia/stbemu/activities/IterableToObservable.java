/*
 * A single shared, stateless instance whose a method turns an Iterable into an RxJava Observable.
 */
package com.telvovia.stbemu.activities;

final class IterableToObservable implements c.b.d.e_2 {
  private static final IterableToObservable instance = new IterableToObservable();

  private IterableToObservable() {
    super();
  }

  public static c.b.d.e_2 getInstance() {
    return instance;
  }

  /**
   * The argument must be an Iterable; anything else makes the cast throw ClassCastException.
   */
  @Override
  public Object a(final Object items) {
    return io.reactivex.Observable.fromIterable((java.lang.Iterable<? extends java.lang.Object>) items);
  }
}
