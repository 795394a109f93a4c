/*
 * A full-width row with a centred spinner, drawn at the end of a paged list while more items load.
 */
package org.cyvolor.talrano.shared.utils.extensions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Footer shown while the next page of a list loads.
 */
@Composable
fun ListLoadingNextPageItem() {
    // The 16dp padding keeps the spinner clear of the last item.
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
