// Stand-in for androidx.databinding.DataBindingComponent of the databinding runtime, which no
// registry serves. The app defines no binding adapters, so it is an empty type.
package androidx.databinding;

public interface DataBindingComponent {
}
