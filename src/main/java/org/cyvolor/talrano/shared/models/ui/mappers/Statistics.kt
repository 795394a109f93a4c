package org.cyvolor.talrano.shared.models.ui.mappers

import org.cyvolor.talrano.generated.common.fragment.Link
import org.cyvolor.talrano.shared.models.ui.ExternalLink
import org.cyvolor.talrano.shared.models.ui.Statistics
import org.cyvolor.talrano.shared.utils.EXTERNAL_LINK_KINDS
import org.cyvolor.talrano.shared.utils.ResourceText

/**
 * The total of all values, and one named entry per element.
 */
fun <T> List<T>.toStatistics(
    valueBlock: (T) -> Int,
    nameBlock: (T) -> ResourceText,
): Pair<Int, List<Statistics.Item>> = sumOf(valueBlock) to map { Statistics.Item(nameBlock(it), valueBlock(it)) }

/**
 * Only for the link kinds EXTERNAL_LINK_KINDS names; the callers keep to those.
 */
fun Link.mapper() = ExternalLink(url, EXTERNAL_LINK_KINDS.getValue(kind.rawValue))
