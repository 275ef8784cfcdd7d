/*
 * Single-method callback that receives a ValueProvider through accept.
 */
package app.util.callback;

public interface ValueListener {
    void accept(ValueProvider entity);
}
