package app.serialization;

public interface GenericSerializer extends e5.d_2 {
    e5.d_2[] childSerializers();

    e5.d_2[] typeParametersSerializers();

    abstract class GenericSerializerDefaults {
        /**
         * Default of typeParametersSerializers: the shared empty array, whatever the argument.
         */
        public static e5.d_2[] typeParametersSerializers(GenericSerializer serializer) {
            return EmptyArrays.EMPTY;
        }
    }
}
