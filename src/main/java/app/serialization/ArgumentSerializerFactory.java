/*
 * Creates a serializer object from a u4.c_2 definition plus a list of arguments.
 */
package app.serialization;

import java.util.List;

public interface ArgumentSerializerFactory {
    Object createWithArgs(u4.c_2 definition, List args);
}
