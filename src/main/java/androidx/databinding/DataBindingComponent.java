package androidx.databinding;

/** The binding-adapter component interface; the app's bindings use no instance adapters, so it has no getters. */
public interface DataBindingComponent {
}
