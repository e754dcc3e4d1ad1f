package app.core;

import java.util.Random;

/**
 * Holds a shared Random instance.
 */
public abstract class RandomHolder {
    /**
     * java.util.Random is thread-safe, so the instance can be shared.
     */
    public static final Random random = new Random();
}
