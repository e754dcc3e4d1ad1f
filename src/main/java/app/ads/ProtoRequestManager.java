/*
 * Sends proto requests to the endpoint in ServerUrls.secondaryApiConfig through one lazily created
 * shared instance. createRequest rebuilds the given message with device info, serializes it into a
 * LoadRequest's data and sets the type string.
 */
package app.ads;

import ads.DeviceInfo;
import app.network.RequestManager;
import app.request.LoadRequest;
import app.request.LoadRequestBuilder;
import com.appbrain.proto.ByteStrings;
import com.appbrain.proto.MessageBuilder;
import com.appbrain.proto.ProtoMessage;

/**
 * Helper class that makes sending proto requests easier.
 */
public final class ProtoRequestManager extends RequestManager {

	public final DispatchBuilderAdapter protoHelper = new DispatchBuilderAdapter();
	public static ProtoRequestManager instance;

	public ProtoRequestManager() {
		super(ServerUrls.secondaryApiConfig);
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized ProtoRequestManager getInstance() {
		if (instance == null) {
			instance = new ProtoRequestManager();
		}
		return instance;
	}

	@Override
	public final LoadRequestBuilder createRequest(ProtoMessage request,
			String type) {
		DispatchBuilderAdapter helper = this.protoHelper;
		// Device info is rebuilt for every request from the helper's builder and context.
		DeviceInfo deviceInfo = helper.deviceInfoBuilder.build(false,
				helper.deviceContext);

		MessageBuilder protoBuilder = request.newBuilder();
		helper.dispatchBuilder(protoBuilder, deviceInfo);

		LoadRequestBuilder requestBuilder = LoadRequest.newBuilder();
		byte[] byteArray = protoBuilder.build().toByteArray();
		requestBuilder.setData(ByteStrings.copyFrom(byteArray, 0,
				byteArray.length));
		requestBuilder.setType(type);

		return requestBuilder;
	}
}
