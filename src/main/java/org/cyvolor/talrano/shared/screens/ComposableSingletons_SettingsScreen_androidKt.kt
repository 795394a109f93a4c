package org.cyvolor.talrano.shared.screens

import android.content.Context
import androidx.compose.foundation.BorderKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipKt
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.ListItemKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import org.cyvolor.talrano.shared.ui.templates.IconsKt
import org.cyvolor.talrano.shared.ui.theme.Icons
import org.cyvolor.talrano.shared.utils.extensions.ContextKt
import org.cyvolor.talrano.shared.utils.ui.WindowSizeControllerKt
import org.jetbrains.compose.resources.StringResourcesKt
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.String1_commonMainKt
import talrano.composeapp.generated.resources.String3_commonMainKt

@Suppress("UNCHECKED_CAST")
public object `ComposableSingletons$SettingsScreen_androidKt` {
   /**
    * The three lambdas are created once and shared by every composition, because they capture no
    * state. The numeric keys identify each lambda and must stay stable for them to be reused.
    */
   private val deepLinkTitle: Function2<Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1072985124, false, `ComposableSingletons$SettingsScreen_androidKt`::deepLinkTitleContent) as Function2<Composer, Int, Unit>
   private val openSettingsButton: Function3<RowScope, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-848221748, false, `ComposableSingletons$SettingsScreen_androidKt`::openSettingsButtonContent) as Function3<RowScope, Composer, Int, Unit>
   private val appLinksSettings: Function3<PaddingValues, Composer, Int, Unit> = ComposableLambdaKt.composableLambdaInstance(-1220863752, false, `ComposableSingletons$SettingsScreen_androidKt`::appLinksSettingsContent) as Function3<PaddingValues, Composer, Int, Unit>

   val `lambda$_1072985124$TalraNo_composeApp`: Function2<Composer, Int, Unit>
      get() = deepLinkTitle

   val `lambda$_848221748$TalraNo_composeApp`: Function3<RowScope, Composer, Int, Unit>
      get() = openSettingsButton

   val `lambda$_1220863752$TalraNo_composeApp`: Function3<PaddingValues, Composer, Int, Unit>
      get() = appLinksSettings

   @JvmStatic
   fun deepLinkTitleContent(composer: Composer, `$changed`: Int): Unit {
      ComposerKt.sourceInformation(composer, "C42@2111L47,42@2106L53:SettingsScreen.android.kt#u1z0wl")
      if (composer.shouldExecute((`$changed` and 3) != 2, `$changed` and 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1072985124, `$changed`, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1072985124.<anonymous> (SettingsScreen.android.kt:42)");
         }

         TextKt.Text_Nvy7gAk(
            StringResourcesKt.stringResource(String1_commonMainKt.getPreference_deep_link(Res.string.INSTANCE), composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   @JvmStatic
   fun appLinksSettingsContent(values: PaddingValues, composer: Composer, `$changed`: Int): Unit {
      var `$changed` = `$changed`;
      ComposerKt.sourceInformation(composer, "CN(values)50@2523L7,51@2559L20,53@2616L62,54@2708L69,56@2822L162,56@2791L193,90@4091L4621:SettingsScreen.android.kt#u1z0wl");
      // If the caller has not yet said whether the padding changed, it is compared here. The
      // result is recorded in bits 4/2 so the skip check below can use it.
      if ((`$changed` and 6) == 0) {
         `$changed` = `$changed` or (if (composer.changed(values)) 4 else 2);
      }

      // Skipping is allowed only when the padding is known to be unchanged. Any change recomposes
      // the whole screen.
      if (composer.shouldExecute((`$changed` and 19) != 18, `$changed` and 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1220863752, `$changed`, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous> (SettingsScreen.android.kt:50)");
         }

         val localContext: CompositionLocal<Context> = AndroidCompositionLocals_androidKt.getLocalContext()
         ComposerKt.sourceInformationMarkerStart(composer, 2023513938, "CC(<get-current>):CompositionLocal.kt#9igjgp")
         val consumed: Any? = composer.consume(localContext)
         ComposerKt.sourceInformationMarkerEnd(composer)
         val context: Context = consumed as Context;
         val isCompact: Boolean = WindowSizeControllerKt.rememberWindowSize(composer, 0).isCompact();

         ComposerKt.sourceInformationMarkerStart(composer, -723989194, "CC(remember):SettingsScreen.android.kt#9igjgp");
         val domainsKeyChanged: Boolean = composer.changed(context)
         var linkDomainsValue: Any? = composer.rememberedValue()
         // The remembered domain map is recreated when the context changes, so a new context never
         // shows a map read through an old one. Between recompositions the value is read only
         // once, then refreshed by the resume effect.
         if (domainsKeyChanged || linkDomainsValue === Composer.Companion.getEmpty()) {
            linkDomainsValue = SnapshotStateKt.`mutableStateOf$default`(ContextKt.getLinkDomains(context), null, 2, null)
            composer.updateRememberedValue(linkDomainsValue)
         }

         val `linkDomains$delegate`: MutableState<Map<String, Int>> = linkDomainsValue as MutableState<Map<String, Int>>;
         ComposerKt.sourceInformationMarkerEnd(composer);

         ComposerKt.sourceInformationMarkerStart(composer, -723986243, "CC(remember):SettingsScreen.android.kt#9igjgp");
         val handlingKeyChanged: Boolean = composer.changed(context)
         var linkHandlingValue: Any? = composer.rememberedValue()
         // Same rule as the domain map: the handling flag is re-read when the context changes, and
         // otherwise kept until the resume effect overwrites it.
         if (handlingKeyChanged || linkHandlingValue === Composer.Companion.getEmpty()) {
            linkHandlingValue = SnapshotStateKt.`mutableStateOf$default`(ContextKt.isLinkHandlingAllowed(context), null, 2, null)
            composer.updateRememberedValue(linkHandlingValue)
         }

         val `isLinkHandlingEnabled$delegate`: MutableState<Boolean> = linkHandlingValue as MutableState<Boolean>;
         ComposerKt.sourceInformationMarkerEnd(composer);

         ComposerKt.sourceInformationMarkerStart(composer, -723982502, "CC(remember):SettingsScreen.android.kt#9igjgp");
         // The resume callback is rebuilt when either state holder or the context instance
         // changes, so it never writes into a state object that a newer composition has replaced.
         val effectKeysChanged: Boolean = (composer.changed(`linkDomains$delegate`) or composer.changedInstance(context)) or composer.changed(`isLinkHandlingEnabled$delegate`);
         var resumeEffectValue: Any? = composer.rememberedValue()
         if (effectKeysChanged || resumeEffectValue === Composer.Companion.getEmpty()) {
            resumeEffectValue = { scope: LifecycleResumePauseEffectScope ->
               refreshLinkState(`linkDomains$delegate`, context, `isLinkHandlingEnabled$delegate`, scope)
            }
            composer.updateRememberedValue(resumeEffectValue)
         }

         val onResume: Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult> =
            resumeEffectValue as Function1<LifecycleResumePauseEffectScope, LifecyclePauseOrDisposeEffectResult>
         ComposerKt.sourceInformationMarkerEnd(composer);
         // Keyed on the context: a new context disposes the old effect and installs this callback
         // again. On every resume it reloads domains and the handling flag, so changes made in
         // system settings while the screen was paused show up on return.
         LifecycleEffectKt.LifecycleResumeEffect(context, null, onResume, composer, 0, 2)

         val rootAlignment: Alignment = Alignment.Companion.getCenter()
         // The scaffold's padding values are applied here so the content stays clear of the bars
         // supplied by the caller.
         val rootModifier: Modifier = PaddingKt.padding(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0F, 1, null), values)
         ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo");
         val rootPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(rootAlignment, false)
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val rootKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val rootLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
         val rootMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, rootModifier)
         val rootFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor()
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(rootFactory);
         } else {
            composer.useNode();
         }

         val rootUpdater: Composer = Updater.constructor_impl(composer)
         Updater.set_impl_2(rootUpdater, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy())
         Updater.set_impl_2(rootUpdater, rootLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals())
         Updater.set_impl_2(rootUpdater, rootKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash())
         Updater.reconcile_impl(rootUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion())
         Updater.set_impl_2(rootUpdater, rootMaterialized, ComposeUiNode.Companion.getSetModifier())
         ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo");
         ComposerKt.sourceInformationMarkerStart(composer, 1462373100, "C96@4289L4409:SettingsScreen.android.kt#u1z0wl");

         // Content width is capped at 800dp, with wider side padding outside compact windows
         val outerModifier: Modifier = PaddingKt.`padding_VpY3zN4$default`(
            SizeKt.`widthIn_VpY3zN4$default`(
               SizeKt.`fillMaxHeight$default`(Modifier.Companion, 0.0F, 1, null),
               0.0F,
               Dp.constructor_impl(800.0F),
               1,
               null
            ),
            if (isCompact) Dp.constructor_impl(16.0F) else Dp.constructor_impl(32.0F),
            0.0F,
            2,
            null
         );
         ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");
         val outerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
            Arrangement.INSTANCE.getTop(),
            Alignment.Companion.getStart(),
            composer,
            0
         );
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val outerKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val outerLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap();
         val outerMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, outerModifier);
         val outerFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor();
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(outerFactory);
         } else {
            composer.useNode();
         }

         val outerUpdater: Composer = Updater.constructor_impl(composer);
         Updater.set_impl_2(outerUpdater, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(outerUpdater, outerLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(outerUpdater, outerKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(outerUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(outerUpdater, outerMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
         val outerColumnScope: ColumnScope = ColumnScopeInstance.INSTANCE as ColumnScope;
         ComposerKt.sourceInformationMarkerStart(composer, 1816543399, "C106@4756L21,102@4544L3502,174@8068L612:SettingsScreen.android.kt#u1z0wl");
         val centerHorizontally: Alignment.Horizontal = Alignment.Companion.getCenterHorizontally();
         // The weight of 1 lets the scrolling column take all the height left after the button
         // row. Without it, a long domain list would push the button off screen.
         val scrollModifier: Modifier = ScrollKt.`verticalScroll$default`(
            ColumnScope.`weight$default`(outerColumnScope, Modifier.Companion, 1.0F, false, 2, null),
            ScrollKt.rememberScrollState(0, composer, 0, 1),
            false,
            null,
            false,
            14,
            null
         );
         ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");
         val scrollPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val scrollKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val scrollLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
         val scrollMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, scrollModifier)
         val scrollFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor()
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(scrollFactory);
         } else {
            composer.useNode();
         }

         val scrollUpdater: Composer = Updater.constructor_impl(composer);
         Updater.set_impl_2(scrollUpdater, scrollPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(scrollUpdater, scrollLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(scrollUpdater, scrollKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(scrollUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(scrollUpdater, scrollMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
         val scrollColumnScope: ColumnScope = ColumnScopeInstance.INSTANCE as ColumnScope;
         ComposerKt.sourceInformationMarkerStart(composer, -2053901124, "C112@5050L11,108@4827L586,121@5439L30,124@5536L49,125@5637L10,123@5495L286,130@5807L29,132@5862L20,134@5908L30,137@6005L55,138@6112L10,139@6186L11,136@5964L348,143@6338L30,145@6394L1630:SettingsScreen.android.kt#u1z0wl");

         // Round icon badge at the top
         val badgeAlignment: Alignment = Alignment.Companion.getCenter()
         val badgeModifier: Modifier = BorderKt.border_xT4_qwU(
            SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(80.0F)),
            Dp.constructor_impl(1.0F),
            MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOutlineVariant_0d7_KjU(),
            RoundedCornerShapeKt.getCircleShape()
         )
         ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo");
         val badgePolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(badgeAlignment, false)
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val badgeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val badgeLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
         val badgeMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, badgeModifier)
         val badgeFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor()
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(badgeFactory);
         } else {
            composer.useNode();
         }

         val badgeUpdater: Composer = Updater.constructor_impl(composer);
         Updater.set_impl_2(badgeUpdater, badgePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(badgeUpdater, badgeLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(badgeUpdater, badgeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(badgeUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(badgeUpdater, badgeMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo");
         ComposerKt.sourceInformationMarkerStart(composer, 1606115, "C116@5273L11,114@5147L240:SettingsScreen.android.kt#u1z0wl");
         val website: ImageVector = Icons.INSTANCE.getWebsite()
         val iconTint: Long = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getPrimary_0d7_KjU()
         IconsKt.VectorIcon_FNF3uiM(
            website,
            SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(56.0F)),
            iconTint,
            composer,
            48,
            0
         );
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(16.0F)), composer, 6);
         TextKt.Text_Nvy7gAk(
            StringResourcesKt.stringResource(String1_commonMainKt.getText_app_links_support(Res.string.INSTANCE), composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            TextStyle.`copy_p1EtxEg$default`(
               MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleLarge(),
               0L,
               0L,
               FontWeight.Companion.getBold(),
               null,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0L,
               null,
               null,
               null,
               0,
               0,
               0L,
               null,
               null,
               null,
               0,
               0,
               null,
               16777211,
               null
            ),
            composer,
            0,
            0,
            131070
         );
         SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8.0F)), composer, 6);
         // The top chip shows the app-wide link handling flag, while each row below shows a single
         // domain's own status.
         LocalChip(readLinkHandling(`isLinkHandlingEnabled$delegate`), composer, 0);
         SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(32.0F)), composer, 6);
         val domainStatusTitle: String = StringResourcesKt.stringResource(String1_commonMainKt.getText_app_links_domain_status(Res.string.INSTANCE), composer, 0)
         val titleMedium: TextStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getTitleMedium()
         val onSurfaceVariant: Long = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnSurfaceVariant_0d7_KjU()
         // The heading is aligned to the start, while everything else in this column is centred.
         TextKt.Text_Nvy7gAk(
            domainStatusTitle,
            scrollColumnScope.align(Modifier.Companion, Alignment.Companion.getStart()),
            onSurfaceVariant,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            titleMedium,
            composer,
            0,
            0,
            131064
         );
         SpacerKt.Spacer(SizeKt.height_3ABfNKs(Modifier.Companion, Dp.constructor_impl(12.0F)), composer, 6);

         // One list item per linked domain
         val domainsModifier: Modifier = SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0F, 1, null)
         val domainsArrangement: Arrangement.Vertical = Arrangement.INSTANCE.spacedBy_0680j_4(Dp.constructor_impl(12.0F)) as Arrangement.Vertical
         ComposerKt.sourceInformationMarkerStart(composer, 1341605231, "CC(Column)N(modifier,verticalArrangement,horizontalAlignment,content)87@4443L61,88@4509L134:Column.kt#2w3rfo");
         val domainsPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(
            domainsArrangement,
            Alignment.Companion.getStart(),
            composer,
            6
         );
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val domainsKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val domainsLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
         val domainsMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, domainsModifier)
         val domainsFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor()
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(domainsFactory);
         } else {
            composer.useNode();
         }

         val domainsUpdater: Composer = Updater.constructor_impl(composer);
         Updater.set_impl_2(domainsUpdater, domainsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(domainsUpdater, domainsLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(domainsUpdater, domainsKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(domainsUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(domainsUpdater, domainsMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 2093002350, "C89@4557L9:Column.kt#2w3rfo");
         ComposerKt.sourceInformationMarkerStart(composer, 303668634, "C:SettingsScreen.android.kt#u1z0wl");
         // The loop sits in a replace group so that a change in the number of domains replaces the
         // rows as a whole, instead of shifting remembered state between items.
         composer.startReplaceGroup(-1375677125);
         ComposerKt.sourceInformation(composer, "*148@6643L25,150@6786L6,151@6869L11,151@6911L6,152@6981L318,159@7354L369,166@7779L155,147@6571L1397");

         var index: Int = 0
         // Rows follow the iteration order of the map returned by the context helper. An empty map
         // leaves the column with no children, with only the heading above it.
         for (entry in readLinkDomains(`linkDomains$delegate`).entries) {
            val nextIndex: Int = index + 1
            val domain: String = entry.key
            val status: Int = entry.value
            val colors: ListItemColors = ListItemDefaults.INSTANCE.colors_J08w3_E(
               Color.Companion.getTransparent_0d7_KjU(),
               0L,
               0L,
               0L,
               0L,
               0L,
               0L,
               0L,
               0L,
               composer,
               805306374,
               510
            )
            val itemModifier: Modifier = BorderKt.border_xT4_qwU(
               ClipKt.clip(Modifier.Companion, MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium()),
               Dp.constructor_impl(1.0F),
               MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOutlineVariant_0d7_KjU(),
               MaterialTheme.INSTANCE.getShapes(composer, 6).getMedium()
            );
            // The index is copied into a fresh local so each row's trailing lambda captures its
            // own position. The label is one-based: the first domain shows "1", the third shows
            // "3".
            val position: Int = index
            ListItemKt.ListItem_HXNGIdc(
               ComposableLambdaKt.rememberComposableLambda(506330391, true, { itemComposer: Composer, itemChanged: Int ->
                  ComposerKt.sourceInformation(itemComposer, "C153@7023L238:SettingsScreen.android.kt#u1z0wl")
                  if (itemComposer.shouldExecute((itemChanged and 3) != 2, itemChanged and 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(506330391, itemChanged, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.android.kt:153)")
                     }

                     // Domain names are limited to one line and cut with an ellipsis, so a long
                     // host never pushes the status chip out of the row.
                     TextKt.Text_Nvy7gAk(
                        domain,
                        null,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        TextOverflow.Companion.getEllipsis_gIe3tQ8(),
                        false,
                        1,
                        0,
                        null,
                        null,
                        itemComposer,
                        0,
                        24960,
                        241662
                     )
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                     }
                  } else {
                     itemComposer.skipToGroupEnd()
                  }
                  Unit.INSTANCE
               }, composer, 54) as Function2<Composer, Int, Unit>,
               itemModifier,
               null,
               null,
               ComposableLambdaKt.rememberComposableLambda(1911568019, true, { itemComposer: Composer, itemChanged: Int ->
                  ComposerKt.sourceInformation(itemComposer, "C162@7535L10,163@7624L11,160@7396L289:SettingsScreen.android.kt#u1z0wl")
                  if (itemComposer.shouldExecute((itemChanged and 3) != 2, itemChanged and 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1911568019, itemChanged, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.android.kt:160)")
                     }

                     val number: String = (position + 1).toString()
                     val labelLarge: TextStyle = MaterialTheme.INSTANCE.getTypography(itemComposer, 6).getLabelLarge()
                     TextKt.Text_Nvy7gAk(
                        number,
                        null,
                        MaterialTheme.INSTANCE.getColorScheme(itemComposer, 6).getOutline_0d7_KjU(),
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        labelLarge,
                        itemComposer,
                        0,
                        0,
                        131066
                     )
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                     }
                  } else {
                     itemComposer.skipToGroupEnd()
                  }
                  Unit.INSTANCE
               }, composer, 54) as Function2<Composer, Int, Unit>,
               ComposableLambdaKt.rememberComposableLambda(-2032089870, true, { itemComposer: Composer, itemChanged: Int ->
                  ComposerKt.sourceInformation(itemComposer, "C167@7821L75:SettingsScreen.android.kt#u1z0wl")
                  if (itemComposer.shouldExecute((itemChanged and 3) != 2, itemChanged and 1)) {
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2032089870, itemChanged, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsScreen.android.kt:167)")
                     }

                     // States 1 and 2 are shown as turned on
                     LocalChip(status == 1 || status == 2, itemComposer, 0)
                     if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                     }
                  } else {
                     itemComposer.skipToGroupEnd()
                  }
                  Unit.INSTANCE
               }, composer, 54) as Function2<Composer, Int, Unit>,
               colors,
               0.0F,
               0.0F,
               composer,
               221190,
               396
            );
            index = nextIndex
         }

         composer.endReplaceGroup();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);

         // Button row below the scrolling content
         val buttonAlignment: Alignment = if (isCompact) Alignment.Companion.getCenter() else Alignment.Companion.getCenterEnd();
         val buttonBoxModifier: Modifier = PaddingKt.`padding_qDBjuR0$default`(
            SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0F, 1, null),
            0.0F,
            Dp.constructor_impl(16.0F),
            0.0F,
            0.0F,
            13,
            null
         );
         ComposerKt.sourceInformationMarkerStart(composer, 1042775818, "CC(Box)N(modifier,contentAlignment,propagateMinConstraints,content)71@3424L131:Box.kt#2w3rfo");
         val buttonBoxPolicy: MeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(buttonAlignment, false);
         ComposerKt.sourceInformationMarkerStart(composer, -1159599143, "CC(Layout)N(content,modifier,measurePolicy)81@3355L27,84@3521L415:Layout.kt#80mrfh");
         val buttonBoxKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
         val buttonBoxLocalMap: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
         val buttonBoxMaterialized: Modifier = ComposedModifierKt.materializeModifier(composer, buttonBoxModifier)
         val buttonBoxFactory: Function0<ComposeUiNode> = ComposeUiNode.Companion.getConstructor()
         ComposerKt.sourceInformationMarkerStart(composer, -553112988, "CC(ReusableComposeNode)N(factory,update,content)410@16216L9:Composables.kt#9igjgp");
         if (composer.getApplier() !is Applier<*>) {
            ComposablesKt.invalidApplier();
         }

         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(buttonBoxFactory);
         } else {
            composer.useNode();
         }

         val buttonBoxUpdater: Composer = Updater.constructor_impl(composer);
         Updater.set_impl_2(buttonBoxUpdater, buttonBoxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         Updater.set_impl_2(buttonBoxUpdater, buttonBoxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Updater.set_impl_2(buttonBoxUpdater, buttonBoxKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         Updater.reconcile_impl(buttonBoxUpdater, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
         Updater.set_impl_2(buttonBoxUpdater, buttonBoxMaterialized, ComposeUiNode.Companion.getSetModifier());
         ComposerKt.sourceInformationMarkerStart(composer, 1833054614, "C72@3469L9:Box.kt#2w3rfo");
         ComposerKt.sourceInformationMarkerStart(composer, -1316787169, "C181@8417L29,180@8360L298:SettingsScreen.android.kt#u1z0wl");
         ComposerKt.sourceInformationMarkerStart(composer, 1620092535, "CC(remember):SettingsScreen.android.kt#9igjgp");
         // The click handler is rebuilt only when the context instance changes, so it always opens
         // settings through the current context.
         val clickKeyChanged: Boolean = composer.changedInstance(context);
         var onClickValue: Any? = composer.rememberedValue();
         if (clickKeyChanged || onClickValue === Composer.Companion.getEmpty()) {
            onClickValue = { ContextKt.openAppLinksSettings(context) }
            composer.updateRememberedValue(onClickValue);
         }

         val onClick: Function0<Unit> = onClickValue as Function0<Unit>
         ComposerKt.sourceInformationMarkerEnd(composer);
         // In compact windows the button fills the width; otherwise it keeps its own width and the
         // surrounding box aligns it to the end.
         ButtonKt.FilledTonalButton(
            onClick,
            if (isCompact) SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0F, 1, null) else Modifier.Companion,
            false,
            null,
            null,
            null,
            null,
            null,
            null,
            openSettingsButton,
            composer,
            805306368,
            508
         );
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         composer.endNode();
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         ComposerKt.sourceInformationMarkerEnd(composer);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   /**
    * The state helpers below read and write the delegates directly, so recomposition tracking sees
    * every access.
    */
   private fun readLinkDomains(`$linkDomains$delegate`: MutableState<Map<String, Int>>): Map<String, Int> {
      return `$linkDomains$delegate`.getValue();
   }

   private fun readLinkHandling(`$isLinkHandlingEnabled$delegate`: MutableState<Boolean>): Boolean {
      return `$isLinkHandlingEnabled$delegate`.getValue();
   }

   private fun writeLinkHandling(`$isLinkHandlingEnabled$delegate`: MutableState<Boolean>, value: Boolean) {
      `$isLinkHandlingEnabled$delegate`.setValue(value);
   }

   private fun writeLinkDomains(`$linkDomains$delegate`: MutableState<Map<String, Int>>, value: Map<String, Int>) {
      `$linkDomains$delegate`.setValue(value);
   }

   // Reloads the domain list and the handling flag each time the screen resumes
   private fun refreshLinkState(
      `$linkDomains$delegate`: MutableState<Map<String, Int>>,
      `$context`: Context,
      `$isLinkHandlingEnabled$delegate`: MutableState<Boolean>,
      `$this$LifecycleResumeEffect`: LifecycleResumePauseEffectScope
   ): LifecyclePauseOrDisposeEffectResult {
      // Both writes replace the whole state value, which is what triggers recomposition of the
      // domain list and the top chip; changing a map in place would not be observed.
      writeLinkDomains(`$linkDomains$delegate`, ContextKt.getLinkDomains(`$context`));
      writeLinkHandling(`$isLinkHandlingEnabled$delegate`, ContextKt.isLinkHandlingAllowed(`$context`));
      // Nothing has to be undone on pause, but the resume effect requires a pause-or-dispose
      // result, so an empty one is returned.
      return `$this$LifecycleResumeEffect`.onPauseOrDispose { }
   }

   /**
    * Draws a read-only status chip whose label and colours depend only on enabled.
    */
   private fun LocalChip(enabled: Boolean, composer: Composer, `$changed`: Int) {
      ComposerKt.sourceInformationMarkerStart(composer, -453509299, "C(LocalChip)N(enabled)65@3099L11,70@3350L155,75@3559L303,84@3961L2,85@3993L15,82@3880L183:SettingsScreen.android.kt#u1z0wl");
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-453509299, `$changed`, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous>.LocalChip (SettingsScreen.android.kt:64)");
      }

      // A dark theme is detected by the luminance of the surface color
      val isDark: Boolean = ColorKt.luminance_8_81llA(MaterialTheme.INSTANCE.getColorScheme(composer, 6).getSurface_0d7_KjU()) < 0.5F;
      var container: Long;
      if (isDark) {
         container = ColorKt.Color(4279063330L);
      } else {
         container = ColorKt.Color(4291096272L);
      }

      var content: Long;
      if (isDark) {
         content = ColorKt.Color(4291096272L);
      } else {
         content = ColorKt.Color(4278466836L);
      }

      val label: String = StringResourcesKt.stringResource(
         if (enabled) String3_commonMainKt.getText_turned_on(Res.string.INSTANCE) else String3_commonMainKt.getText_turned_off(Res.string.INSTANCE),
         composer,
         0
      );
      val defaults: SuggestionChipDefaults = SuggestionChipDefaults.INSTANCE;
      // When the chip is off, both the container and content colours picked above are replaced
      // with the theme's error container pair, so the light and dark constants apply only to the
      // on state.
      if (enabled) {
         // Both branches open a group, even the empty one, so the number of groups stays the same
         // whichever way the flag flips.
         composer.startReplaceGroup(-2030719941);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-2030717829);
         ComposerKt.sourceInformation(composer, "77@3685L11");
         container = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getErrorContainer_0d7_KjU();
         composer.endReplaceGroup();
      }

      if (enabled) {
         composer.startReplaceGroup(-2030715843);
         composer.endReplaceGroup();
      } else {
         composer.startReplaceGroup(-2030713667);
         ComposerKt.sourceInformation(composer, "79@3815L11");
         content = MaterialTheme.INSTANCE.getColorScheme(composer, 6).getOnErrorContainer_0d7_KjU();
         composer.endReplaceGroup();
      }

      val chipColors: ChipColors = defaults.suggestionChipColors_5tl4gsc(container, content, 0L, 0L, 0L, 0L, composer, 1572864, 60);
      // The empty click handler is remembered once with no keys, because it captures nothing. The
      // chip displays status only and does nothing when tapped.
      ComposerKt.sourceInformationMarkerStart(composer, -2030709393, "CC(remember):SettingsScreen.android.kt#9igjgp");
      var onClickValue: Any? = composer.rememberedValue();
      if (onClickValue === Composer.Companion.getEmpty()) {
         onClickValue = { }
         composer.updateRememberedValue(onClickValue);
      }

      val onClick: Function0<Unit> = onClickValue as Function0<Unit>;
      ComposerKt.sourceInformationMarkerEnd(composer);
      ChipKt.SuggestionChip(
         onClick,
         ComposableLambdaKt.rememberComposableLambda(
            -33535089,
            true,
            { chipComposer: Composer, chipChanged: Int ->
               ComposerKt.sourceInformation(chipComposer, "C85@3995L11:SettingsScreen.android.kt#u1z0wl")
               if (chipComposer.shouldExecute((chipChanged and 3) != 2, chipChanged and 1)) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-33535089, chipChanged, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-1220863752.<anonymous>.LocalChip.<anonymous> (SettingsScreen.android.kt:85)")
                  }

                  TextKt.Text_Nvy7gAk(
                     label,
                     null,
                     0L,
                     null,
                     0L,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     null,
                     chipComposer,
                     0,
                     0,
                     262142
                  )
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd()
                  }
               } else {
                  chipComposer.skipToGroupEnd()
               }
               Unit.INSTANCE
            },
            composer,
            54
         ) as Function2<Composer, Int, Unit>,
         null,
         false,
         null,
         null,
         chipColors,
         null,
         null,
         null,
         null,
         null,
         composer,
         100663350,
         0,
         3772
      );
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ComposerKt.sourceInformationMarkerEnd(composer);
   }

   @JvmStatic
   fun openSettingsButtonContent(`$this$FilledTonalButton`: RowScope, composer: Composer, `$changed`: Int): Unit {
      ComposerKt.sourceInformation(composer, "C183@8586L43,183@8581L49:SettingsScreen.android.kt#u1z0wl");
      if (composer.shouldExecute((`$changed` and 17) != 16, `$changed` and 1)) {
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-848221748, `$changed`, -1, "org.cyvolor.talrano.shared.screens.ComposableSingletons\$SettingsScreen_androidKt.lambda\$-848221748.<anonymous> (SettingsScreen.android.kt:183)");
         }

         TextKt.Text_Nvy7gAk(
            StringResourcesKt.stringResource(String3_commonMainKt.getText_to_settings(Res.string.INSTANCE), composer, 0),
            null,
            0L,
            null,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            0,
            0,
            262142
         );
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
