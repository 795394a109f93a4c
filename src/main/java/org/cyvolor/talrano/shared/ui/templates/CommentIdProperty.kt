/*
 * Exposes a property reference that reads a Comment's Long id.
 */
package org.cyvolor.talrano.shared.ui.templates

import org.cyvolor.talrano.shared.models.ui.Comment
import kotlin.reflect.KProperty1

internal val commentIdProperty: KProperty1<Comment, Long> = Comment::id
