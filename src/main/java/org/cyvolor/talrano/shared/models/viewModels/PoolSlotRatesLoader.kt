/*
 * Fetches one page of rates of a given type through the view model, at an offset from a current
 * page that several loaders can share.
 */
package org.cyvolor.talrano.shared.models.viewModels

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType

internal class PoolSlotRatesLoader(
    private val currentPage : AtomicReference<Int?>,
    private val pool: Int,
    private val type: LinkedType,
    private val model : UserRateViewModel,
    private val limit : Int
) : suspend (CoroutineScope) -> List<BaseRate> {
    /**
     * The shared page is read at call time and must not be null. With current page 3 and pool 2,
     * page 5 is fetched.
     */
    override suspend fun invoke(scope: CoroutineScope) : List<BaseRate> = model.fetchPage(type, limit, currentPage.get()!! + pool)
}
