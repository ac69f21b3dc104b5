// Stands in for a GMA SDK internal (renamed, unreached): the holder of a native ad's views.
package unnamed;

public interface ViewProvider {
}
