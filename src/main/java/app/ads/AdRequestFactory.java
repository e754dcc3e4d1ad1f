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
    public final DefaultDeviceInfoCollector state;

    public static AdRequestFactory instance;

    public AdRequestFactory() {
        super(ServerUrls.apiConfig);
        state = new DefaultDeviceInfoCollector();
    }

    @Override
    public final EnvelopeBuilder createRequest(RequestMessage request, String params) {
        // Device info is built on every request, but only DeviceInfoRequest payloads carry it.
        DeviceInfoCollector builder = state;
        DeviceInfo phone = builder.factory.create(false, builder.config);
        Payload data = request.getPayload();

        if (data instanceof DeviceInfoRequest) {
            DeviceInfoRequest alert = (DeviceInfoRequest) data;
            alert.setPhone(phone);
        }
        EnvelopeBuilder builder1 = Envelope.newBuilder();
        // Encoded after setPhone, so the device info is in the bytes. The whole array is copied
        // from offset 0.
        byte[] raw = data.encode().toByteArray();
        builder1.setPayload(ByteBlock.copyFrom(raw, 0, raw.length));
        builder1.setParams(params);
        return builder1;
    }
}
