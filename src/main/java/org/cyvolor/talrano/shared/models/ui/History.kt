/*
 * One history entry ready for display: the target's title, image and optional id, a styled
 * description and kind.
 */
package org.cyvolor.talrano.shared.models.ui

import androidx.compose.ui.text.AnnotatedString
import org.cyvolor.talrano.shared.utils.enums.Kind

data class History(
    val id: String,
    val targetTitle: String,
    val targetImage: String,
    val targetId: String?,
    val description: AnnotatedString,
    val createdAt: String,
    val kind: Kind,
)
