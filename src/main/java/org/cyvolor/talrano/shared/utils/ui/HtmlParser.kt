/*
 * Parses site HTML into a tree of CommentContent blocks for display. parseComment creates a fresh
 * Parse, whose blocks method walks an element's child nodes. Elements that block recognises become
 * standalone blocks, and wrappers holding such elements are descended into. Everything else is
 * appended by inline to one AnnotatedString builder, with styles, links, smileys and spoiler
 * annotations. Text between blocks is flushed as trimmed TextContent. A Parse keeps an id counter
 * and line-start state across its recursion, so each body needs its own.
 */
package org.cyvolor.talrano.shared.utils.ui

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.graphics.Color
import coil3.compose.AsyncImage
import com.fleeksoft.ksoup.Ksoup
import com.fleeksoft.ksoup.nodes.Element
import com.fleeksoft.ksoup.nodes.Node
import com.fleeksoft.ksoup.nodes.TextNode

/**
 * Blocks of a comment or description body, in document order, as HtmlParsedUi draws them.
 */
sealed interface CommentContent {
    /**
     * Styled text. Spoilers inside it are string annotations: "spoiler_label" and
     * "spoiler_content" share one id per spoiler (the label shows until it is revealed),
     * "spoiler_inline" covers text that stays blacked out until tapped.
     */
    data class TextContent(
        val text: AnnotatedString,
        val inlineContent: Map<String, InlineTextContent> = emptyMap(),
    ) : CommentContent

    data class ListContent(val items: List<CommentContent>) : CommentContent

    /**
     * prefix is the marker drawn before the item: "1.", "2." and so on for ordered lists, a bullet
     * otherwise.
     */
    data class ListItemContent(val prefix: String, val items: List<CommentContent>) : CommentContent

    /**
     * previewUrl is the img src as written. fullUrl is the href of a wrapping link, and is null
     * when the image is not linked or the href is empty. width and height are null when the
     * attribute is missing or not a whole number.
     */
    data class ImageContent(
        val previewUrl: String,
        val fullUrl: String? = null,
        val width: Int? = null,
        val height: Int? = null,
    ) : CommentContent

    data class VideoContent(val videoUrl: String, val previewUrl: String, val source: String) : CommentContent

    /**
     * title is the spoiler's label text; items are the blocks of its hidden part.
     */
    data class SpoilerContent(val title: String, val items: List<CommentContent>) : CommentContent

    /**
     * author is the link text of the quote header, or the whole header's text, and is empty when
     * there is no header.
     */
    data class QuoteContent(val author: String, val items: List<CommentContent>) : CommentContent

    data class BanContent(val moderatorAvatar: String, val moderatorName: String, val reason: String) :
        CommentContent
}

/**
 * Turns the site's HTML bodies (comments, club descriptions, "about" texts, messages) into
 * [CommentContent] blocks.
 */
object HtmlParser {
    private val linkStyles = TextLinkStyles(SpanStyle(color = Color(0xFF33BBFF), textDecoration = TextDecoration.Underline))

    /**
     * CSS selector of the elements that block turns into standalone content. A plain wrapper
     * containing any of them is split up rather than read as text. Smiley images are left out
     * because they stay inside the line.
     */
    private const val BLOCKS = "img:not(.smiley), ul, ol, blockquote, .b-spoiler_block, .b-quote, .b-ban, .b-video"

    /**
     * Text without a root element parses as well. An empty or blank body gives an empty list,
     * because flush emits no block for whitespace.
     */
    fun parseComment(text: String): List<CommentContent> =
        Parse().blocks(Ksoup.parseBodyFragment(text).body())

    /**
     * One parse run: spoiler and smiley ids are counted per body, so they are unique in it.
     */
    private class Parse {
        // One counter serves both smiley and spoiler ids. For example, a smiley followed by a
        // spoiler get smiley_0 and spoiler_1.
        private var nextId = 0

        // Set after a line break, so the indentation that follows it in the source is dropped.
        private var lineStart = true

