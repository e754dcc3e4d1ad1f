/*
 * Shows a long toast saying the SDK needs ProGuard config changes; Toast needs a thread with a
 * Looper.
 */
package app.ads;

import android.content.Context;
import android.widget.Toast;

public final class ProGuardWarningToast implements Runnable {
	public final Context context;

	public ProGuardWarningToast(Context context) {
		this.context = context;
	}

	@Override public final void run() {
		Toast.makeText(
				context,
				"The Sample SDK requires changes to your ProGuard config!",
				Toast.LENGTH_LONG).show();
	}
}
