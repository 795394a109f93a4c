package org.cyvolor.talrano.shared.utils.extensions

import org.cyvolor.talrano.shared.network.client.ApiRoutes

/**
 * Дополняет относительный путь актуальным базовым адресом API
 */
fun String.toFullUrl(): String =
    if (!startsWith("http", ignoreCase = true) && !startsWith("//"))
        "${ApiRoutes.workingBaseUrl.removeSuffix("/")}/${removePrefix("/")}"
    else this
