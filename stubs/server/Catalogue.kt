// Stands in for the catalogue site's REST API (`/api/...`), its sign-in (`/oauth/authorize`, `/oauth/token`),
// its root page (the mirror probe) and its images, over the data set in Data.kt. JSON keys are snake_case.
package stubs

import java.util.Base64

private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==")
private val newsKinds = listOf("anons", "ongoing", "episode", "released")
private const val ID = "(\\d+)"

internal fun Store.poster(kind: String, id: Long) = image(kind, id).let { mapOf("original" to it, "preview" to it, "x96" to it, "x48" to it, "main" to it) }

internal fun Store.basic(t: Title): Map<String, Any?> = mapOf(
    "id" to t.id, "name" to t.name, "russian" to t.russian, "image" to poster(t.section, t.id), "url" to t.url, "kind" to t.kind,
    "score" to t.score.toString(), "status" to t.status, "aired_on" to t.airedOn, "released_on" to t.releasedOn,
) + if (t.manga) mapOf("volumes" to t.volumes, "chapters" to t.count) else mapOf("episodes" to t.count, "episodes_aired" to t.aired)

internal fun Store.info(c: Character) = mapOf("id" to c.id, "name" to c.name, "russian" to c.russian, "image" to poster("characters", c.id), "url" to c.url)
internal fun Store.info(p: Person) = mapOf("id" to p.id, "name" to p.name, "russian" to p.russian, "image" to poster("people", p.id), "url" to p.url)

internal fun Store.userBasic(u: User) = mapOf(
    "id" to u.id, "nickname" to u.nickname, "avatar" to "$base/images/users/x48/${u.id}.png", "url" to u.url,
    "image" to listOf(160, 148, 80, 64, 48, 32, 16).associate { "x$it" to "$base/images/users/x$it/${u.id}.png" },
    "last_online_at" to ago(lastOnline[u.id] ?: 0),
)

internal fun Store.club(c: Club, me: User?) = mapOf(
    "id" to c.id, "name" to c.name, "logo" to poster("clubs", c.id), "is_censored" to false, "join_policy" to c.joinPolicy,
    "comment_policy" to c.commentPolicy, "description" to c.description, "description_html" to c.description, "topic_id" to c.topicId,
    "thread_id" to c.topicId, "user_role" to if (me != null && me.id in c.members) "member" else null,
)

internal fun Store.favoured(me: User?, type: String, id: Long) = me != null && favourites.any { it[0] == me.id && it[1] == type && it[2] == id }
internal fun typeOf(t: Title) = if (!t.manga) "Anime" else if (t.ranobe) "Ranobe" else "Manga"

private fun Store.rate(r: Rate) = mapOf(
    "id" to r.id, "user_id" to r.userId, "target_id" to r.targetId, "target_type" to r.targetType, "score" to r.score, "status" to r.status,
    "rewatches" to r.rewatches, "episodes" to r.episodes, "volumes" to r.volumes, "chapters" to r.chapters, "text" to r.text,
    "text_html" to r.text, "created_at" to r.createdAt, "updated_at" to r.updatedAt,
)

private fun Store.comment(c: Comment, me: User?) = mapOf(
    "id" to c.id, "commentable_id" to c.commentableId, "commentable_type" to c.commentableType, "body" to c.body, "html_body" to c.body,
    "user_id" to c.userId, "user" to userBasic(user(c.userId)!!), "created_at" to c.createdAt, "updated_at" to c.createdAt,
    "is_offtopic" to c.offtopic, "is_summary" to false, "can_be_edited" to (me?.id == c.userId),
)

private fun Store.message(m: Message): Map<String, Any?> {
    val t = m.linkedId?.let(::title)
    val html = when {
        m.kind in newsKinds && t != null -> "${m.body} <a href=\"$base${t.url}\">${t.russian}</a>"
        else -> m.body
    }
    return mapOf(
        "id" to m.id, "kind" to m.kind, "read" to m.read, "body" to m.body, "html_body" to html, "created_at" to m.createdAt,
        "linked_id" to m.linkedId, "linked_type" to t?.let(::typeOf), "linked" to t?.let(::basic),
        "from" to userBasic(user(m.fromId)!!), "to" to userBasic(user(m.toId)!!),
    )
}

