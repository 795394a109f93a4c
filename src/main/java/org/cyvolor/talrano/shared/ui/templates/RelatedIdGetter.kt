/*
 * Exposes the id property of Related as a reusable singleton property reference.
 */
package org.cyvolor.talrano.shared.ui.templates

import kotlin.reflect.KProperty1

import org.cyvolor.talrano.shared.models.ui.Related

internal object RelatedIdGetter :
    KProperty1<Related, String> by Related::id
