package androidx.databinding;

/**
 * The binding-adapter component that the data-binding compiler generates; no binding adapter
 * here needs an instance, so it has no members.
 */
public interface DataBindingComponent {
}