private fun Store.topic(t: Topic) = mapOf(
    "id" to t.id, "topic_title" to t.title, "body" to t.html, "html_body" to t.html, "created_at" to t.createdAt,
    "html_footer" to (1..t.images).joinToString("") { "<a href=\"${image("news", "${t.id}_$it")}\"><img src=\"${image("news", "${t.id}_$it")}\"></a>" },
    "comments_count" to comments.count { it.commentableType == "Topic" && it.commentableId == t.id },
    "forum" to mapOf("id" to 1, "position" to 1, "name" to "Новости", "permalink" to "news", "url" to "/forum/news"),
    "user" to userBasic(user(t.userId)!!), "type" to "Topics::NewsTopic", "linked_id" to t.linkedId,
    "linked_type" to t.linkedId?.let(::title)?.let(::typeOf), "linked" to t.linkedId?.let(::title)?.let(::basic), "viewed" to true,
)

/** Episode, announcement and release events of the anime, newest first. */
private fun Store.updates() = titles.filter { !it.manga }.flatMap { t ->
    when (t.status) {
        "anons" -> listOf(Triple(t, "anons", 0))
        "released" -> listOf(Triple(t, "released", 0))
        else -> (maxOf(1, t.aired - 2)..t.aired).map { Triple(t, "episode", it) }
    }
}.mapIndexed { i, (t, event, ep) ->
    val at = when (event) { "episode" -> ago((t.aired - ep) * 7L + t.id % 7); "anons" -> ago(2); else -> (t.releasedOn ?: "2020-01-01") + "T12:00:00Z" }
    mapOf("id" to 90000 + i, "linked" to basic(t), "event" to event, "episode" to ep.takeIf { it > 0 }, "created_at" to at, "url" to "/forum/updates/${90000 + i}")
}.sortedByDescending { it["created_at"] as String }

private fun Store.userAt(key: String) = userByName(key) ?: throw Http(404, mapOf("message" to "Not found"))

private fun Store.statuses(u: User, manga: Boolean) = listOf("planned", "watching", "completed", "on_hold", "dropped").mapIndexed { i, s ->
    val size = rates.count { it.userId == u.id && (it.targetType == "Manga") == manga && (it.status == s || s == "watching" && it.status == "rewatching") }
    mapOf("id" to i, "grouped_id" to if (s == "watching") "watching,rewatching" else s, "name" to s, "size" to size, "type" to if (manga) "Manga" else "Anime")
}

/**
 * common_info carries the same fixed "member since" year for every user, unlike the real site,
 * which shows each user's own.
 */
private fun Store.fullUser(u: User, me: User?) = userBasic(u) + mapOf(
    "name" to u.name, "sex" to u.sex, "about" to u.about, "about_html" to u.about, "banned" to false, "show_comments" to true,
    "common_info" to listOfNotNull(u.name.ifEmpty { null }, if (u.sex == "female") "Женщина" else if (u.sex == "male") "Мужчина" else null, "на сайте с 2020 г."),
    "in_friends" to if (me == null) null else (me.id to u.id) in friends,
    "last_online" to (lastOnline[u.id] ?: 0).let { if (it == 0L) "сейчас на сайте" else "в сети $it дн. назад" },
    "stats" to mapOf("statuses" to mapOf("anime" to statuses(u, false), "manga" to statuses(u, true))),
)

/** Who may see a user's lists: the owner always, others when the lists are open. */
private fun Store.checkLists(u: User, me: User?) {
    if (!u.openLists && me?.id != u.id) throw Http(403, mapOf("message" to "Профиль закрыт"))
}

