// Stands in for androidx.lifecycle.Observer, the LiveData observer that ObserverWrapper holds.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
