/*
 * Maps each icon the app uses to a Material vector, so screens pick an icon by its role rather
 * than by its Material name. Several roles use an icon of a different name, such as anime showing
 * the movie glyph, manga the book, trash the delete icon and website the globe. The arrows, the
 * comment bubble and the exit icon come from the auto-mirrored set, which flips them in
 * right-to-left layouts; the rest are drawn the same in both directions. Each entry is a plain
 * property of a singleton, so every screen shares the same vectors.
 */
package org.cyvolor.talrano.shared.ui.theme

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Book
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Movie
import androidx.compose.material.icons.filled.PersonOff
import androidx.compose.material.icons.filled.Public
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The app's icons, from the Material icon sets.
 */
object Icons {
    val add = MaterialIcons.Filled.Add
    /**
     * Anime titles are marked with the film glyph, and manga further down with the book glyph.
     */
    val anime = MaterialIcons.Filled.Movie
    /**
     * Back and forward arrows are auto-mirrored, so in a right-to-left layout back points right.
     */
    val arrowBack = MaterialIcons.AutoMirrored.Filled.ArrowBack
    val arrowForward = MaterialIcons.AutoMirrored.Filled.ArrowForward
    val bookmark = MaterialIcons.Filled.Bookmark
    val check = MaterialIcons.Filled.Check
    val close = MaterialIcons.Filled.Close
    val comments = MaterialIcons.AutoMirrored.Filled.Comment
    val edit = MaterialIcons.Filled.Edit
    val exitApp = MaterialIcons.AutoMirrored.Filled.ExitToApp
    val favorite = MaterialIcons.Filled.Favorite
    val keyboardArrowRight = MaterialIcons.AutoMirrored.Filled.KeyboardArrowRight
    val mail = MaterialIcons.Filled.Mail
    val manga = MaterialIcons.Filled.Book
    val moreVertical = MaterialIcons.Filled.MoreVert
    /**
     * The crossed-out person glyph stands for a profile that is not available.
     */
    val profileOff = MaterialIcons.Filled.PersonOff
    val refresh = MaterialIcons.Filled.Refresh
    val settings = MaterialIcons.Filled.Settings
    val smileBad = MaterialIcons.Filled.SentimentVeryDissatisfied
    val star = MaterialIcons.Filled.Star
    /**
     * Deletion uses Material's Delete glyph under the name trash.
     */
    val trash = MaterialIcons.Filled.Delete
    /**
     * The globe glyph marks a link to a website.
     */
    val website = MaterialIcons.Filled.Public
}