private fun Store.favourites(u: User) = favourites.filter { it[0] == u.id }.let { favs ->
    fun list(type: String, kind: String? = null) = favs.filter { it[1] == type && (kind == null || it[3] == kind) }.mapNotNull { f ->
        val id = f[2] as Long
        when (type) {
            "Character" -> character(id)?.let { Triple(it.name, it.russian, "characters") }
            "Person" -> person(id)?.let { Triple(it.name, it.russian, "people") }
            else -> title(id)?.let { Triple(it.name, it.russian, it.section) }
        }?.let { (name, russian, kind) -> mapOf("id" to id, "name" to name, "russian" to russian, "image" to "$base/images/$kind/x64/$id.png", "url" to "/$kind/$id") }
    }
    mapOf(
        "animes" to list("Anime"), "mangas" to list("Manga"), "ranobe" to list("Ranobe"), "characters" to list("Character"),
        "people" to list("Person", ""), "mangakas" to list("Person", "mangaka"), "seyu" to list("Person", "seyu"), "producers" to list("Person", "producer"),
    )
}

/** A user rate from a NewRate body (top level or under `user_rate`), snake_case or camelCase keys. */
private fun Call.rateParam(name: String): String? =
    param(name, "user_rate") ?: param(name.split('_').mapIndexed { i, s -> if (i == 0) s else s.replaceFirstChar(Char::uppercase) }.joinToString(""), "user_rate")

private fun Store.applyRate(c: Call, r: Rate) {
    c.rateParam("status")?.let { r.status = it }
    c.rateParam("score")?.toIntOrNull()?.let { r.score = it }
    c.rateParam("episodes")?.toIntOrNull()?.let { r.episodes = it }
    c.rateParam("chapters")?.toIntOrNull()?.let { r.chapters = it }
    c.rateParam("volumes")?.toIntOrNull()?.let { r.volumes = it }
    c.rateParam("rewatches")?.toIntOrNull()?.let { r.rewatches = it }
    if (c.rateParam("text") != null) r.text = c.rateParam("text")
    r.updatedAt = now().toString()
    val t = title(r.targetId)
    if (t != null && !t.manga && t.count > 0 && r.episodes >= t.count && r.status == "watching") r.status = "completed"
    history += listOf<Any>(newId(), r.userId, r.targetId, "Изменено: ${r.status}", r.updatedAt)
}

private fun now() = java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS)

private fun Store.rateOf(c: Call, id: Long): Rate {
    val me = c.me()
    val r = rates.find { it.id == id } ?: throw Http(404)
    if (r.userId != me.id) throw Http(403)
    return r
}

private fun Store.dialogWith(me: User, other: Long) =
    messages.filter { it.kind == "Private" && (it.fromId == me.id && it.toId == other || it.fromId == other && it.toId == me.id) }.sortedByDescending { it.id }

private fun Store.titlePage(c: Call, id: String, manga: Boolean): Title =
    id.takeWhile(Char::isDigit).toLongOrNull()?.let(::title)?.takeIf { it.manga == manga } ?: throw Http(404, mapOf("message" to "Not found"))

