package androidx.databinding;

/**
 * The component the data binding compiler generates to supply instance binding adapters; the
 * app's adapters (ForItemBindingAdapter) are all static, so it declares nothing.
 */
public interface DataBindingComponent {
}
