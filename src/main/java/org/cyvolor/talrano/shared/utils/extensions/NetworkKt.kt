package org.cyvolor.talrano.shared.utils.extensions

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloGraphQLException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <D : Query.Data, T> ApolloClient.cachedFlow(
    query: Query<D>,
    mapData: (D) -> T?
): Flow<T> = flow {
    query(query)
        .toFlow()
        .collect { response ->
            // A fetch failure sets only exception and GraphQL errors set only errors: either fails
            // the flow, so a combine over it ends instead of waiting.
            response.exception?.let { throw it }
            if (response.hasErrors()) throw ApolloGraphQLException(response.errors!!.first())
            response.data?.let { data ->
                mapData(data)?.let { emit(it) }
            }
        }
}
