/*
 * Callback interface with three no-argument hooks: shown, hidden and click.
 */
package app.ads;

public interface AdEventListener {
    void onShown();

    void onHidden();

    void onClick();
}
