/*
 * Builds request envelopes for the ad API. Each request's payload gets freshly collected device
 * info when it is a DeviceInfoRequest, and is then serialized into an envelope together with the
 * given params string.
 */
package app.ads;

import ads.DeviceInfo;
import ads.DeviceInfoRequest;

import com.appbrain.protocol.ByteBlock;
import com.appbrain.protocol.Payload;
import com.appbrain.protocol.RequestMessage;

import requests.RequestBuilderBase;

import wire.Envelope;
import wire.EnvelopeBuilder;

public final class AdRequestFactory extends RequestBuilderBase {
    public final DefaultDeviceInfoCollector deviceInfoCollector;

    public static AdRequestFactory instance;

    public AdRequestFactory() {
        super(ServerUrls.apiConfig);
        deviceInfoCollector = new DefaultDeviceInfoCollector();
    }

    /**
     * Device info is collected on every call, even for payloads that are not DeviceInfoRequest; it
     * is set before encoding, so the serialized bytes include it.
     */
    @Override
    public final EnvelopeBuilder createRequest(RequestMessage request, String params) {
        DeviceInfoCollector collector = deviceInfoCollector;
        DeviceInfo phone = collector.factory.create(false, collector.config);
        Payload payload = request.getPayload();

        if (payload instanceof DeviceInfoRequest) {
            DeviceInfoRequest deviceInfoRequest = (DeviceInfoRequest) payload;
            deviceInfoRequest.setPhone(phone);
        }
        EnvelopeBuilder envelope = Envelope.newBuilder();
        byte[] raw = payload.encode().toByteArray();
        envelope.setPayload(ByteBlock.copyFrom(raw, 0, raw.length));
        envelope.setParams(params);
        return envelope;
    }
}
