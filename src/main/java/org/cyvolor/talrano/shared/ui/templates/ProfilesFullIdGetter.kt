/*
 * Exposes the id property of BasicContent as a reusable singleton property reference.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.ui.list.BasicContent

internal object ProfilesFullIdGetter :
    KProperty1<BasicContent, String> by BasicContent::id
