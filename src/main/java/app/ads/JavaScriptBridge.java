/*
 * Forwards ad events coming from inside an offerwall. A hide closes the offerwall, and a click
 * posts the value 4 for its slot to AdListenerRegistry. A show is logged as an error, because it
 * arrives from the offerwall itself.
 */
package app.ads;

public final class JavaScriptBridge implements AdEventListener {
    public final OfferwallAd offerwallAd;

    public JavaScriptBridge(final OfferwallAd owAd) {
        offerwallAd = owAd;
    }

    @Override
    public void onShown() {
        app.core.ErrorLogger.logError("", new IllegalStateException("AdJavaScriptInterface.showOfferWall() called from offerwall"));
    }

    @Override
    public void onHidden() {
        offerwallAd.close();
    }

    @Override
    public void onClick() {
        AdListenerRegistry.post(offerwallAd.getSlot(), 4);
    }
}
