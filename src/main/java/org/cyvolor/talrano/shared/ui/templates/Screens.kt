/*
 * Switches a screen between loading, error and loaded content according to a network Response. The
 * first AnimatedScreen hands Success data straight to content and crossfades among the other
 * states. The paging overload wraps it and builds LazyPagingItems from the loaded data.
 * LoadingScreen and ErrorScreen are the fallback bodies, and the error screen's Retry button calls
 * the caller's onRetry.
 */
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package org.cyvolor.talrano.shared.ui.templates

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.LoadingIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.PagingData
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import kotlinx.coroutines.flow.Flow
import org.cyvolor.talrano.shared.network.response.Response
import org.jetbrains.compose.resources.stringResource
import talrano.composeapp.generated.resources.Res
import talrano.composeapp.generated.resources.text_error_loading

@Composable
fun <T> AnimatedScreen(
    response: Response<out T, *>,
    onRetry: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable (data: T) -> Unit
) {
    // A Success response skips the Crossfade entirely. The change from loading to content is
    // therefore not animated, and content is composed without the modifier.
    if (response is Response.Success) {
        content(response.data)
    } else {
        Crossfade(
            targetState = response,
            modifier = modifier
        ) {
            // Any Response state other than Loading, Success or Error renders nothing.
            when (it) {
                is Response.Loading -> {
                    LoadingScreen()
                }

                is Response.Success -> {
                    content(it.data)
                }

                is Response.Error -> {
                    ErrorScreen(onRetry)
                }

                else -> Unit
            }
        }
    }
}

@Composable
fun <T, P : Any> AnimatedScreen(
    response: Response<out T, *>,
    onRetry: () -> Unit,
    pagingFlow: (data: T) -> Flow<PagingData<P>>,
    modifier: Modifier = Modifier,
    content: @Composable (data: T, pagingItems: LazyPagingItems<P>) -> Unit
) {
    // State handling is delegated to the first overload. pagingFlow is called, and its items
    // collected, only once a Success has supplied data.
    AnimatedScreen(
        response = response,
        onRetry = onRetry,
        modifier = modifier
    ) { data ->
        val pagingItems = pagingFlow(data).collectAsLazyPagingItems()
        content(data, pagingItems)
    }
}

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier
) {
    // The indicator is centered on a full-size box painted with the theme background, so nothing
    // behind it shows through.
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator()
    }
}

@Composable
fun ErrorScreen(
    onRetry: () -> Unit = {},
    onNavigate: (() -> Unit)? = null
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The top bar with a back icon appears only when the caller passes onNavigate, and its
        // title stays empty.
        if (onNavigate != null) {
            TopAppBar(
                modifier  = Modifier.align(Alignment.TopCenter),
                title = {},
                navigationIcon = {
                    NavigationIcon(onNavigate)
                }
            )
        }

        // The message and Retry button stay centered in the box whether or not the top bar is
        // shown.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = stringResource(Res.string.text_error_loading))
            Button(onClick = onRetry) { Text(text = "Retry") }
        }
    }
}
