package org.cyvolor.talrano.shared.ui.theme

import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.Comment
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.SentimentVeryDissatisfied
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

/**
 * The app's icons. Those no icon library draws (anime, manga, website, profile off) are a plain
 * round placeholder.
 */
object Icons {
    val add = MaterialIcons.Filled.Add
    val anime = placeholder("Anime")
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
    val manga = placeholder("Manga")
    val moreVertical = MaterialIcons.Filled.MoreVert
    val profileOff = placeholder("ProfileOff")
    val refresh = MaterialIcons.Filled.Refresh
    val settings = MaterialIcons.Filled.Settings
    val smileBad = MaterialIcons.Filled.SentimentVeryDissatisfied
    val star = MaterialIcons.Filled.Star
    val trash = MaterialIcons.Filled.Delete
    val website = placeholder("Website")

    private fun placeholder(name: String): ImageVector = materialIcon(name) {
        materialPath {
            moveTo(12f, 2f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, 20f)
            arcToRelative(10f, 10f, 0f, true, true, 0f, -20f)
            close()
        }
    }
}
