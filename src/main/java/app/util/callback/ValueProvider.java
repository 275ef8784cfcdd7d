/*
 * Single-method supplier whose get returns an untyped Object.
 */
package app.util.callback;

public interface ValueProvider {
    Object get();
}
