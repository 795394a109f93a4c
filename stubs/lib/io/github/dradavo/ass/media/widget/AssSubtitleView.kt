// Stands in for the overlay view of the ASS subtitle renderer library (io.github.dradavo ass-media),
// which no package registry serves. The app adds one over media3's SubtitleView with the player's
// AssHandler; with no libass frames to draw it stays empty, and ASS lines reach the screen as the
// cues media3 parses from SSA/ASS tracks.
package io.github.dradavo.ass.media.widget

import android.content.Context
import android.view.View
import io.github.dradavo.ass.media.AssHandler

/**
 * handler is never read here; the library's view draws what it renders.
 */
class AssSubtitleView(context: Context, handler: AssHandler) : View(context)
