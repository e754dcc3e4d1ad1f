/*
 * Click handler for an AdButton. It posts event 4 for the button's slot and passes an AdState for
 * the host's ad, placement and slot to Lists.show on the owner's activity. It then dismisses the
 * host.
 */
package app.ads;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final AdButton host;

    public ButtonClickListener(AdButton host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        EventSender.post(host.getSlotIndex(), 4);
        // clicked is set before dismiss(), so the flag is already true while the host is being
        // dismissed.
        host.clicked = true;
        AdState state = new AdState(host.adId, host.placement);
        state.slotIndex = host.getSlotIndex();
        Lists.show(host.owner.getActivity(), state);
        host.dismiss();
    }
}
