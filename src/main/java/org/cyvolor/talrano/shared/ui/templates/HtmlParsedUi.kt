/*
 * Renders a parsed comment, given as a list of CommentContent blocks, as Compose UI: text with
 * tappable spoilers, lists, images, video previews, collapsible spoiler blocks, quotes and
 * moderator ban notices. HtmlContent lays the blocks out in a Column and owns the state of the
 * image viewer dialog, while htmlContent emits the same blocks as LazyList items and hands image
 * taps back to its caller. Both first build one image list with flattenImages, so a tapped image
 * can be opened at its position within that list. RenderContent picks the UI for each block type
 * and calls itself for container blocks, passing down the container width and the image click
 * callback.
 */
package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.extensions.flattenImages
import org.cyvolor.talrano.shared.utils.ui.CommentContent
import org.cyvolor.talrano.shared.utils.ui.CommentContent.ImageContent

@Composable
fun HtmlContent(commentContent: List<CommentContent>?) {
    // Holds the image list and the index of the tapped image; null means the dialog is hidden. A
    // tap sets it and onDismiss clears it.
    var selectedImageList by remember {
        mutableStateOf<Pair<List<ImageContent>, Int>?>(null)
    }

    // Falls back to 0 when nothing is selected, so DialogImages always gets an Int even while
    // hidden.
    val openedImageIndex = selectedImageList?.second ?: 0
    // Rebuilt only when commentContent changes. Null content gives an empty list, so no tap can
    // then match an image.
    val allImages = remember(commentContent) {
        commentContent?.let { flattenImages(it) } ?: emptyList()
    }

    // Each image uses fullUrl, or previewUrl when fullUrl is null; the list is rebuilt only when
    // the selection changes.
    val urlImages = remember(selectedImageList) {
        selectedImageList?.first?.map { it.fullUrl ?: it.previewUrl } ?: emptyList()
    }

    // Supplies maxWidth, which image blocks use to cap their width.
    BoxWithConstraints {
        Column {
            // With null content the Column stays empty.
            commentContent?.forEach { content ->
                val onImageClick = remember(allImages) {
                    { target: ImageContent ->
                        val index = allImages.indexOf(target)
                        // indexOf returns the first equal element, so equal images open at the
                        // first match; -1 means the image is not in the list and the tap is
                        // ignored.
                        if (index != -1) {
                            selectedImageList = allImages to index
                        }
                    }
                }
                // The label is needed because inside Column the receiver is ColumnScope, and
                // maxWidth belongs to the BoxWithConstraints scope.
                RenderContent(content, this@BoxWithConstraints.maxWidth, onImageClick)
            }
        }
    }

    // Always composed; isVisible alone decides whether the dialog shows.
    DialogImages(
        images = urlImages,
        startIndex = openedImageIndex,
        isVisible = selectedImageList != null,
        onDismiss = remember { { selectedImageList = null } }
    )
}

/**
 * Chooses the UI by content type. List, list item, spoiler and quote blocks call this function
 * again for each child, passing the same width and callback, so nesting can go to any depth.
 */
