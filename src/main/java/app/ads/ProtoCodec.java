/*
 * Converts protos to and from single-line Base64, using NO_WRAP on both sides so encoded text
 * decodes back unchanged. decodeProto reports each failure to ErrorLogger as an
 * IllegalStateException.
 */
package app.ads;

import android.util.Base64;

import app.core.ErrorLogger;
import com.appbrain.proto.AppEvent;
import com.appbrain.proto.EventSource;
import com.appbrain.proto.ExtensionRegistry;
import com.appbrain.proto.InvalidProtoException;
import com.appbrain.proto.ProtoMessage;
import com.appbrain.proto.ProtoParser;
import com.appbrain.proto.UninitializedException;

public abstract class ProtoCodec {
	// Decodes a protobuf message from a Base64 string.
	// It will return null if the string is empty or decoding failed.
	public static AppEvent decodeProto(EventSource eventSource, String text) {
		// This check sits outside the try, so null text throws instead of returning null;
		// whitespace-only text counts as empty.
		if (text.trim().isEmpty()) {
			return null;
		}
		try {
			byte[] data = Base64.decode(text, Base64.NO_WRAP);
			// An eventSource that is not a ProtoParser throws ClassCastException here, which the
			// catch reports and turns into null.
			ProtoParser parser = (ProtoParser) eventSource;
			ExtensionRegistry registry = ProtoParser.registry;
			ProtoMessage message = ProtoMessage.parsePartialFrom(parser.defaultInstance, data, data.length, registry);
			if (message != null && !ProtoMessage.isInitialized(message, true)) {
				Throwable e = new UninitializedException();
				throw new InvalidProtoException(e.getMessage());
			}
			return message;
		} catch (Exception e) {
			String msg = "Couldn't decode proto in preflist " + e.getMessage();
			Throwable t = new IllegalStateException(msg);
			ErrorLogger.report("", t);
			return null;
		}
	}

	public static String encodeProto(AppEvent proto) {
		return Base64.encodeToString(proto.toByteArray(), Base64.NO_WRAP);
	}
}