        // Nested calls for spoilers, quotes, list items and wrappers share this Parse's counter
        // and lineStart, but each has its own builder and result list.
        fun blocks(parent: Element): List<CommentContent> {
            val result = mutableListOf<CommentContent>()
            val text = AnnotatedString.Builder()
            var from = 0
            val inline = mutableMapOf<String, InlineTextContent>()
            // Collected text becomes one block each time a block element interrupts it; a picture
            // inside a styled run interrupts it too, so the builder is kept and read from [from] on.
            fun flush() {
                // Only the text appended since the last flush is taken. Styles opened before it
                // still cover it, because the builder is never reset.
                val built = text.toAnnotatedString().let { it.subSequence(from, it.length) }
                // Leading and trailing whitespace is cut, so gaps between blocks produce no block.
                // For example, "\n hi \n" becomes "hi", with its annotations shifted to match.
                val start = built.indexOfFirst { !it.isWhitespace() }
                if (start != -1) {
                    val end = built.indexOfLast { !it.isWhitespace() } + 1
                    // inline is copied before it is cleared below, so each block keeps only the
                    // smileys placed in its own text.
                    result += CommentContent.TextContent(built.subSequence(start, end), inline.toMap())
                }
                // Moving from to the end marks all text so far as consumed.
                from = text.length
                inline.clear()
            }
            for (node in parent.childNodes()) {
                val element = node as? Element
                // An element that block does not recognise gives null and falls through to the
                // cases below.
                val block = element?.let(::block)
                when {
                    block != null -> {
                        flush()
                        result += block
                    }
                    // A plain wrapper (div, p) around blocks is opened, so its images and lists
                    // are not flattened into text.
                    element != null && element.isBlock() && element.select(BLOCKS).isNotEmpty() -> {
                        // Text before the wrapper is flushed first, so blocks keep their document
                        // order.
                        flush()
                        result += blocks(element)
                    }
                    else -> inline(node, text, inline) { flush(); result += it }
                }
            }
            // Emits the text after the last block, or the whole body when it has no blocks.
            flush()
            return result
        }

        /**
         * The block an element stands for, or null when it is part of the running text.
         */
        private fun block(element: Element): CommentContent? = when {
            // The label is the direct span child and the hidden part is the direct div child;
            // without that div the spoiler has no items.
            element.hasClass("b-spoiler_block") -> CommentContent.SpoilerContent(
                title = element.selectFirst("> span")?.text().orEmpty(),
                items = element.selectFirst("> div")?.let(::blocks).orEmpty(),
            )
            element.hasClass("b-quote") || element.tagName() == "blockquote" -> {
                val header = element.selectFirst("> .quoteable")
                // The header is detached before the body is parsed, so the author's name does not
                // show up again in the quote's text.
                header?.remove()
                // The body is the .quote-content child when present, otherwise the whole element
                // minus its header.
                CommentContent.QuoteContent(
                    author = (header?.selectFirst("a") ?: header)?.text().orEmpty(),
                    items = blocks(element.selectFirst("> .quote-content") ?: element),
                )
            }
            // Missing parts give empty strings, never null.
            element.hasClass("b-ban") -> CommentContent.BanContent(
                moderatorAvatar = element.selectFirst("img")?.attr("src").orEmpty(),
                moderatorName = element.selectFirst(".b-user16")?.text().orEmpty(),
                reason = element.selectFirst(".resolution")?.text().orEmpty(),
            )
            element.hasClass("b-video") -> CommentContent.VideoContent(
                videoUrl = element.selectFirst("a")?.attr("href").orEmpty(),
                previewUrl = element.selectFirst("img")?.attr("src").orEmpty(),
                source = element.selectFirst(".marker")?.text().orEmpty(),
            )
            // Only direct li children become items, and numbering counts just those, so the third
            // li of an ol gets "3.".
            element.tagName() == "ul" || element.tagName() == "ol" -> CommentContent.ListContent(
                element.children().filter { it.tagName() == "li" }.mapIndexed { index, item ->
                    CommentContent.ListItemContent(
                        prefix = if (element.tagName() == "ol") "${index + 1}." else "•",
                        items = blocks(item),
                    )
                }
            )
            element.tagName() == "img" && !element.hasClass("smiley") -> image(element, null)
            // A link whose only child element is a non-smiley image reads as that image, with the
            // link as its full-size URL. The check counts child elements, not text nodes.
            element.tagName() == "a" && element.children().size == 1 && element.child(0).let { it.tagName() == "img" && !it.hasClass("smiley") } ->
                image(element.child(0), element.attr("href"))
            else -> null
        }

