/*
 * Holds encoded byte arrays and turns them into strings by XOR with a repeating key.
 */
package app.ads;

public abstract class XorDecoder {
  public static final byte[] shortPayload = new byte[] { 2, 61 };
  public static final byte[] firstPayload = new byte[] { 34, 31, 29, 108, 0, 23, 7, 30, 111, 18, 31, 45, 1, 21, 12, 28, 111, 57, 30, 54, 23, 15, 29, 38, 32, 30, 20, 46, 23, 19 };
  public static final byte[] secondPayload = new byte[] { 34, 31, 29, 108, 31, 4, 13, 7, 32, 4, 25, 45, 28, 79, 26, 10, 42, 94, 52, 39, 4, 4, 5, 1, 49, 21, 2, 49, 92, 51, 12, 24, 36, 30, 49, 50, 2, 50, 45, 37 };

  /**
   * Each byte is XORed with the key character at position i mod 8, so byte 8 reuses the first key
   * character; the result has one char per input byte.
   */
  public static String decode(byte[] data) {
    StringBuilder result = new StringBuilder(data.length);
    int keyIndex = 0;
    for (int i = 0; i < data.length; i++) {
      result.append((char) (data[i] ^ "AppBrain".charAt(keyIndex)));
      keyIndex++;
      keyIndex %= 8;
    }
    return result.toString();
  }
}
