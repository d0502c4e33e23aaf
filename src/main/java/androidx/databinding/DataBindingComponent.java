package androidx.databinding;

/**
 * What the data binding processor would generate; no layout uses binding adapters.
 */
public interface DataBindingComponent {
}
