/*
 * Keeps ready-made composable lambdas for news lists and grids: per-item placeholders, loading
 * rows and a skeleton card body. The placeholder lambdas take the item index but ignore it, so
 * every slot draws the same card. The skeleton layout is a full-width image box above three
 * shimmer text bars. Each bar gets its effect from loadingEffectModifier.
 */
package org.cyvolor.talrano.shared.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.cyvolor.talrano.shared.ui.templates.LoadingScreen
import org.cyvolor.talrano.shared.ui.templates.loadingEffectModifier

/**
 * Each member is a single stored lambda, so every item and every recomposition reuses the same
 * instance.
 */
internal object `ComposableSingletons$NewsScreenKt` {
  /**
   * The index parameter is discarded, so placeholder slot 0 and slot 5 render identically.
   */
  val listPlaceholder: @Composable LazyItemScope.(Int) -> Unit =
      { _: Int ->
        NewsCardPlaceholder()
      }

  val gridPlaceholder: @Composable LazyGridItemScope.(Int) -> Unit =
      { _: Int ->
        NewsCardPlaceholder()
      }

  val listLoadingItem: @Composable LazyItemScope.() -> Unit =
      {
        LoadingScreen()
      }

  /**
   * Unlike the list variant, the grid loading item adds 16dp padding around LoadingScreen.
   */
  val gridLoadingItem: @Composable LazyGridItemScope.() -> Unit =
      {
        LoadingScreen(Modifier.padding(16.dp))
      }

  // Skeleton of a news card: image area followed by three text lines
  val placeholderCardContent: @Composable ColumnScope.() -> Unit =
      {
        Column(
          modifier = Modifier,
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start,
        ) {
          // 1.7777778 is 16/9, so a 360dp-wide card gets an image box about 202.5dp tall.
          Box(
            Modifier.fillMaxWidth()
              .aspectRatio(1.7777778f)
              .then(loadingEffectModifier()),
          )
          Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
          ) {
            // The bars narrow from 90% to 70% to 50% of the width, mimicking a headline that wraps
            // and then a shorter subtitle line.
            Box(
              Modifier.fillMaxWidth(0.9f)
                .height(20.dp)
                .then(loadingEffectModifier()),
            )
            Spacer(modifier = Modifier.height(8.dp))
            Box(
              Modifier.fillMaxWidth(0.7f)
                .height(20.dp)
                .then(loadingEffectModifier()),
            )
            Spacer(modifier = Modifier.height(12.dp))
            // This last bar is 14dp tall instead of 20dp.
            Box(
              Modifier.fillMaxWidth(0.5f)
                .height(14.dp)
                .then(loadingEffectModifier()),
            )
          }
        }
      }
}
