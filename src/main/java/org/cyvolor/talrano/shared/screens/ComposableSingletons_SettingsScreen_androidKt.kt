/*
 * Builds a settings dialog that shows whether the app may open supported links and lists each link
 * domain with an on or off chip. The public properties hand out lambdas for a title, the dialog
 * body and a button label, and the body lambda draws appLinksSettingsContent. That body keeps two
 * pieces of state: a map from domain to status code, and a link-handling flag. Both are filled
 * from the Context when first composed and reloaded by refreshLinkState on every resume. A button
 * pinned at the bottom opens the system app-links settings, so coming back from there reloads both
 * values.
 */
package org.cyvolor.talrano.shared.screens

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import org.cyvolor.talrano.shared.ui.templates.VectorIcon
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.extensions.getLinkDomains
import org.cyvolor.talrano.shared.utils.extensions.isLinkHandlingAllowed
import org.cyvolor.talrano.shared.utils.extensions.openAppLinksSettings
import org.cyvolor.talrano.shared.utils.ui.rememberWindowSize
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.preference_deep_link
import talrano.composeapp.generated.resources.text_app_links_domain_status
import talrano.composeapp.generated.resources.text_app_links_support
import talrano.composeapp.generated.resources.text_to_settings
import talrano.composeapp.generated.resources.text_turned_off
import talrano.composeapp.generated.resources.text_turned_on

public object `ComposableSingletons$SettingsScreen_androidKt` {
   /**
    * The three lambdas are created once and shared by every composition, because they capture no
    * state.
    */
   private val deepLinkTitle: @Composable () -> Unit = { deepLinkTitleContent() }
   /**
    * openSettingsButton is also passed directly as the content of the FilledTonalButton below, so
    * changing it changes both the exposed label and the in-screen button.
    */
   private val openSettingsButton: @Composable RowScope.() -> Unit = { openSettingsButtonContent() }
   private val appLinksSettings: @Composable (PaddingValues) -> Unit = { appLinksSettingsContent(it) }

   /**
    * The getters only return the shared lambdas, so callers get the same instance on every read.
    */
   val dialogTitle: @Composable () -> Unit
      get() = deepLinkTitle

   val settingsButtonText: @Composable RowScope.() -> Unit
      get() = openSettingsButton

   val dialogContent: @Composable (PaddingValues) -> Unit
      get() = appLinksSettings

   @Composable
   fun deepLinkTitleContent() {
      Text(stringResource(Res.string.preference_deep_link))
   }

