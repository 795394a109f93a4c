/*
 * Adapts span to an index: it fetches the item in items at index p2 and passes it, with the scope
 * p1, to span. An index outside items throws.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class UserRatesScreenUserRateListLambdaInlinedItemsDefaultClosure2x0x3(
    private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan,
    private val items: List<Any?>,
) : Function2<LazyGridItemSpanScope, Int, GridItemSpan> {
    override fun invoke(p1: LazyGridItemSpanScope, p2: Int): GridItemSpan =
        span.invoke(p1, items[p2])
}
