/*
 * Starts an offerwall load. It builds a request carrying device info with ids and wraps its bytes
 * in a LoadRequest of type "ow". It encodes that with OfferwallAd.encodeSignedData and hands the
 * result to a new OfferwallLoadTask. The task is stored in holder.cachedValue before load() runs.
 */
package app.ads;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.DeviceInfo;
import app.model.ImpressionRequestBuilder;
import app.model.PrefsRequestBuilder;
import app.request.LoadRequest;
import app.request.LoadRequestBuilder;
import com.appbrain.proto.ByteStrings;
import com.appbrain.proto.MessageBuilder;
import com.appbrain.proto.ProtoMessage;

/**
 * Loads an offerwall and stores the load task in the given OfferwallTaskHolder.
 */
public final class OfferWallLoader implements Runnable {
	public final OfferwallTaskHolder holder;
	
	public OfferWallLoader(OfferwallTaskHolder holder) {
		this.holder = holder;
	}

	@Override
	public final void run() {
		DeviceInfoBuilder builder = new DeviceInfoBuilder();
		builder.includeIds = true;
		ProtoMessage adRequest = AdRequest.getInstance();
		DeviceInfo deviceInfo = builder.build(false, null);
		MessageBuilder requestBuilder = adRequest.newBuilder();
		// Attach the device info to whichever request type this is
		if (requestBuilder instanceof AdRequestBuilder) {
			((AdRequestBuilder) requestBuilder).setDeviceInfo(deviceInfo);
		} else if (requestBuilder instanceof ImpressionRequestBuilder) {
			((ImpressionRequestBuilder) requestBuilder).setDeviceInfo(deviceInfo);
		} else {
			// A builder of any other type stops with IllegalArgumentException before anything is
			// stored in the holder.
			if (!(requestBuilder instanceof PrefsRequestBuilder)) {
				throw new IllegalArgumentException("Unknown builder type.");
			}
			((PrefsRequestBuilder) requestBuilder).setDeviceInfo(deviceInfo);
		}
		LoadRequestBuilder loadRequest = LoadRequest.newBuilder();
		byte[] requestBytes = requestBuilder.build().toByteArray();
		loadRequest.setData(ByteStrings.copyFrom(requestBytes, 0, requestBytes.length));
		loadRequest.setType("ow");

		String encodedData = OfferwallAd.encodeSignedData(loadRequest);
		OfferwallLoadTask task = new OfferwallLoadTask(encodedData);
		// Storing the task first means the holder already refers to it while load() runs.
		holder.cachedValue = task;
		task.load();
	}

}
