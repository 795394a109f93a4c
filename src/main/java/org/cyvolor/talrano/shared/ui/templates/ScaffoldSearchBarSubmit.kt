/*
 * Passes the query straight to the search callback and returns.
 */
package org.cyvolor.talrano.shared.ui.templates

internal suspend fun submitScaffoldSearch(query: String, onSearch: (String) -> Unit) {
    onSearch(query)
}
