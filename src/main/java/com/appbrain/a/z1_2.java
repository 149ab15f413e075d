/*
 * Runnable that, when run, passes the owner's b field to B1_2.access$1200.
 */
package com.appbrain.a;

final class z1_2 implements Runnable {
    final A1_2 t;

    z1_2(A1_2 owner) {
        t = owner;
    }

    @Override
    public final void run() {
        B1_2.access$1200(t.b);
    }
}
