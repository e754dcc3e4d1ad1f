/*
 * Hashes text or bytes with MD5, and falls back to a multiplicative rolling hash that yields 8
 * bytes when MD5 is unavailable.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Really simple hash methods, based on MD5 with a fallback if MD5 is missing.
 */
public abstract class HashUtil {

    public static long hashToLong(String txt) {
        // Uses the platform default charset.
        byte[] bytes = txt.getBytes();
        byte[] digest = digestBytes(bytes);
        long ret = 0L;
        // Takes the first 8 digest bytes little-endian: bytes 01 to 08 give 0x0807060504030201.
        // Both digest paths give at least 8 bytes.
        for (int x = 0; x < 8; ++x) {
            long l = digest[x] & 0xFFL;
            ret |= l << (x * 8);
        }
        return ret;
    }

    public static byte[] digestBytes(byte[] bytes) {
        long hash = 0;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return digest.digest(bytes);
        } catch (NoSuchAlgorithmException e) {

        }
        // Wraps on overflow; the final long is emitted low byte first.
        for (int x = 0; x < bytes.length; ++x) {
            hash *= 7265812761L;
            hash += 41 * bytes[x];
        }
        byte[] ret = new byte[8];
        for (int x = 0; x < 8; ++x) {
            ret[x] = (byte) (hash & 0xFF);
            hash >>= 8;
        }
        return ret;
    }

}
