package org.cyvolor.talrano.shared.utils.extensions

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <D : Query.Data, T> ApolloClient.cachedFlow(
    query: Query<D>,
    mapData: (D) -> T?
): Flow<T> = flow {
    query(query)
        .toFlow()
        .collect { response ->
            if (response.hasErrors()) throw Exception(response.exception)
            response.data?.let { data ->
                mapData(data)?.let { emit(it) }
            }
        }
}
