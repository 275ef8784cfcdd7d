/*
 * Fills a client-info message. Most setters copy the held instance with copyOnWrite and forward
 * one caller value, while two take no argument and always write fixed constants.
 * getMediationProvider reads the current value without copying.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.ClientInfoOuterClass$ClientInfo;
import gateway.v1.ClientInfoOuterClass$MediationProvider;
import gateway.v1.ClientInfoOuterClass$Platform;

public final class ClientInfoBuilder extends GeneratedMessageLite$Builder<ClientInfoOuterClass$ClientInfo, ClientInfoBuilder>
        implements
        MessageLiteOrBuilder {
    public ClientInfoBuilder() {
        super(ClientInfoOuterClass$ClientInfo.DEFAULT_INSTANCE);
    }

    public final void setGameId(String value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setGameId(value);
    }

    public final void setPlatform(ClientInfoOuterClass$Platform value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setPlatform(value);
    }

    /**
     * Takes no value, so every call writes the same hard-coded version name, and a different name
     * means editing this literal.
     */
    public final void setSdkVersionName() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setSdkVersionName("4.9.3");
    }

    /**
     * Like setSdkVersionName, this writes a constant, so calling it twice has no further effect.
     */
    public final void setSdkVersion() {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setSdkVersion(4930);
    }

    public final void setTest(boolean value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setTest(value);
    }


    /**
     * Only reads, so it skips copyOnWrite; callers can check the current provider before deciding
     * whether to set one.
     */
    public final ClientInfoOuterClass$MediationProvider getMediationProvider() {
        return ((ClientInfoOuterClass$ClientInfo) instance).getMediationProvider();
    }

    public final void setMediationProvider(ClientInfoOuterClass$MediationProvider value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setMediationProvider(value);
    }

    public final void setMediationVersion(String value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setMediationVersion(value);
    }

    public final void setCustomMediationName(String value) {
        copyOnWrite();
        ((ClientInfoOuterClass$ClientInfo) instance).setCustomMediationName(value);
    }


}
