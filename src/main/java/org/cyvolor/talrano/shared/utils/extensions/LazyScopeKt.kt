/*
 * Adds footer items to lazy lists, grids and staggered grids from a ContentSource: a loading row
 * while the next page is appending, and an error screen whose retry calls the source's onRetry.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import org.cyvolor.talrano.shared.models.ui.list.ContentSource
import org.cyvolor.talrano.shared.ui.templates.ErrorScreen

fun LazyListScope.appendLoadState(source: ContentSource<*>) {
	if (source.isLoadingAppend) {
		item { ListLoadingNextPageItem() }
	}
	// This is checked independently of loading, so both items appear when both flags are set.
	if (source.isError) {
		item { ErrorScreen(onRetry = source.onRetry) }
	}
}

fun LazyGridScope.appendLoadState(
	source: ContentSource<*>,
	span: LazyGridItemSpanScope.() -> GridItemSpan
) {
	if (source.isLoadingAppend) {
		// The caller-supplied span decides how many columns each footer item covers.
		item(span = span) { ListLoadingNextPageItem() }
	}
	if (source.isError) {
		item(span = span) { ErrorScreen(onRetry = source.onRetry) }
	}
}

fun LazyStaggeredGridScope.appendLoadState(source: ContentSource<*>) {
	if (source.isLoadingAppend) {
		// FullLine stretches the footer across all lanes instead of placing it in a single column.
		item(span = StaggeredGridItemSpan.FullLine) { ListLoadingNextPageItem() }
	}
	if (source.isError) {
		item(span = StaggeredGridItemSpan.FullLine) { ErrorScreen(onRetry = source.onRetry) }
	}
}
