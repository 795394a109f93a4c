package org.cyvolor.talrano.shared.utils.enums

/**
 * What a comment thread belongs to; the API takes "User" for a profile's thread and "Topic" for
 * every other page's, which hangs on the page's topic.
 */
enum class CommentableType {
    /**
     * No labels or API strings are attached; only the constant names tell the kinds apart.
     */
    ANIME, MANGA, CHARACTER, PERSON, CLUB, TOPIC, USER
}
