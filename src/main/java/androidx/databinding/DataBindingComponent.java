package androidx.databinding;

/** The app's binding component, as the data-binding compiler writes it; this app has no binding adapters. */
public interface DataBindingComponent {
}