        // ifEmpty turns an empty href into null.
        private fun image(img: Element, fullUrl: String?) = CommentContent.ImageContent(
            previewUrl = img.attr("src"),
            fullUrl = fullUrl?.ifEmpty { null },
            width = img.attr("width").toIntOrNull(),
            height = img.attr("height").toIntOrNull(),
        )

        private fun inline(node: Node, text: AnnotatedString.Builder, inline: MutableMap<String, InlineTextContent>, onBlock: (CommentContent) -> Unit) {
            if (node is TextNode) {
                // After a line break the source indentation is dropped, so "<br>\n   next" appends
                // "next". lineStart starts out true, so the body's leading whitespace is trimmed
                // as well.
                val value = if (lineStart) node.text().trimStart() else node.text()
                text.append(value)
                // A text node that was all whitespace leaves lineStart set, so the next text node
                // is trimmed too.
                if (value.isNotEmpty()) lineStart = false
                return
            }
            val element = node as? Element ?: return
            // Runs each child through inline again, so nested styles and links stack.
            val children = { element.childNodes().forEach { inline(it, text, inline, onBlock) } }
            when {
                element.tagName() == "br" -> {
                    text.append("\n")
                    lineStart = true
                }
                // An image inside running text, even inside bold or a link, ends the current text:
                // onBlock flushes it and adds the image. Styles pushed before the image stay open
                // in the builder.
                element.tagName() == "img" && !element.hasClass("smiley") -> onBlock(image(element, null))
                element.tagName() == "img" -> {
                    // Smileys are drawn inside the line, in place of their alt text.
                    val id = "smiley_${nextId++}"
                    val url = element.attr("src")
                    // A 20sp square placeholder centred on the line, which the image fills.
                    inline[id] = InlineTextContent(Placeholder(20.sp, 20.sp, PlaceholderVerticalAlign.TextCenter)) {
                        AsyncImage(model = url, contentDescription = element.attr("alt"), modifier = Modifier.fillMaxSize())
                    }
                    // The alt text fills the placeholder's text range and stands in where the
                    // inline content is not drawn.
                    text.appendInlineContent(id, element.attr("alt"))
                }
                element.hasClass("b-spoiler_inline") -> {
                    val id = "spoiler_${nextId++}"
                    // The annotation covers exactly the children's text, and pop closes it.
                    text.pushStringAnnotation("spoiler_inline", id)
                    children()
                    text.pop()
                }
                element.hasClass("b-spoiler") -> {
                    val id = "spoiler_${nextId++}"
                    // The label and the content share one id, so the view can swap one for the
                    // other. The content is appended as plain text, so any markup inside it is not
                    // styled.
                    text.pushStringAnnotation("spoiler_label", id)
                    text.append(element.selectFirst("label")?.text().orEmpty())
                    text.pop()
                    text.pushStringAnnotation("spoiler_content", id)
                    // .inner is preferred over .content.
                    text.append((element.selectFirst(".inner") ?: element.selectFirst(".content"))?.text().orEmpty())
                    text.pop()
                }
                // An a without href falls to the else branch and keeps its text unlinked.
                element.tagName() == "a" && element.hasAttr("href") ->
                    text.withLink(LinkAnnotation.Url(element.attr("href"), linkStyles)) { children() }
                element.tagName() == "b" || element.tagName() == "strong" ->
                    text.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { children() }
                element.tagName() == "i" || element.tagName() == "em" ->
                    text.withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { children() }
                element.tagName() == "u" ->
                    text.withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { children() }
                element.tagName() == "s" || element.tagName() == "del" ->
                    text.withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) { children() }
                else -> {
                    children()
                    // Block-level wrappers without a meaning of their own still break the line.
                    if (element.isBlock() && text.length > 0) {
                        text.append("\n")
                        lineStart = true
                    }
                }
            }
        }
    }
}