   @Composable
   fun appLinksSettingsContent(values: PaddingValues) {
      val context = LocalContext.current
      // Compact windows use 16dp side padding and a full-width centered button. Other windows use
      // 32dp padding and align the button to the end.
      val isCompact: Boolean = rememberWindowSize().isCompact
      // Both states are seeded synchronously from the Context, so the first frame already has
      // data. Keying remember on context discards them if a different Context is provided.
      val linkDomains = remember(context) { mutableStateOf(context.getLinkDomains()) }
      val isLinkHandlingEnabled = remember(context) { mutableStateOf(context.isLinkHandlingAllowed()) }
      // The block runs on every resume, including the first, and must return a pause-or-dispose
      // result. Rereading on resume is what updates the screen after the user returns from system
      // settings.
      LifecycleResumeEffect(context) {
         refreshLinkState(linkDomains, context, isLinkHandlingEnabled, this)
      }
      Box(Modifier.fillMaxSize().padding(values), contentAlignment = Alignment.Center) {
         // Content width is capped at 800dp, with wider side padding outside compact windows
         Column(Modifier.fillMaxHeight().widthIn(max = 800.dp).padding(horizontal = if (isCompact) 16.dp else 32.dp)) {
            // weight(1f) gives the scrolling part all the height the button row does not need. The
            // button therefore stays pinned at the bottom while a long domain list scrolls.
            Column(
               Modifier.weight(1f).verticalScroll(rememberScrollState()),
               horizontalAlignment = Alignment.CenterHorizontally
            ) {
               // Round icon badge at the top
               Box(
                  Modifier.size(80.dp).border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape),
                  contentAlignment = Alignment.Center
               ) {
                  VectorIcon(Icons.website, Modifier.size(56.dp), MaterialTheme.colorScheme.primary)
               }
               Spacer(Modifier.height(16.dp))
               Text(
                  stringResource(Res.string.text_app_links_support),
                  style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.Bold)
               )
               Spacer(Modifier.height(8.dp))
               // Reading the state's value here subscribes this composition, so the write in
               // refreshLinkState redraws the chip.
               LocalChip(readLinkHandling(isLinkHandlingEnabled))
               Spacer(Modifier.height(32.dp))
               Text(
                  stringResource(Res.string.text_app_links_domain_status),
                  Modifier.align(Alignment.Start),
                  MaterialTheme.colorScheme.onSurfaceVariant,
                  style = MaterialTheme.typography.titleMedium
               )
               Spacer(Modifier.height(12.dp))
               // One list item per linked domain
               Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                  val domains = readLinkDomains(linkDomains)
                  // Keying on the count throws away and rebuilds all rows whenever the number of
                  // domains changes. A status change that keeps the same count only recomposes the
                  // existing rows.
                  key(domains.size) {
                     var index = 0
                     for (entry in domains.entries) {
                        val nextIndex: Int = index + 1
                        val domain: String = entry.key
                        val status: Int = entry.value
                        val shape = MaterialTheme.shapes.medium
                        // The index is copied into a fresh val on each pass because the slot
                        // lambdas below capture it, so each row keeps its own number even if it
                        // recomposes after the loop has moved on. With three domains the rows show
                        // 1, 2 and 3.
                        val position: Int = index
                        ListItem(
                           headlineContent = {
                              Text(domain, overflow = TextOverflow.Ellipsis, maxLines = 1)
                           },
                           modifier = Modifier.clip(shape).border(1.dp, MaterialTheme.colorScheme.outlineVariant, shape),
                           leadingContent = {
                              Text(
                                 (position + 1).toString(),
                                 color = MaterialTheme.colorScheme.outline,
                                 style = MaterialTheme.typography.labelLarge
                              )
                           },
                           trailingContent = {
                              // States 1 and 2 are shown as turned on
                              LocalChip(status == 1 || status == 2)
                           },
                           colors = ListItemDefaults.colors(containerColor = Color.Transparent)
                        )
                        index = nextIndex
                     }
                  }
               }
            }
            // Button row below the scrolling content
            Box(
               Modifier.fillMaxWidth().padding(vertical = 16.dp),
               contentAlignment = if (isCompact) Alignment.Center else Alignment.CenterEnd
            ) {
               // remember keeps one click lambda per Context, so the button does not receive a new
               // onClick on each recomposition.
               val onClick = remember(context) { { context.openAppLinksSettings() } }
               FilledTonalButton(
                  onClick,
                  if (isCompact) Modifier.fillMaxWidth() else Modifier,
                  content = openSettingsButton
               )
            }
         }
      }
   }

   /**
    * The four read and write helpers only access value. Reads during composition register a
    * dependency, and writes from the resume effect schedule recomposition.
    */
   private fun readLinkDomains(linkDomains: MutableState<Map<String, Int>>): Map<String, Int> {
      return linkDomains.value
   }

   private fun readLinkHandling(isLinkHandlingEnabled: MutableState<Boolean>): Boolean {
      return isLinkHandlingEnabled.value
   }

   private fun writeLinkHandling(isLinkHandlingEnabled: MutableState<Boolean>, value: Boolean) {
      isLinkHandlingEnabled.value = value
   }

   private fun writeLinkDomains(linkDomains: MutableState<Map<String, Int>>, value: Map<String, Int>) {
      linkDomains.value = value
   }

   // Reloads the domain list and the handling flag each time the screen resumes
   private fun refreshLinkState(
      linkDomains: MutableState<Map<String, Int>>,
      context: Context,
      isLinkHandlingEnabled: MutableState<Boolean>,
      scope: LifecycleResumePauseEffectScope
   ): LifecyclePauseOrDisposeEffectResult {
      // Both values are reread from the Context rather than patched, so domains added or removed
      // outside the app appear after the next resume.
      writeLinkDomains(linkDomains, context.getLinkDomains())
      writeLinkHandling(isLinkHandlingEnabled, context.isLinkHandlingAllowed())
      // The resume effect requires this result. LinkStatePauseCleanup is built from the effect's
      // scope and is what the effect runs on pause or disposal.
      return LinkStatePauseCleanup(scope)
   }

   @Composable
   private fun LocalChip(enabled: Boolean) {
      // A dark theme is detected by the luminance of the surface color
      val isDark: Boolean = MaterialTheme.colorScheme.surface.luminance() < 0.5F
      // Light and dark themes each get their own fixed container and label colors for the on
      // state. For example, a white surface has luminance above 0.5, so the light pair is chosen.
      var container: Color = if (isDark) Color(4279063330L) else Color(4291096272L)
      var content: Color = if (isDark) Color(4291096272L) else Color(4278466836L)
      val label: String = stringResource(if (enabled) Res.string.text_turned_on else Res.string.text_turned_off)
      // The off state replaces the fixed colors with the theme's error container pair, so only the
      // on state uses the fixed colors.
      if (!enabled) {
         container = MaterialTheme.colorScheme.errorContainer
         content = MaterialTheme.colorScheme.onErrorContainer
      }
      // The chip is display only, so its click does nothing. remember keeps that empty lambda the
      // same instance across recompositions.
      val onClick = remember { {} }
      SuggestionChip(
         onClick,
         { Text(label) },
         colors = SuggestionChipDefaults.suggestionChipColors(containerColor = container, labelColor = content)
      )
   }

   @Composable
   fun RowScope.openSettingsButtonContent() {
      Text(stringResource(Res.string.text_to_settings))
   }
}
