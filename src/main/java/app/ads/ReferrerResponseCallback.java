/*
 * Handles the install referrer result. Code 0 stores the referrer through the manager, code 3 is
 * logged as an error, and other codes do nothing. In every case the client is then closed and the
 * manager's ready latch is counted down, so threads waiting on it continue.
 */
package app.ads;

import android.content.Context;

import app.core.ErrorLogger;
import app.referrer.ReferrerCallback;
import app.referrer.ReferrerInfo;

public final class ReferrerResponseCallback implements ReferrerCallback {
    public final Context context;
    public final ReferrerInfo client;
    public final InstallReferrerManager manager;

    public ReferrerResponseCallback(InstallReferrerManager manager, Context context, ReferrerInfo client, long startedAt) {
        this.context = context;
        this.client = client;
        this.manager = manager;
    }

    @Override
    public final void onReferrerResult(int responseCode) {
        if (responseCode == 0) {
            try {
                // Failures are logged rather than thrown, so the close and countdown below still
                // run.
                this.manager.storeReferrer(this.context, this.client);
            } catch (Exception e) {
                ErrorLogger.logError("handle_referrer_resp", e);
            }
        } else if (responseCode == 3) {
            // InstallReferrerClient.InstallReferrerResponse.DEVELOPER_ERROR
            ErrorLogger.logError("", new IllegalStateException("developer error"));
        }

        this.client.close();
        // The countdown happens only in onReferrerResult; onSkipped does nothing.
        this.manager.ready.countDown();
    }

    @Override
    public final void onSkipped() {
    }
}
