/*
 * Rasterizes an ImageVector into a square ARGB bitmap and fills every path with a single tint
 * colour. It walks the groups depth-first with an explicit stack and uses only each path's data.
 */
package org.cyvolor.talrano.shared.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toColorLong
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathParser
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorNode
import androidx.compose.ui.graphics.vector.VectorPath

fun ImageVector.toBitmap(
	context: Context,
	size: Int = 24,
	tint: Color = Color.White,
): Bitmap {
	val density = context.resources.displayMetrics.density
	// size is in dp, so 24 at density 2.0 gives 48 px; the result is at least 1 px.
	val sizePx = (size * density).toInt().coerceAtLeast(1)

	val bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
	val canvas = Canvas(bitmap)

	val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
		color = android.graphics.Color.toArgb(tint.toColorLong())
		style = Paint.Style.FILL
	}

	// Maps viewport units to pixels: a 24-unit viewport drawn into 48 px scales by 2.
	val scaleX = sizePx / viewportWidth
	val scaleY = sizePx / viewportHeight
	val save = canvas.save()
	canvas.scale(scaleX, scaleY, 0f, 0f)

	try {
		val parser = PathParser()
		val nodes = ArrayDeque<VectorNode>()
		nodes.addLast(root)
		while (nodes.isNotEmpty()) {
			when (val node = nodes.removeLast()) {
				is VectorGroup -> for (i in node.size - 1 downTo 0) {
					nodes.addLast(node[i])
				}
				is VectorPath -> {
					val path = parser.addPathNodes(node.pathData).toPath()
					if (path !is AndroidPath) throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
					canvas.drawPath(path.internalPath, paint)
				}
			}
		}
	} finally {
		canvas.restoreToCount(save)
	}

	return bitmap
}
