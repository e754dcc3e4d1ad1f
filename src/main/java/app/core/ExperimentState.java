/*
 * InitTask fills expBits and buckets and then releases ready, so waiters on the latch can read
 * them.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

public abstract class ExperimentState {

    public static final CountDownLatch ready = new CountDownLatch(1);
    public static long expBits;
    public static long[] buckets;
}
