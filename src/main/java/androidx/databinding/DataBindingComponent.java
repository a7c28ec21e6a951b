package androidx.databinding;

/**
 * The app's binding component. The runtime compiles against this interface but does not ship it;
 * the bindings here use only static adapters, so it declares no getters.
 */
public interface DataBindingComponent {
}
