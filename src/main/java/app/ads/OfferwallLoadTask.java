/*
 * Computes the offerwall's lazily loaded data in doInBackground, discarding the result, then runs
 * the given url loader in onPostExecute.
 */
package app.ads;

import app.core.BackgroundTask;

public final class OfferwallLoadTask extends BackgroundTask<Void, Void, Void> {
  public final DelayedUrlLoader onSuccess;
  public final OfferwallAd owner;

  public OfferwallLoadTask(OfferwallAd ad, DelayedUrlLoader urlLoader) {
    onSuccess = urlLoader;
    owner = ad;
  }

  @Override
  public final Void doInBackground(Void... params) {
    owner.loader.get();
    return null;
  }

  @Override
  public final void onPostExecute(Void result) {
    onSuccess.run();
  }
}
