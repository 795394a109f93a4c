package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon from [org.cyvolor.talrano.shared.ui.theme.Icons], tinted with the content colour unless
 * told otherwise.
 */
@Composable
fun VectorIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    contentDescription: String? = null
) = Icon(imageVector, contentDescription, modifier, tint)

/**
 * The back arrow of a top bar.
 */
@Composable
fun NavigationIcon(onClick: () -> Unit) = IconButton(onClick, content = `ComposableSingletons$IconsKt`.backArrow)
