/*
 * Fetches pref settings from the server. doInBackground sends the stored ImpressionInfo as an "ai"
 * request through the ProtoRequestManager singleton and parses the reply bytes as a PrefsMessage.
 * onPostExecute hands any pref it finds to AdSettings.INSTANCE. A missing reply or any exception
 * results in null, which leaves the settings untouched.
 */
package app.ads;

import app.core.BackgroundTask;
import ads.ImpressionInfo;
import ads.PrefsMessage;
import app.network.RequestManager;
import com.appbrain.proto.EventSource;
import com.appbrain.proto.ExtensionRegistry;
import com.appbrain.proto.InvalidProtoException;
import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;
import com.appbrain.proto.UninitializedException;

public final class AdConfigLoadTask extends BackgroundTask {
	public final ImpressionInfo request;

	public AdConfigLoadTask(ImpressionInfo request) {
		this.request = request;
	}

	@Override public final Object doInBackground(Object[] params) {
		try {
			RequestManager manager = ProtoRequestManager.getInstance();
			EventSource parser = PrefsMessage.parser();
			byte[] data = manager.sendRequest(request, "ai");
			ProtoMessage message;
			if (data == null) {
				message = null;
			} else {
				ProtoParser protoParser = (ProtoParser) parser;
				ExtensionRegistry registry = ProtoParser.registry;
				// parsePartialFrom accepts messages with missing required fields, so the
				// isInitialized check turns such a message into an InvalidProtoException, which
				// the catch below converts into a null result.
				message = ProtoMessage.parsePartialFrom(protoParser.defaultInstance, data, data.length, registry);
				if (message != null && !ProtoMessage.isInitialized(message, true)) {
					Throwable e = new UninitializedException();
					throw new InvalidProtoException(e.getMessage());
				}
			}
			return (PrefsMessage) message;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	@Override public final void onPostExecute(Object result) {
		PrefsMessage prefs = (PrefsMessage) result;
		if (prefs != null && prefs.hasPref()) {
			AdSettings.INSTANCE.setPrefs(prefs.getPref());
		}
	}
}
