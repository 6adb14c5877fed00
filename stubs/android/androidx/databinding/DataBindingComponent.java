// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime is not served):
// the members that the app's generated binding classes call, written from those callers.
package androidx.databinding;

/** Holder of binding adapters; the app's bindings use static adapters, so it carries nothing. */
public interface DataBindingComponent {
}
