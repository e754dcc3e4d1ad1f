/*
 * Downloads one URL in the background for KeyedCallbacks. doInBackground fetches through
 * HttpFetcher and wraps the bytes in a FetchResult, turning a 404 or any Throwable into a result
 * with null data. onPostExecute passes that result to every listener registered for the URL, then
 * removes them, all while holding the listeners lock.
 */
package app.core;

import java.io.IOException;
import java.util.List;

public final class UrlFetchTask extends BackgroundTask {
    public final String url;
    public final KeyedCallbacks owner;

    public UrlFetchTask(KeyedCallbacks keyedCallbacks, String url) {
        this.owner = keyedCallbacks;
        this.url = url;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        try {
            HttpFetcher.getInstance();
            String urlStr = this.url;
            VersionedBytes value = null;
            try {
                value = HttpFetcher.fetch(urlStr, null, false);
            } catch (IOException e) {
                e.toString();
                throw e;
            }
            FetchResult result;
            // A 404 status yields null data, the same as a failed fetch, so callers see one
            // failure shape.
            if (value.version == 404) {
                IOException e = new IOException("Http 404");
                result = new FetchResult(null);
            } else {
                byte[] data = value.data;
                result = new FetchResult(data);
            }
            return result;
        } catch (Throwable th) {
            // Catching Throwable means callers always receive a FetchResult, never an exception.
            return new FetchResult(null);
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        FetchResult fetchResult = (FetchResult) result;
        synchronized (this.owner.listeners) {
            List<ValueCallback> callbacks = (List<ValueCallback>) this.owner.listeners.get(this.url);
            if (callbacks != null) {
                for (ValueCallback callback : callbacks) {
                    callback.accept(fetchResult);
                }
            }
            // The entry is removed while the lock is still held, so each listener registered for
            // this URL is called at most once.
            this.owner.listeners.remove(this.url);
        }
    }
}
