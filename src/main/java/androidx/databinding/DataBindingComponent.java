package androidx.databinding;

/**
 * The data binding compiler generates this interface from the binding adapters it finds; this app
 * has no instance adapters, so it stays empty.
 */
public interface DataBindingComponent {
}