@Composable
private fun RenderContent(
    content: CommentContent,
    containerMaxWidth: Dp,
    onImageClick: (ImageContent) -> Unit
) {
    when (content) {
        is CommentContent.TextContent -> {
            // Ids, taken from the annotation items, of the spoilers the user has revealed in this
            // text block. The set starts empty and lives only while this block stays in
            // composition.
            val revealedSpoilers = remember { mutableStateOf(setOf<String>()) }

            // Runs in two passes. The first pass drops hidden spoiler segments; the second adds
            // styles and tap targets to the text that remains. Changing revealedSpoilers reruns
            // both passes.
            val processedText = remember(content.text, revealedSpoilers.value) {
                // Keeps either the label or the content of each block spoiler, depending on whether it is revealed
                buildAnnotatedString {
                    val text = content.text
                    // Sorted by start so one forward walk can copy the text between ranges.
                    // spoiler_inline ranges are not in this list, so their text is copied in place
                    // together with its annotations.
                    val activeSpoilerRanges = text.getStringAnnotations(0, text.length)
                        .filter { it.tag == "spoiler_label" || it.tag == "spoiler_content" }
                        .sortedBy { it.start }

                    // Example: in "ab[LBL][CNT]z", "LBL" is a spoiler_label and "CNT" a
                    // spoiler_content, both with id s1. Hidden, the result is "abLBLz"; after s1
                    // is revealed it is "abCNTz".
                    var currentPosition = 0
                    for (range in activeSpoilerRanges) {
                        // A range that starts inside one already handled is skipped entirely, so
                        // the outer range decides what is kept.
                        if (range.start < currentPosition) continue
                        // Gap text is copied as an AnnotatedString slice, so its spans and
                        // annotations carry over.
                        if (range.start > currentPosition) {
                            append(text.subSequence(currentPosition, range.start))
                        }

                        val isRevealed = revealedSpoilers.value.contains(range.item)
                        // Any other pairing (a revealed label or a hidden content) appends
                        // nothing, which removes that range from the output.
                        when {
                            range.tag == "spoiler_label" && !isRevealed ->
                                append(text.subSequence(range.start, range.end))
                            range.tag == "spoiler_content" && isRevealed ->
                                append(text.subSequence(range.start, range.end))
                        }

                        // Advances past the range even when nothing was appended, so dropped text
                        // never comes back as gap text.
                        currentPosition = range.end
                    }

                    // Copies any text after the last range.
                    if (currentPosition < text.length) {
                        append(text.subSequence(currentPosition, text.length))
                    }
                }.let { filteredText ->
                    buildAnnotatedString {
                        // Offsets changed in the first pass, so every annotation below is read
                        // again from filteredText, never from the original text.
                        append(filteredText)

                        // hiddenStyle marks revealed text with a faint gray background. clickStyle
                        // paints the text transparent over solid gray, which covers it until it is
                        // tapped.
                        val hiddenStyle = SpanStyle(
                            color = Color.Unspecified,
                            background = Color.Gray.copy(alpha = 0.2f),
                            textDecoration = TextDecoration.None
                        )
                        val clickStyle = SpanStyle(
                            color = Color.Transparent,
                            background = Color.Gray,
                            textDecoration = TextDecoration.None
                        )

                        // Inline spoilers keep their text in place and only switch style, so a tap
                        // toggles the same range between covered and visible.
                        val internalSpoilerLabels = filteredText.getStringAnnotations("spoiler_inline", 0, filteredText.length)
                        val otherLabelStyle = SpanStyle(
                            color = Color(0xFF33BBFF),
                            background = Color.Transparent,
                            textDecoration = TextDecoration.Underline
                        )
                        for (range in internalSpoilerLabels) {
                            val spoilerId = range.item
                            val isCurrentlyRevealed = revealedSpoilers.value.contains(spoilerId)
                            // The listener captures this value at build time. That stays correct
                            // because every toggle changes revealedSpoilers, which rebuilds the
                            // text and its listeners.
                            val style = if(isCurrentlyRevealed) hiddenStyle else clickStyle
                            addStyle(style, range.start, range.end)
                            // A clickable LinkAnnotation makes the range tappable inside Text; the
                            // same style is given as the link style so the link keeps this look.
                            addLink(
                                clickable = LinkAnnotation.Clickable(
                                    tag = spoilerId,
                                    styles = TextLinkStyles(style = style),
                                    linkInteractionListener = {
                                        revealedSpoilers.value = if(isCurrentlyRevealed) revealedSpoilers.value - spoilerId
                                        else revealedSpoilers.value + spoilerId
                                    }
                                ),
                                range.start,
                                range.end
                            )
                        }

                        // A label kept by the first pass gets a blue underlined link. Tapping it
                        // adds the id, and the rebuild then shows the content in its place.
                        val unrevealedInlineLabels = filteredText.getStringAnnotations("spoiler_label", 0, filteredText.length)
                        for (labelAnnotation in unrevealedInlineLabels) {
                            // The first pass drops labels of revealed ids, but a label nested
                            // inside kept content keeps its annotation, so the id is checked
                            // again.
                            if (!revealedSpoilers.value.contains(labelAnnotation.item)) {
                                addStyle(otherLabelStyle, labelAnnotation.start, labelAnnotation.end)
                                addLink(
                                    clickable = LinkAnnotation.Clickable(
                                        tag = labelAnnotation.item,
                                        styles = TextLinkStyles(style = otherLabelStyle),
                                        linkInteractionListener = {
                                            revealedSpoilers.value = revealedSpoilers.value + labelAnnotation.item
                                        }
                                    ),
                                    labelAnnotation.start,
                                    labelAnnotation.end
                                )
                            }
                        }

                        // Revealed content gets a faint background; tapping it removes the id, and
                        // the rebuild shows the label again.
                        val revealedInlineContentAnnotations = filteredText.getStringAnnotations("spoiler_content", 0, filteredText.length)
                        for (contentAnnotation in revealedInlineContentAnnotations) {
                            if (revealedSpoilers.value.contains(contentAnnotation.item)) {
                                addStyle(hiddenStyle, contentAnnotation.start, contentAnnotation.end)
                                addLink(
                                    clickable = LinkAnnotation.Clickable(
                                        tag = contentAnnotation.item,
                                        styles = TextLinkStyles(style = hiddenStyle),
                                        linkInteractionListener = {
                                            revealedSpoilers.value = revealedSpoilers.value - contentAnnotation.item
                                        }
                                    ),
                                    contentAnnotation.start,
                                    contentAnnotation.end
                                )
                            }
                        }
                    }
                }
            }

            // inlineContent from the block is passed through unchanged to Text.
            Text(
                modifier = Modifier.padding(vertical = 4.dp),
                text = processedText,
                style = MaterialTheme.typography.bodyLarge,
                overflow = TextOverflow.Ellipsis,
                inlineContent = content.inlineContent
            )
        }

        is CommentContent.ListContent -> {
            // Children are spaced 4.dp apart, each rendered at the full container width.
            Column(
                modifier = Modifier.padding(vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                content.items.forEach { child ->
                    RenderContent(child, containerMaxWidth, onImageClick)
                }
            }
        }

        is CommentContent.ListItemContent -> {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 4.dp top padding matches the vertical padding of a child Text block, so the
                // prefix lines up with the first line of the item.
                Text(
                    text = content.prefix,
                    style = MaterialTheme.typography.bodyLarge,
                    modifier = Modifier.padding(top = 4.dp, end = 4.dp)
                )
                // The weight takes the width left after the prefix, so child text wraps beside it
                // and not under it.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    content.items.forEach { child ->
                        RenderContent(child, containerMaxWidth, onImageClick)
                    }
                }
            }
        }

        is CommentContent.ImageContent -> {
            val density = LocalDensity.current
            // Both sizes must be present and height above zero, because the aspect ratio divides
            // by height. Otherwise the image gets at most half the container width and a height
            // between 120 and 240 dp.
            val itemModifier = if (content.width != null && content.height != null && content.height > 0) {
                // width is treated as pixels and converted to dp with the current density.
                val widthDp = with(density) { content.width.toDp() }
                val aspectRatio = content.width.toFloat() / content.height
                // Example: 1200×800 px at density 2 gives 600 dp and ratio 1.5. In a 400 dp
                // container, targetWidth is 400 and targetHeight about 266.7, which is above 240,
                // so the size becomes 360×240 dp.
                val targetWidth = widthDp.coerceAtMost(containerMaxWidth)
                val targetHeight = targetWidth / aspectRatio
                val maxH = 240.dp
                // When the height cap applies, the width is scaled down with it, so the ratio
                // holds and the image still fits the container.
                if (targetHeight > maxH) Modifier.size(maxH * aspectRatio, maxH)
                else Modifier.size(targetWidth, targetHeight)
            } else {
                Modifier.widthIn(max = containerMaxWidth / 2f)
                    .heightIn(min = 120.dp, max = 240.dp)
                    .wrapContentHeight()
            }

            // Remembered so clickable gets the same lambda until the image or the callback
            // changes.
            val clickAction = remember(content, onImageClick) {
                { onImageClick(content) }
            }

            // Only the preview URL is shown inline; the full URL is used by the dialog in
            // HtmlContent. Crop fills the box computed above.
            AnimatedAsyncImage(
                model = content.previewUrl,
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .then(itemModifier)
                    .clickable(onClick = clickAction),
                contentScale = ContentScale.Crop
            )
        }

        is CommentContent.VideoContent -> {
            // A tap opens videoUrl through the platform URI handler; there is no player here.
            val uriHandler = LocalUriHandler.current
            val openVideo = remember(uriHandler, content) {
                { uriHandler.openUri(content.videoUrl) }
            }

            // A full-width 16:9 card that stacks a dimmed preview, a centered play button and the
            // source label in the top-right corner.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .aspectRatio(16f / 9f)
                    .clip(MaterialTheme.shapes.medium)
                    .border(1.dp, MaterialTheme.colorScheme.outlineVariant, MaterialTheme.shapes.medium)
                    .clickable(onClick = openVideo),
                contentAlignment = Alignment.Center
            ) {
                AnimatedAsyncImage(
                    model = content.previewUrl,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                    alpha = 0.8f,
                )
                Surface(
                    modifier = Modifier.size(56.dp),
                    shape = CircleShape,
                    color = Color.Black.copy(alpha = 0.6f)
                ) {
                    PlayIconContent()
                }
                Surface(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(8.dp),
                    shape = MaterialTheme.shapes.small,
                    color = Color.Black.copy(alpha = 0.7f)
                ) {
                    Text(
                        text = content.source.uppercase(),
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
                        style = MaterialTheme.typography.labelSmall.copy(color = Color.White)
                    )
                }
            }
        }

        is CommentContent.SpoilerContent -> {
            // Each spoiler block starts collapsed and keeps its own state. The arrow turns from 0
            // to 90 degrees as it opens.
            val expanded = remember { mutableStateOf(false) }
            val rotation by animateFloatAsState(targetValue = if (expanded.value) 90f else 0f)
            val onToggle = remember { { expanded.value = !expanded.value } }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f))
                    .clickable(onClick = onToggle)
                    .padding(horizontal = 12.dp, vertical = 10.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    VectorIcon(
                        imageVector = Icons.keyboardArrowRight,
                        modifier = Modifier
                            .size(20.dp)
                            .graphicsLayer { rotationZ = rotation },
                        tint = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(
                        text = content.title,
                        style = MaterialTheme.typography.bodyMedium.copy(
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                // Children are composed only while the block is shown. They expand and fade in,
                // and shrink and fade out, over 300 ms.
                AnimatedVisibility(
                    visible = expanded.value,
                    enter = expandVertically(
                        animationSpec = tween(300)
                    ) + fadeIn(animationSpec = tween(300)),
                    exit = shrinkVertically(
                        animationSpec = tween(300)
                    ) + fadeOut(animationSpec = tween(300))
                ) {
                    Column(
                        modifier = Modifier.padding(start = 8.dp, top = 12.dp),
                        verticalArrangement = Arrangement.Top
                    ) {
                        content.items.forEach { child ->
                            RenderContent(child, containerMaxWidth, onImageClick)
                        }
                    }
                }
            }
        }

        is CommentContent.QuoteContent -> {
            // Read in composition because MaterialTheme cannot be read inside the drawBehind
            // lambda, which runs at draw time.
            val barColor = MaterialTheme.colorScheme.primary
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp)
                    .drawBehind {
                        // Drawn at x = 0 before the 12.dp start padding is applied, so the bar
                        // sits at the left edge and the content is indented. size.height excludes
                        // the outer 6.dp vertical padding.
                        drawLine(
                            color = barColor,
                            start = Offset(0f, 0f),
                            end = Offset(0f, size.height),
                            strokeWidth = 4.dp.toPx()
                        )
                    }
                    .padding(start = 12.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // The author line uses the same color as the bar.
                Text(
                    text = content.author,
                    style = MaterialTheme.typography.labelMedium.copy(
                        color = barColor,
                        fontWeight = FontWeight.Bold
                    )
                )
                Spacer(Modifier.height(4.dp))
                content.items.forEach { child ->
                    RenderContent(child, containerMaxWidth, onImageClick)
                }
            }
        }

        is CommentContent.BanContent -> {
            // A red-tinted card showing the moderator avatar and name, followed by the reason.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(MaterialTheme.shapes.medium)
                    .background(MaterialTheme.colorScheme.errorContainer.copy(alpha = 0.5f))
                    .border(1.dp, MaterialTheme.colorScheme.error.copy(alpha = 0.3f), MaterialTheme.shapes.medium)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CircleContentImage(
                        image = content.moderatorAvatar,
                        modifier = Modifier.size(24.dp),
                        contentScale = ContentScale.Crop
                    )
                    Spacer(Modifier.width(8.dp))
                    // A colon is added after the moderator name.
                    Text(
                        text = content.moderatorName + ":",
                        style = MaterialTheme.typography.labelLarge.copy(
                            color = MaterialTheme.colorScheme.error,
                            fontWeight = FontWeight.Bold
                        )
                    )
                }
                Spacer(Modifier.height(8.dp))
                Text(
                    text = content.reason,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        color = MaterialTheme.colorScheme.onErrorContainer
                    )
                )
            }
        }
    }
}

/**
 * The LazyList form of HtmlContent. Image taps go to the caller, which receives the image list and
 * the index, instead of opening a dialog here.
 */
fun LazyListScope.htmlContent(
    contentList: List<CommentContent>,
    onImageClick: (List<ImageContent>, Int) -> Unit
) {
    // An empty list adds no items.
    if (contentList.isEmpty()) return

    // Built again each time this builder runs; it is not remembered.
    val allImages = flattenImages(contentList)

    // Each top-level block is its own lazy item. No key is given, so items are matched by
    // position.
    items(contentList) { item ->
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // maxWidth here is the width of the lazy item, because the box fills the available
            // width.
            RenderContent(item, maxWidth) { image ->
                val index = allImages.indexOf(image)
                // Taps on images that are not in the list are ignored.
                if (index != -1) {
                    onImageClick(allImages, index)
                }
            }
        }
    }
}
