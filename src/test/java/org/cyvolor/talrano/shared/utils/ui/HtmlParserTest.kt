/*
 * Feeds HTML comment bodies to HtmlParser.parseComment and checks the list of blocks that comes
 * back. Inline markup such as bold text, links, smileys and inline spoilers is folded into one
 * annotated TextContent. Block-level elements become their own typed blocks, in document order. A
 * picture found inside styled text splits that text into separate blocks.
 */
package org.cyvolor.talrano.shared.utils.ui

import org.cyvolor.talrano.shared.utils.extensions.flattenImages
import org.cyvolor.talrano.shared.utils.ui.CommentContent.*
import androidx.compose.ui.text.font.FontWeight
import org.junit.Assert.assertEquals
import org.junit.Test

class HtmlParserTest {
    @Test
    fun bodyWithEveryBlockKind() {
        val body = """
            Hello <b>bold</b> <a href="https://a.b/c">link</a> <img class="smiley" src="/s.gif" alt=":)"><br>
            <span class="b-spoiler_inline"><span>secret</span></span>
            <div class="b-spoiler"><label>spoiler</label><div class="content"><div class="inner">hidden</div></div></div>
            <div class="b-spoiler_block"><span>Block</span><div>inside <a class="b-image" href="/full.jpg"><img src="/thumb.jpg" width="100" height="50"></a></div></div>
            <ul><li>one</li><li>two</li></ul>
            <div class="b-video youtube"><a class="video-link" href="https://y.t/v"><img src="/prev.jpg"></a><span class="marker">youtube</span></div>
            <div class="b-quote"><div class="quoteable"><a href="/u"><span>Author</span></a> wrote:</div><div class="quote-content">quoted</div></div>
            <div class="b-ban"><span class="b-user16"><img src="/mod.png"><span>Mod</span></span><div class="resolution">flood</div></div>
            tail
        """.trimIndent()

        val blocks = HtmlParser.parseComment(body)

        val text = blocks[0] as TextContent
        // "spoiler" and "hidden" join with no space because the label and content elements sit
        // directly next to each other.
        assertEquals("Hello bold link :)\nsecret spoilerhidden", text.text.text)
        val spoilers = text.text.getStringAnnotations(0, text.text.length).filter { it.tag.startsWith("spoiler") }
        // Annotations appear in document order: the inline spoiler first, then the label and
        // content of the block spoiler.
        assertEquals(listOf("spoiler_inline", "spoiler_label", "spoiler_content"), spoilers.map { it.tag })
        // The inline spoiler's range covers exactly its hidden word.
        assertEquals("secret", text.text.substring(spoilers[0].start, spoilers[0].end))
        // Label and content of one spoiler share its id, so they reveal together.
        val (_, label, content) = spoilers
        assertEquals(label.item, content.item)
        // Exactly one inline-content entry is expected, and the smiley is the only inline picture
        // in this text.
        assertEquals(1, text.inlineContent.size)
        assertEquals(listOf("https://a.b/c"), text.text.getLinkAnnotations(0, text.text.length).map { (it.item as androidx.compose.ui.text.LinkAnnotation.Url).url })

        val spoiler = blocks[1] as SpoilerContent
        assertEquals("Block", spoiler.title)
        // The picture is the second item of the spoiler block, after the text that precedes it. It
        // keeps the link target as its full URL and its size attributes.
        assertEquals(ImageContent("/thumb.jpg", "/full.jpg", 100, 50), spoiler.items[1])
        // Each list item is prefixed with a bullet.
        assertEquals(listOf("•", "•"), (blocks[2] as ListContent).items.map { (it as ListItemContent).prefix })
        assertEquals(VideoContent("https://y.t/v", "/prev.jpg", "youtube"), blocks[3])
        val quote = blocks[4] as QuoteContent
        assertEquals("Author", quote.author)
        assertEquals("quoted", (quote.items.single() as TextContent).text.text)
        assertEquals(BanContent("/mod.png", "Mod", "flood"), blocks[5])
        assertEquals("tail", (blocks[6] as TextContent).text.text)
        // The trailing text follows block elements, so it forms its own seventh block.
        assertEquals(7, blocks.size)
        // flattenImages reaches the picture nested inside the spoiler but not the video preview,
        // the ban icon or the smiley.
        assertEquals(listOf("/thumb.jpg"), flattenImages(blocks).map { it.previewUrl })
    }

    @Test
    fun pictureInsideStyledTextBecomesABlock() {
        val blocks = HtmlParser.parseComment("""<b>see <img src="/a.jpg"> here</b>""")

        // The picture becomes the second of three blocks, between the text before it and the text
        // after it.
        assertEquals(ImageContent("/a.jpg"), blocks[1])
        val after = (blocks[2] as TextContent).text
        assertEquals("here", after.text)
        // Text after the picture keeps the bold style of the tag it came from, as a single span.
        assertEquals(FontWeight.Bold, after.spanStyles.single().item.fontWeight)
        assertEquals(3, blocks.size)
    }
}
