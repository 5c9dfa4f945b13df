package androidx.databinding;

/**
 * The component the data-binding runtime passes to the mappers. No binding adapter of this app is
 * an instance method, so it declares no getters.
 */
public interface DataBindingComponent {
}
