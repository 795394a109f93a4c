package org.cyvolor.talrano.shared.utils.enums

/**
 * What a comment thread belongs to; the name with only its first letter upper-case is the API
 * commentable type.
 */
enum class CommentableType {
    ANIME, MANGA, CHARACTER, PERSON, CLUB, TOPIC, USER
}
