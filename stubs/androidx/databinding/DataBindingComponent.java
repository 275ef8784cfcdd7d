// Stands in for androidx.databinding:databinding-runtime (not served here): the component
// interface generated bindings receive; this app declares no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
