package org.cyvolor.talrano.shared.network.calls.shiki

import com.apollographql.apollo.ApolloClient

import org.cyvolor.talrano.generated.talrano.CharacterQuery
import org.cyvolor.talrano.shared.models.ui.CharacterT
import org.cyvolor.talrano.shared.network.calls.repository.CharacterRepository

class ICharacterRepository(
    private val apollo: ApolloClient
) : CharacterRepository {

    override suspend fun getCharacter(id: String) : CharacterT? {

        val call = apollo.query(
            CharacterQuery(id),
        )

        // dataAssertNoErrors throws when the response carries GraphQL errors or no data, so any
        // failure reaches the caller as an exception; an id that matches no character gives null.
        val response = call.execute()
        val character = response
            .dataAssertNoErrors
            .characters
            .firstOrNull() ?: return null

        // Only the topic id and original poster URL are kept; both stay null when the response
        // lacks them.
        return object : CharacterT {
            override val topicId = character.topic?.id
            override val poster = character.poster?.originalUrl
        }
    }
}
