package androidx.databinding;

/**
 * What the data-binding compiler generates per app: one getter for each class whose
 * {@code @BindingAdapter} methods are instance methods. The app's only adapter class,
 * GlideCardDataBindingComponent, is a Kotlin object with {@code @JvmStatic} adapters, which the
 * *BindingImpl classes call statically, so no getter is needed.
 */
public interface DataBindingComponent {
}
