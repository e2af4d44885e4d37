// Stand-in for android.databinding.DataBindingComponent, which the data binding compiler generates per app;
// this app's bindings use no binding adapters of their own, so it is empty.
package android.databinding;

public interface DataBindingComponent {
}
