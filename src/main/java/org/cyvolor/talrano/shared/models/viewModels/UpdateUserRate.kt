package org.cyvolor.talrano.shared.models.viewModels

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import org.cyvolor.talrano.shared.di.preferences
import org.cyvolor.talrano.shared.models.data.NewRate
import org.cyvolor.talrano.shared.network.client.Network

/**
 * Асинхронная функция для обновления рейтинга пользователя.
 * Принимает ID рейтинга, модель с новыми данными рейтинга и функции обратного вызова.
 *
 * @param onUpdate Функция, вызываемая перед отправкой запроса.
 * @param model Модель для работы с рейтингами пользователя.
 * @param rateId ID обновляемого рейтинга.
 * @param onReload Функция, вызываемая после завершения обновления для перезагрузки данных.
 */
internal suspend fun updateUserRate(
    onUpdate: () -> Unit,
    model: UserRateViewModel,
    rateId: String,
    onReload: () -> Unit
) {
    // Вызываем onUpdate перед отправкой запроса.
    onUpdate()

    // A non-numeric rateId or any failed request is swallowed here; onReload still runs either
    // way, so the screen reloads instead of showing an error.
    try {
        // Отправляем запрос на обновление рейтинга через API.
        // Преобразуем данные из _newRate в модель NewRate и отправляем их на сервер.
        Network.rates.updateRate(
            id = rateId.toLong(), // Преобразуем ID в число.
            newRate = model._newRate.value.run {
                // The body takes the _newRate value and the stored user ID as they are at the
                // moment the request is built.
                NewRate(
                    userId = preferences.userId.value, // Получаем ID пользователя из настроек.
                    status = status.toString().lowercase(), // Преобразуем статус в строку в нижнем регистре.
                    score = (score?.score ?: 0).toString(), // Преобразуем оценку в строку; без оценки — 0, а не "null".
                    episodes = episodes, // Количество просмотренных эпизодов.
                    volumes = volumes, // Количество томов.
                    chapters = chapters, // Количество глав.
                    rewatches = rewatches, // Количество пересмотров.
                    text = text // Текстовое описание рейтинга.
                )
            }
        )
    } catch (_: Exception) {
        // Игнорируем ошибки.
    } finally {
        // Выполняем onReload даже при отмене корутины.
        withContext(NonCancellable) {
            // Вызываем функцию для перезагрузки данных.
            onReload()
        }
    }
}
