/*
 * Property reference to Video.url; get casts its receiver to Video, so a receiver of any other
 * type throws a ClassCastException.
 */
package org.cyvolor.talrano.shared.screens

import kotlin.jvm.internal.PropertyReference1Impl
import org.cyvolor.talrano.shared.models.ui.Video

internal object AnimeScreenVideoClosure1x2x1x1 : PropertyReference1Impl(
    Video::class.java,
    "url",
    "getUrl()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as Video).url
}
