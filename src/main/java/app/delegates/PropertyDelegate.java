/*
 * Supplies a property's value for a given receiver and property metadata.
 */
package app.delegates;

import reflect.PropertyMeta;

public interface PropertyDelegate {
    Object getValue(Object obj, PropertyMeta kPropertyMeta);
}
