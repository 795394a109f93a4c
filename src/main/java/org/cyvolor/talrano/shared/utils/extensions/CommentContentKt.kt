package org.cyvolor.talrano.shared.utils.extensions

import org.cyvolor.talrano.shared.utils.ui.CommentContent

/**
 * Every image of a body in document order, including those inside lists, spoilers and quotes.
 */
fun flattenImages(list: List<CommentContent>): List<CommentContent.ImageContent> = list.flatMap {
    // Recurses only through the four container kinds listed; any other content yields nothing, and
    // an empty list gives an empty result.
    when (it) {
        is CommentContent.ImageContent -> listOf(it)
        is CommentContent.ListContent -> flattenImages(it.items)
        is CommentContent.ListItemContent -> flattenImages(it.items)
        is CommentContent.SpoilerContent -> flattenImages(it.items)
        is CommentContent.QuoteContent -> flattenImages(it.items)
        else -> emptyList()
    }
}
