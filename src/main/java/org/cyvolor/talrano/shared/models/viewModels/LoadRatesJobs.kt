package org.cyvolor.talrano.shared.models.viewModels

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import org.cyvolor.talrano.shared.models.data.BaseRate
import org.cyvolor.talrano.shared.utils.enums.LinkedType

/**
 * Extension-функция для CoroutineScope, которая загружает данные о рейтингах с помощью корутин.
 * Создает список Deferred, где каждый Deferred представляет загрузку страниц рейтингов.
 *
 * @param pools Количество страниц для загрузки.
 * @param currentPage Ссылка на текущую страницу рейтингов.
 * @param type Тип связанной сущности.
 * @param model Модель для работы с рейтингами пользователя.
 * @param limit Лимит рейтингов на страницу.
 * @return Список Deferred с загруженными рейтингами.
 */
internal fun CoroutineScope.loadRatesJobs(
    pools: Int,
    currentPage: Ref.IntRef,
    type: LinkedType,
    model: UserRateViewModel,
    limit: Int
): List<Deferred<List<BaseRate>>> {
    // Создаем список корутин, каждая из которых загружает страницу рейтингов.
    return (0 until pools).map { iteration ->
        // Асинхронно запускаем загрузку страницы рейтингов с использованием loadRatesPage.
        async(block = loadRatesPage(currentPage, iteration, type, model, limit))
    }
}