internal fun Stubs.catalogue(s: Store, graph: Graph) {
    route("GET", "/|/api/?") { Raw("<html><body>catalogue stand-in</body></html>".encodeToByteArray(), "text/html") }
    // Every path under /images gets the same fixed PNG bytes, whatever the kind, size or id,
    // unlike the real site, which serves each picture.
    route("GET", "/images/.*") { Raw(png, "image/png") }
    route("POST", "/api/graphql") { graph.execute(this) }
    oauth("/oauth", "api")

    // Titles, characters, people, calendar
    for ((section, manga) in listOf("animes" to false, "mangas" to true)) {
        route("GET", "/api/$section/$ID") { m ->
            val t = s.titlePage(this, m.groupValues[1], manga)
            // description_html only repeats the plain description, with no markup rendered, unlike
            // the real site's HTML field.
            s.basic(t) + mapOf(
                "rating" to t.rating, "duration" to t.duration, "description" to t.description, "description_html" to t.description,
                "franchise" to t.franchise, "favoured" to s.favoured(user(), typeOf(t), t.id), "topic_id" to t.topicId, "thread_id" to t.topicId,
                "genres" to t.genreIds.map { g -> s.genres.first { it.id == g }.let { mapOf("id" to it.id, "name" to it.name, "russian" to it.russian, "kind" to "genre") } },
            )
        }
        route("GET", "/api/$section/$ID/similar") { m ->
            val t = s.titlePage(this, m.groupValues[1], manga)
            s.titles.filter { it.id != t.id && it.manga == manga && it.genreIds.any(t.genreIds::contains) }.sortedByDescending { o -> o.genreIds.count(t.genreIds::contains) }.map(s::basic)
        }
        route("GET", "/api/$section/$ID/franchise") { m ->
            val t = s.titlePage(this, m.groupValues[1], manga)
            val nodes = if (t.franchise == null) listOf(t) else s.titles.filter { it.franchise == t.franchise }
            mapOf(
                "current_id" to t.id,
                "nodes" to nodes.map { mapOf("id" to it.id, "name" to it.russian, "image_url" to s.image(it.section, it.id), "url" to s.base + it.url, "year" to it.year, "kind" to it.kind, "weight" to 10, "date" to it.airedOn) },
                "links" to s.related.filter { (a, b) -> nodes.any { it.id == a } && nodes.any { it.id == b } }.mapIndexed { i, (a, b, r) -> mapOf("id" to i + 1, "source_id" to a, "target_id" to b, "source" to nodes.indexOfFirst { it.id == a }, "target" to nodes.indexOfFirst { it.id == b }, "weight" to 10, "relation" to r) },
            )
        }
    }
    // Reviews: `{id}/reviews/page/{n}.json` under the API root, or under the title's own page.
    route("GET", "(?:/api)?/+(?:animes/)?$ID[^/]*/reviews/page/$ID\\.json") { m ->
        val t = s.titlePage(this, m.groupValues[1], false)
        // Reviews here are built from user rates that have a text or a score of 9 or more, five
        // per page, with the opinion taken from the score. On the real site a review is a text its
        // author writes.
        val all = s.rates.filter { it.targetId == t.id && it.targetType == "Anime" && (it.text != null || it.score >= 9) }
        val page = m.groupValues[2].toInt()
        mapOf(
            "page" to page, "has_more" to (all.size > page * 5),
            "reviews" to all.page(page, 5).map { r -> mapOf("id" to r.id, "user" to s.userBasic(s.user(r.userId)!!), "opinion" to if (r.score >= 7) "positive" else "neutral", "html_body" to (r.text ?: "Оценка ${r.score}"), "created_at" to r.updatedAt) },
        )
    }
    route("GET", "/api/calendar") {
        s.titles.filter { !it.manga && (it.status == "ongoing" || it.status == "anons") }.map { t ->
            mapOf("next_episode" to t.aired + 1, "next_episode_at" to (s.nextEpisodeAt(t) ?: t.airedOn + "T18:00:00Z"), "duration" to t.duration, "anime" to s.basic(t))
        }.sortedBy { it["next_episode_at"] as String }
    }
    route("GET", "/api/characters/$ID") { m ->
        val c = s.character(m.groupValues[1].toLong()) ?: throw Http(404)
        val works = s.roles.filter { it[0] == c.id }.mapNotNull { s.title(it[1]) }
        s.info(c) + mapOf(
            "alt_name" to c.altName, "japanese" to c.japanese, "description" to c.description, "description_html" to c.description,
            "favoured" to s.favoured(user(), "Character", c.id), "topic_id" to c.topicId, "thread_id" to c.topicId,
            "seyu" to s.roles.filter { it[0] == c.id && it[3] > 0 }.map { it[3] }.distinct().mapNotNull { s.person(it) }.map { s.info(it) },
            "animes" to works.filter { !it.manga }.map(s::basic), "mangas" to works.filter { it.manga }.map(s::basic),
        )
    }
    route("GET", "/api/people/$ID") { m ->
        val p = s.person(m.groupValues[1].toLong()) ?: throw Http(404)
        val voiced = s.roles.filter { it[3] == p.id }
        val staff = s.staff.filter { it.first == p.id }
        val (y, mo, d) = p.birthday.split('-').map(String::toInt)
        s.info(p) + mapOf(
            "japanese" to p.japanese, "job_title" to p.job, "website" to p.website, "birthday" to mapOf("day" to d, "month" to mo, "year" to y),
            "favoured" to s.favoured(user(), "Person", p.id), "topic_id" to p.topicId, "thread_id" to p.topicId,
            "groupped_roles" to (staff.map { it.third } + voiced.map { "Озвучка" }).groupingBy { it }.eachCount().map { listOf(it.key, it.value) },
            "characters" to voiced.map { it[0] }.distinct().mapNotNull { s.character(it) }.map { s.info(it) },
            "roles" to voiced.map { r -> mapOf("characters" to listOfNotNull(s.character(r[0])).map { s.info(it) }, "animes" to listOfNotNull(s.title(r[1])).map(s::basic)) },
            "works" to staff.mapNotNull { (_, t, role) -> s.title(t)?.let { mapOf("anime" to (if (it.manga) null else s.basic(it)), "manga" to (if (it.manga) s.basic(it) else null), "role" to role) } },
            "seyu" to p.isSeyu, "producer" to p.isProducer, "mangaka" to p.isMangaka,
        )
    }

    // Users
    route("GET", "/api/users/whoami") { s.fullUser(me(), me()) - "stats" }
    route("*", "/api/users/sign_out") {
        header("Authorization")?.removePrefix("Bearer")?.trim()?.let { tokens.remove(it) }
        Raw("Signed out".encodeToByteArray(), "text/plain")
    }
    route("GET", "/api/users/([^/]+)") { m -> s.fullUser(s.userAt(m.groupValues[1]), user()) }
    route("GET", "/api/users/([^/]+)/friends") { m ->
        val u = s.userAt(m.groupValues[1])
        s.friends.filter { it.first == u.id }.mapNotNull { s.user(it.second) }.page(page, limit).map(s::userBasic)
    }
    route("GET", "/api/users/([^/]+)/history") { m ->
        val u = s.userAt(m.groupValues[1])
        s.history.filter { it[1] == u.id }.sortedByDescending { it[4] as String }.page(page, limit).map { h ->
            mapOf("id" to h[0], "created_at" to h[4], "description" to h[3], "target" to s.title(h[2] as Long)?.let(s::basic))
        }
    }
    route("GET", "/api/users/([^/]+)/favourites") { m -> s.favourites(s.userAt(m.groupValues[1])) }
    route("GET", "/api/users/([^/]+)/clubs") { m ->
        val u = s.userAt(m.groupValues[1])
        s.clubs.filter { u.id in it.members }.map { s.club(it, user()) }
    }
    route("GET", "/api/users/([^/]+)/(anime|manga)_rates") { m ->
        val u = s.userAt(m.groupValues[1])
        s.checkLists(u, user())
        val manga = m.groupValues[2] == "manga"
        s.rates.filter { it.userId == u.id && (it.targetType == "Manga") == manga && (query["status"] == null || it.status == query["status"]) }.page(page, limit).map { r ->
            val t = s.title(r.targetId)!!
            s.rate(r) - listOf("user_id", "target_id", "target_type") + mapOf("user" to s.userBasic(u), "anime" to (if (manga) null else s.basic(t)), "manga" to (if (manga) s.basic(t) else null))
        }
    }
    route("POST", "/api/friends/$ID") { m -> s.friends += me().id to m.groupValues[1].toLong(); mapOf("notice" to "Добавлен в друзья") }
    route("DELETE", "/api/friends/$ID") { m -> s.friends -= me().id to m.groupValues[1].toLong(); mapOf("notice" to "Удалён из друзей") }

    // Mail
    route("GET", "/api/users/([^/]+)/messages") { m ->
        val me = me()
        if (s.userAt(m.groupValues[1]).id != me.id) throw Http(403)
        s.messages.filter { msg ->
            when (query["type"]) {
                "news" -> msg.toId == me.id && msg.kind in newsKinds
                "notifications" -> msg.toId == me.id && msg.kind !in newsKinds && msg.kind != "Private"
                "sent" -> msg.fromId == me.id && msg.kind == "Private"
                else -> msg.toId == me.id && msg.kind == "Private"
            }
        }.sortedByDescending { it.id }.page(page, limit).map(s::message)
    }
    route("GET", "/api/users/([^/]+)/unread_messages") { m ->
        val me = me()
        if (s.userAt(m.groupValues[1]).id != me.id) throw Http(403)
        val unread = s.messages.filter { it.toId == me.id && !it.read }
        mapOf("messages" to unread.count { it.kind == "Private" }, "news" to unread.count { it.kind in newsKinds }, "notifications" to unread.count { it.kind !in newsKinds && it.kind != "Private" })
    }
    route("POST", "/api/messages/mark_read") {
        val me = me()
        val ids = param("ids").orEmpty().split(',').mapNotNull { it.trim().toLongOrNull() }
        val read = param("is_read") == "1" || param("is_read") == "true"
        s.messages.filter { it.id in ids && it.toId == me.id }.forEach { it.read = read }
        emptyMap<String, Any>()
    }
    route("POST", "/api/messages/(read|delete)_all") { m ->
        val me = me()
        val mine = s.messages.filter { it.toId == me.id && if (param("type") == "news") it.kind in newsKinds else it.kind !in newsKinds && it.kind != "Private" }
        if (m.groupValues[1] == "read") mine.forEach { it.read = true } else s.messages -= mine.toSet()
        emptyMap<String, Any>()
    }
    route("POST", "/api/messages") {
        val me = me()
        val to = (param("to_id", "message") ?: param("toId", "message"))?.toLongOrNull()?.let(s::user) ?: throw Http(422, mapOf("message" to "to_id"))
        val body = param("body", "message")?.ifBlank { null } ?: throw Http(422, mapOf("message" to "body"))
        val msg = Message(s.newId(), "Private", me.id, to.id, body, false, now().toString(), null)
        s.messages += msg
        throw Http(201, s.message(msg))
    }
    route("GET", "/api/messages/$ID") { m -> s.message(s.messages.find { it.id == m.groupValues[1].toLong() && me().id in listOf(it.toId, it.fromId) } ?: throw Http(404)) }
    route("DELETE", "/api/messages/$ID") { m ->
        val me = me()
        s.messages.removeIf { it.id == m.groupValues[1].toLong() && it.toId == me.id } || throw Http(404)
        mapOf("notice" to "Сообщение удалено")
    }
    route("GET", "/api/dialogs") {
        val me = me()
        s.messages.filter { it.kind == "Private" && me.id in listOf(it.fromId, it.toId) }.groupBy { if (it.fromId == me.id) it.toId else it.fromId }
            .map { (other, list) -> list.maxBy { it.id }.let { mapOf("target_user" to s.userBasic(s.user(other)!!), "message" to s.message(it)) } }
            .sortedByDescending { (it["message"] as Map<*, *>)["id"] as Long }
    }
    route("GET", "/api/dialogs/([^/]+)") { m -> s.dialogWith(me(), s.userAt(m.groupValues[1]).id).page(page, limit).map(s::message) }
    route("DELETE", "/api/dialogs/([^/]+)") { m ->
        s.messages -= s.dialogWith(me(), s.userAt(m.groupValues[1]).id).toSet()
        mapOf("notice" to "Переписка удалена")
    }

    // Comments and favourites
    route("GET", "/api/comments") {
        val id = query["commentable_id"]?.toLongOrNull() ?: throw Http(422)
        val type = if (query["commentable_type"].equals("User", true)) "User" else "Topic"
        val me = user()
        s.comments.filter { it.commentableId == id && it.commentableType == type }.sortedBy { it.id }
            .let { if (query["desc"] == "0") it else it.reversed() }.page(page, limit).map { s.comment(it, me) }
    }
    route("GET", "/api/comments/$ID") { m -> s.comment(s.comments.find { it.id == m.groupValues[1].toLong() } ?: throw Http(404), user()) }
    route("POST", "/api/comments") {
        val me = me()
        val body = param("body", "comment")?.ifBlank { null } ?: throw Http(422, mapOf("message" to "body"))
        val id = param("commentable_id", "comment")?.toLongOrNull() ?: throw Http(422, mapOf("message" to "commentable_id"))
        val type = if (param("commentable_type", "comment").equals("User", true)) "User" else "Topic"
        val c = Comment(s.newId(), id, type, me.id, body, param("is_offtopic", "comment") == "true", now().toString())
        s.comments += c
        throw Http(201, s.comment(c, me))
    }
    route("PATCH|PUT", "/api/comments/$ID") { m ->
        val me = me()
        val c = s.comments.find { it.id == m.groupValues[1].toLong() } ?: throw Http(404)
        if (c.userId != me.id) throw Http(403)
        param("body", "comment")?.let { c.body = it }
        param("is_offtopic", "comment")?.let { c.offtopic = it == "true" }
        s.comment(c, me)
    }
    route("DELETE", "/api/comments/$ID") { m ->
        val me = me()
        val c = s.comments.find { it.id == m.groupValues[1].toLong() } ?: throw Http(404)
        if (c.userId != me.id) throw Http(403)
        s.comments -= c
        mapOf("notice" to "Комментарий удалён")
    }
    route("POST", "/api/favorites/(\\w+)/$ID(?:/(\\w+))?") { m ->
        val me = me()
        val id = m.groupValues[2].toLong()
        val type = m.groupValues[1].lowercase().replaceFirstChar(Char::uppercase).let { if (it == "Manga" || it == "Ranobe") s.title(id)?.let(::typeOf) ?: it else it }
        if (!s.favoured(me, type, id)) s.favourites += listOf<Any>(me.id, type, id, m.groupValues[3])
        mapOf("success" to true, "notice" to "Добавлено в избранное")
    }
    route("DELETE", "/api/favorites/(\\w+)/$ID") { m ->
        val me = me()
        val type = m.groupValues[1].lowercase().replaceFirstChar(Char::uppercase)
        s.favourites.removeIf { it[0] == me.id && (it[1] == type || type in listOf("Manga", "Ranobe") && it[1] in listOf("Manga", "Ranobe")) && it[2] == m.groupValues[2].toLong() }
        mapOf("success" to true, "notice" to "Удалено из избранного")
    }

    // Clubs
    route("GET", "/api/clubs/$ID") { m -> s.club(s.club(m.groupValues[1].toLong()) ?: throw Http(404), user()) }
    route("GET", "/api/clubs/$ID/(\\w+)") { m ->
        val c = s.club(m.groupValues[1].toLong()) ?: throw Http(404)
        val list: List<Any?> = when (m.groupValues[2]) {
            "animes" -> c.titles.mapNotNull(s::title).filter { !it.manga }.map(s::basic)
            "mangas" -> c.titles.mapNotNull(s::title).filter { it.manga && !it.ranobe }.map(s::basic)
            "ranobe" -> c.titles.mapNotNull(s::title).filter { it.ranobe }.map(s::basic)
            "characters" -> c.characters.mapNotNull(s::character).map { s.info(it) }
            "members" -> c.members.mapNotNull(s::user).map(s::userBasic)
            "clubs" -> c.clubs.mapNotNull(s::club).map { s.club(it, user()) }
            "images" -> c.images.map { i -> s.image("club_images", i).let { mapOf("id" to i, "original_url" to it, "main_url" to it, "preview_url" to it, "can_destroy" to false, "user_id" to 1) } }
            else -> throw Http(404)
        }
        list.page(page, limit)
    }
    route("POST", "/api/clubs/$ID/(join|leave)") { m ->
        val me = me()
        val c = s.club(m.groupValues[1].toLong()) ?: throw Http(404)
        if (m.groupValues[2] == "leave") c.members -= me.id
        else if (c.joinPolicy != "free" && me.id !in c.members) throw Http(403, mapOf("message" to "Вступление только по приглашению"))
        else c.members += me.id
        emptyMap<String, Any>()
    }

    // Topics
    route("GET", "/api/topics") { s.news.page(page, limit).map { s.topic(it) } }
    route("GET", "/api/topics/updates") { s.updates().page(page, limit) }
    route("GET", "/api/topics/$ID") { m -> s.topic(s.news.find { it.id == m.groupValues[1].toLong() } ?: throw Http(404)) }

    // User rates
    route("GET", "/api/v2/user_rates") {
        s.rates.filter { r ->
            (query["user_id"]?.let { r.userId == it.toLong() } ?: true) && (query["target_id"]?.let { r.targetId == it.toLong() } ?: true) &&
                (query["target_type"]?.let { r.targetType == it } ?: true) && (query["status"]?.let { r.status == it } ?: true)
        }.page(page, limit).map { s.rate(it) }
    }
    route("GET", "/api/v2/user_rates/$ID") { m -> s.rate(s.rates.find { it.id == m.groupValues[1].toLong() } ?: throw Http(404)) }
    route("POST", "/api/v2/user_rates") {
        val me = me()
        val target = rateParam("target_id")?.toLongOrNull()?.let(s::title) ?: throw Http(422, mapOf("message" to "target_id"))
        val type = if (target.manga) "Manga" else "Anime"
        val r = s.rates.find { it.userId == me.id && it.targetId == target.id && it.targetType == type }
            ?: Rate(s.newId(), me.id, target.id, type, "planned", 0, 0, 0, 0, 0, null, now().toString(), now().toString()).also { s.rates += it }
        s.applyRate(this, r)
        throw Http(201, s.rate(r))
    }
    route("PATCH|PUT", "/api/v2/user_rates/$ID") { m -> s.rateOf(this, m.groupValues[1].toLong()).also { s.applyRate(this, it) }.let { s.rate(it) } }
    route("DELETE", "/api/v2/user_rates/$ID") { m -> s.rates -= s.rateOf(this, m.groupValues[1].toLong()); throw Http(204) }
    route("POST", "/api/v2/user_rates/$ID/increment") { m ->
        val r = s.rateOf(this, m.groupValues[1].toLong())
        if (r.targetType == "Manga") r.chapters++ else r.episodes++
        if (r.status == "planned") r.status = "watching"
        s.applyRate(this, r)
        throw Http(201, s.rate(r))
    }
}

