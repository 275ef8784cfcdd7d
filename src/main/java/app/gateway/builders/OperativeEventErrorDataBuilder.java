/*
 * Builds an error payload for operative events from a message string and an error type. Each
 * setter copies the held instance with copyOnWrite before writing, and unset fields keep their
 * default values.
 */
package app.gateway.builders;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorData;
import gateway.v1.OperativeEventRequestOuterClass$OperativeEventErrorType;

public final class OperativeEventErrorDataBuilder extends
        GeneratedMessageLite$Builder<OperativeEventRequestOuterClass$OperativeEventErrorData, OperativeEventErrorDataBuilder> implements
        MessageLiteOrBuilder {
    public OperativeEventErrorDataBuilder() {
        super(OperativeEventRequestOuterClass$OperativeEventErrorData.DEFAULT_INSTANCE);
    }


    public final void setMessage(String value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventErrorData) instance).setMessage(value);
    }


    /**
     * Independent of setMessage, so either field can be set alone and in any order.
     */
    public final void setErrorType(OperativeEventRequestOuterClass$OperativeEventErrorType value) {
        copyOnWrite();
        ((OperativeEventRequestOuterClass$OperativeEventErrorData) instance).setErrorType(value);
    }
}
