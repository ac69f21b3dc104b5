// Stands in for androidx.lifecycle.Observer, the LiveData observer that ObserverWrapper holds.
package unnamed;

public interface DataObserver {
}
