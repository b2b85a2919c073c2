// Stand-in for the AndroidX data binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** What the data binding build would fill with the app's binding adapter instances; this app has none. */
public interface DataBindingComponent {
}
