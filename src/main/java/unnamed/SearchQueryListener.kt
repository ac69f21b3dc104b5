/*
 * Forwards every text change and every submission to one callback; returning false on submit lets
 * SearchView run its own default submit handling.
 */
package unnamed

import androidx.appcompat.widget.SearchView

/** Hands every change of the search text, and the submitted text, to [onQuery]. */
class SearchQueryListener(private val onQuery: (String) -> Unit) : SearchView.OnQueryTextListener {
    override fun onQueryTextChange(newText: String): Boolean {
        onQuery(newText)
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        onQuery(query)
        return false
    }
}
