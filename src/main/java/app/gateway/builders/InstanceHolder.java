/*
 * Holds one Delegate reference, set once in the constructor and never reassigned afterwards.
 */
package app.gateway.builders;

public final class InstanceHolder {
    public final Delegate delegate;

    public InstanceHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
