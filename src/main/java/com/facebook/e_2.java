package com.facebook;

import com.google.protobuf.nano.MessageNano;
import com.zenralix.matrix.nano.MatrixProto$HttpProtoResponse;

/**
 * A backend answer on the proto-over-HTTP path: status (b), error text (c) and the response
 * message (a) parsed from the envelope's data into the given class.
 */
public final class e_2 {
    public final MessageNano a;
    public final int b;
    public final Object c;

    /**
     * Throws when the bytes are not a valid envelope or cls has no public no-argument constructor.
     */
    public e_2(byte[] responseBytes, Class cls) throws Exception {
        MatrixProto$HttpProtoResponse response = MatrixProto$HttpProtoResponse.parseFrom(responseBytes);
        this.b = response.status;
        this.c = response.error;
        this.a = MessageNano.mergeFrom((MessageNano) cls.newInstance(), response.data);
    }
}
