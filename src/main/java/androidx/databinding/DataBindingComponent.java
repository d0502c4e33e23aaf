package androidx.databinding;

/**
 * What the data binding processor would generate: the layouts use no binding adapters, so the
 * component is empty.
 */
public interface DataBindingComponent {
}
