/*
 * Builds an InitializationRequest message from its DEFAULT_INSTANCE, with one setter per field.
 * The fields are String ids, raw ByteString values such as the session id, cache and privacy data,
 * a first-init flag, and the client and device info sub-messages. All ten setters share one order:
 * copyOnWrite(), then a cast of the inherited instance to InitializationRequest and a call to its
 * matching setter. Nothing is read back or checked here, so callers must supply every value they
 * want in the message.
 */
package app.gateway.builders;

import com.google.protobuf.ByteString;
import com.google.protobuf.d5_2;
import com.google.protobuf.y2_2;

import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.InitializationRequestOuterClass$InitializationDeviceInfo;
import gateway.v1.InitializationRequestOuterClass$InitializationRequest;

public final class InitializationRequestBuilder extends y2_2 implements d5_2 {
    public InitializationRequestBuilder() {
        super(InitializationRequestOuterClass$InitializationRequest.DEFAULT_INSTANCE);
    }

    public final void setAnalyticsUserId2(String str) {
        // copyOnWrite() comes first here, as it does in every setter below.
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setAnalyticsUserId(str);
    }

    public final void setAuid2(ByteString byteString) {
        // The auid goes in as a ByteString, while analyticsUserId and idfi go in as String. Keep
        // these types when adding callers.
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setAuid(byteString);
    }

    public final void setCache2(ByteString byteString) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setCache(byteString);
    }

    public final void setClientInfo2(ClientInfoOuterClass$ClientInfo clientInfoOuterClass$ClientInfo) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setClientInfo(clientInfoOuterClass$ClientInfo);
    }

    public final void setDeviceInfo2(InitializationRequestOuterClass$InitializationDeviceInfo initializationRequestOuterClass$InitializationDeviceInfo) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setDeviceInfo(initializationRequestOuterClass$InitializationDeviceInfo);
    }

    public final void setIdfi2(String str) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setIdfi(str);
    }

    /**
     * The flag is a primitive boolean, so unlike the object-typed setters this one cannot receive
     * null.
     */
    public final void setIsFirstInit2(boolean z) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setIsFirstInit(z);
    }

    public final void setLegacyFlowUserConsent2(String str) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setLegacyFlowUserConsent(str);
    }

    public final void setPrivacy2(ByteString byteString) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setPrivacy(byteString);
    }

    public final void setSessionId2(ByteString byteString) {
        copyOnWrite();
        ((InitializationRequestOuterClass$InitializationRequest) this.instance).setSessionId(byteString);
    }
}
