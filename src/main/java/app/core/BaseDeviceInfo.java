/*
 * Empty abstract level of the device-info chain that adds nothing to BaseWindowCompat.
 */
package app.core;

public abstract class BaseDeviceInfo extends BaseWindowCompat {

}
