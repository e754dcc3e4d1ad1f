/*
 * Describes a field by its name plus a map of annotations keyed by annotation type, with equality
 * and hash code over both parts. Builder collects annotations in a mutable HashMap. build() copies
 * that map into an unmodifiable one, or uses the shared empty map when nothing was added, so later
 * addAnnotation calls never alter descriptors already built.
 */
package app.descriptor;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class FieldDescriptor {

    public final String name;
    public final Map properties;

    public static Builder builder(String name) {
        return new Builder(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class, Object>emptyMap());
    }

    public String getName() {
        return name;
    }

    public Annotation getAnnotation(Class annotationClass) {
        // Returns null when no annotation of that exact type was added.
        return (Annotation) properties.get(annotationClass);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int r = name.hashCode();
        r = r*31 + properties.hashCode();
        return r;
    }

    @Override
    public String toString() {
        return "FieldDescriptor{" +
                "name=" + name +
                ", properties=" + properties.values() +
                '}';
    }

    /**
     * Stores the given map without copying it; only of() and Builder.build() ensure the map cannot
     * be changed afterwards.
     */
    public FieldDescriptor(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    public static final class Builder {
        public final String name;
        public Map annotations = null;

        public Builder(String name) {
            this.name = name;
        }

        public FieldDescriptor build() {
            return new FieldDescriptor(
                    name,
                    annotations == null ? Collections.<Class, Object>emptyMap() : Collections.unmodifiableMap(new HashMap(annotations))
            );
        }

        public Builder addAnnotation(Annotation annotation) {
            if (annotations == null) annotations = new HashMap();
            // A second annotation of the same type replaces the first, because the map is keyed by
            // annotationType().
            annotations.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