/** Sign-in under [prefix]: authorize redirects with a code, token exchanges a code or a refresh token. */
internal fun Stubs.oauth(prefix: String, realm: String) {
    val codes = mutableMapOf<String, Long>()
    val refresh = mutableMapOf<String, Long>()
    // This endpoint redirects at once with a fresh code for the user named by the user query
    // parameter, or user 1, with no sign-in or consent page, unlike a real OAuth authorize
    // endpoint.
    route("GET", "$prefix/authorize") {
        val redirect = query["redirect_uri"] ?: throw Http(400, mapOf("error" to "invalid_request"))
        val userId = query["user"]?.let(store::userByName)?.id ?: 1L
        val code = "code-${store.newId()}"
        codes[code] = userId
        val state = query["state"]?.let { "&state=${java.net.URLEncoder.encode(it, "UTF-8")}" }.orEmpty()
        Raw(ByteArray(0), "text/html", mapOf("Location" to redirect + (if ('?' in redirect) "&" else "?") + "code=$code$state"), 302)
    }
    // No client id, client secret or redirect_uri is checked; any unused code or refresh token is
    // accepted once. A real OAuth token endpoint checks the client's credentials.
    route("POST", "$prefix/token") {
        val userId = when (param("grant_type")) {
            "authorization_code" -> codes.remove(param("code"))
            "refresh_token" -> refresh.remove(param("refresh_token"))
            else -> null
        } ?: throw Http(400, mapOf("error" to "invalid_grant"))
        val access = "access-${store.newId()}"
        val next = "refresh-${store.newId()}"
        tokens[access] = Stubs.Token(userId, realm)
        refresh[next] = userId
        mapOf("access_token" to access, "token_type" to "Bearer", "expires_in" to 86400, "refresh_token" to next, "scope" to "user_rates comments messages", "created_at" to now().epochSecond)
    }
}
