/*
 * Creates an e5.d_2 from a u4.c_2 definition, without extra arguments.
 */
package app.serialization;

public interface SerializerFactory {
    e5.d_2 create(u4.c_2 definition);
}
