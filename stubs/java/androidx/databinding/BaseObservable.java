// Stand-in for androidx.databinding.BaseObservable of the databinding runtime, which no registry
// serves (databinding-common, which is served, has only the annotations and interfaces).
package androidx.databinding;

public class BaseObservable {

    /**
     * The bindings call this when a variable is set. Nothing in the app registers a property
     * callback, so there is no one to tell.
     */
    public void notifyPropertyChanged(int fieldId) {
    }
}
