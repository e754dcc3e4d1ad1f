/*
 * Stream helpers. closeQuietly ignores null and swallows IOException from close. readAllBytes
 * copies a stream into memory in 8192-byte chunks until end of stream.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FilterInputStream;
import java.io.IOException;

public abstract class IoUtils {
    public static final int flags = 0;

    public static void closeQuietly(Closeable stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    /**
     * The input stream is left open; the caller still owns it.
     */
    public static byte[] readAllBytes(FilterInputStream input) throws IOException {
        ByteArrayOutputStream output = null;
        try {
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                // A return of -1 marks end of stream, and a zero-length read just loops again.
                int read = input.read(buffer);
                if (read == -1) {
                    break;
                }
                output.write(buffer, 0, read);
            }
            return output.toByteArray();
        } finally {
            closeQuietly(output);
        }
    }
}
