// Stand-in for the androidx data-binding runtime: the component type the generated code passes
// around. The app declares no binding adapters that need an instance, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
