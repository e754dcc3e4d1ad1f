/*
 * Empty abstract base type for the services AlertManager stores.
 */
package app.ads;

public abstract class AlertService {
}
