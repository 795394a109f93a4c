/*
 * Flow operators: one emits each value paired with the value before it, and the other keeps only
 * the data of Apollo responses that have no errors, then transforms it.
 */
package org.cyvolor.talrano.shared.utils.extensions

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

fun <T> Flow<T>.pairwise() = flow {
	var previous: T? = null
	collect { value ->
		previous?.let { emit(it to value) }
		previous = value
	}
}

inline fun <T : Operation.Data, D : Any> Flow<ApolloResponse<T>>.mapToResult(
	crossinline transform: (T) -> D
): Flow<D> = mapNotNull { response ->
	response.data?.takeIf { !response.hasErrors() }
		?.let(transform)
}
