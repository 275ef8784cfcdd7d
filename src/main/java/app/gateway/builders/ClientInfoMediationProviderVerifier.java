/*
 * Lets protobuf code check whether an int is a known mediation provider number: isInRange is true
 * only when forNumber returns a constant, and false for any unknown number.
 */
package app.gateway.builders;

import com.google.protobuf.Internal$EnumVerifier;

import gateway.v1.ClientInfoOuterClass$MediationProvider;

public final class ClientInfoMediationProviderVerifier implements
        Internal$EnumVerifier {
    public static final ClientInfoMediationProviderVerifier INSTANCE = new ClientInfoMediationProviderVerifier();

    @Override
    public final boolean isInRange(int number) {
        return ClientInfoOuterClass$MediationProvider.forNumber(number) != null;
    }
}
