package luckytry;

/**
 * Called when the user taps a prize while the round's ad is ready.
 */
public interface AdActionCallback {
    void onAdAction();
}
