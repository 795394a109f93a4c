// Stands in for the catalogue site's GraphQL endpoint (`POST /api/graphql`): graphql-java executes the app's
// operations against a schema written from the generated types, with data fetchers over the data set in Data.kt.
package stubs

import com.apollographql.apollo.api.EnumType
import graphql.ExecutionInput
import graphql.GraphQL
import graphql.language.BooleanValue
import graphql.language.FloatValue
import graphql.language.IntValue
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import kotlinx.serialization.json.*
import org.cyvolor.talrano.generated.common.type.*

private const val PAGE = "page: PositiveInt, limit: PositiveInt, ids: String, search: String"
private const val TITLE = "$PAGE, order: OrderEnum, season: SeasonString, score: Int, genre: String, censored: Boolean"
private const val BASIC = "id: ID! name: String! russian: String poster: Poster url: String! topic: Topic"
private const val WORK = "$BASIC score: Float airedOn: IncompleteDate releasedOn: IncompleteDate descriptionHtml: String franchise: String " +
    "genres: [Genre!] externalLinks: [ExternalLink!] licenseNameRu: String licensors: [String!] userRate: UserRate characterRoles: [CharacterRole!] " +
    "personRoles: [PersonRole!] related: [Related!] scoresStats: [ScoreStat!] statusesStats: [StatusStat!]"

private val SCHEMA = """
    scalar PositiveInt scalar SeasonString scalar AnimeKindString scalar AnimeStatusString scalar MangaKindString
    scalar MangaStatusString scalar DurationString scalar RatingString scalar ISO8601Date scalar ISO8601DateTime
    enum GenreEntryTypeEnum { Anime Manga }
    type Query {
      animes($TITLE, kind: AnimeKindString, status: AnimeStatusString, duration: DurationString, rating: RatingString, studio: String): [Anime!]!
      mangas($TITLE, kind: MangaKindString, status: MangaStatusString, publisher: String): [Manga!]!
      characters($PAGE): [Character!]!
      people($PAGE, isSeyu: Boolean, isProducer: Boolean, isMangaka: Boolean): [Person!]!
      users($PAGE): [User!]!
      genres(entryType: GenreEntryTypeEnum!): [Genre!]!
    }
    type Anime { $WORK kind: AnimeKindEnum status: AnimeStatusEnum season: String rating: AnimeRatingEnum origin: AnimeOriginEnum
      duration: Int episodes: Int! episodesAired: Int! nextEpisodeAt: ISO8601DateTime fandubbers: [String!]! fansubbers: [String!]!
      screenshots: [Screenshot!]! studios: [Studio!]! videos: [Video!]! chronology: [Anime!] }
    type Manga { $WORK kind: MangaKindEnum status: MangaStatusEnum chapters: Int! volumes: Int! publishers: [Publisher!]! chronology: [Manga!] }
    type Character { $BASIC }
    type Person { $BASIC }
    type User { id: ID! nickname: String! avatarUrl: String! url: String! }
    type Poster { id: ID! originalUrl: String! mainUrl: String! }
    type Topic { id: ID }
    type IncompleteDate { date: ISO8601Date year: Int month: Int day: Int }
    type Genre { id: ID! name: String! russian: String! kind: String! }
    type Studio { id: ID! name: String! imageUrl: String }
    type Publisher { id: ID! name: String! }
    type ExternalLink { id: ID kind: ExternalLinkKindEnum! url: String! }
    type Screenshot { id: ID! originalUrl: String! x166Url: String! x332Url: String! }
    type Video { id: ID! url: String! name: String kind: VideoKindEnum! imageUrl: String! playerUrl: String! }
    type UserRate { id: ID! status: UserRateStatusEnum! score: Int! episodes: Int! chapters: Int! volumes: Int! rewatches: Int! text: String createdAt: ISO8601DateTime updatedAt: ISO8601DateTime }
    type CharacterRole { id: ID! rolesRu: [String!]! rolesEn: [String!]! character: Character! }
    type PersonRole { id: ID! rolesRu: [String!]! rolesEn: [String!]! person: Person! }
    type Related { id: ID! anime: Anime manga: Manga relationText: String! }
    type ScoreStat { score: Int! count: Int! }
    type StatusStat { status: UserRateStatusEnum! count: Int! }
""" + listOf(AnimeKindEnum.type, AnimeStatusEnum.type, AnimeRatingEnum.type, AnimeOriginEnum.type, MangaKindEnum.type, MangaStatusEnum.type,
    OrderEnum.type, UserRateStatusEnum.type, VideoKindEnum.type, ExternalLinkKindEnum.type).joinToString("\n") { e: EnumType ->
    "enum ${e.name} { ${e.values.joinToString(" ")} }"
}

/** A scalar that passes values through as they come. */
@Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
private fun scalar(name: String) = GraphQLScalarType.newScalar().name(name).coercing(object : Coercing<Any, Any> {
    // Literals and variables of every custom scalar here (PositiveInt, SeasonString, the kind and
    // status strings, the dates) pass through with no check, so a zero limit or an unknown kind
    // reaches the fetchers, which read it as text. A GraphQL server with typed scalars would
    // reject such a value before execution.
    override fun serialize(value: Any) = value
    override fun parseValue(input: Any) = input
    override fun parseLiteral(input: Any): Any = when (input) {
        is StringValue -> input.value ?: ""
        is IntValue -> input.value.toInt()
        is FloatValue -> input.value.toDouble()
        is BooleanValue -> input.isValue
        else -> input.toString()
    }
}).build()

/** JSON as plain Kotlin values, for the variables. */
private fun plain(e: JsonElement?): Any? = when (e) {
    null, JsonNull -> null
    is JsonObject -> e.mapValues { plain(it.value) }
    is JsonArray -> e.map(::plain)
    is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
}

/** A comma list filter with `!` for exclusion: `tv,movie`, `!rx`. */
private fun <T> List<T>.within(filter: Any?, test: (T, String) -> Boolean): List<T> {
    val parts = filter?.toString()?.split(',')?.map(String::trim)?.filter(String::isNotEmpty) ?: return this
    val (out, inc) = parts.partition { it.startsWith("!") }
    return filter { t -> (inc.isEmpty() || inc.any { test(t, it) }) && out.none { test(t, it.drop(1)) } }
}

private fun season(t: Title, s: String): Boolean {
    val year = t.year ?: return false
    val r = Regex("(\\d{4})_(\\d{4})").matchEntire(s)
    return when {
        r != null -> year in r.groupValues[1].toInt()..r.groupValues[2].toInt()
        s.endsWith("x") -> year / 10 == s.dropLast(1).toIntOrNull()
        s.contains('_') -> t.season == s
        else -> year == s.toIntOrNull()
    }
}

private fun DataFetchingEnvironment.int(name: String) = getArgument<Any>(name)?.toString()?.toIntOrNull()

internal class Graph(private val s: Store) {
    private val gql: GraphQL

    init {
        val w = RuntimeWiring.newRuntimeWiring()
        listOf("PositiveInt", "SeasonString", "AnimeKindString", "AnimeStatusString", "MangaKindString", "MangaStatusString",
            "DurationString", "RatingString", "ISO8601Date", "ISO8601DateTime").forEach { w.scalar(scalar(it)) }
        fun <T : Any> type(name: String, vararg fields: Pair<String, (T, DataFetchingEnvironment) -> Any?>) = w.type(name) { b ->
            fields.forEach { (f, get) -> b.dataFetcher(f) { e -> get(e.getSource<T>()!!, e) } }
            b
        }
        // The genres field ignores its required entryType argument, so anime and manga queries get
        // the same full genre list. Every genre also has kind "genre", while the catalogue's own
        // genres carry other kinds as well.
        type<Store>("Query",
            "animes" to { _, e -> titles(e, false) }, "mangas" to { _, e -> titles(e, true) },
            "characters" to { _, e -> s.characters.search(e) { listOf(it.id, it.name, it.russian) } },
            "people" to { _, e ->
                s.people.search(e) { listOf(it.id, it.name, it.russian) }.filter { p ->
                    listOf("isSeyu" to p.isSeyu, "isProducer" to p.isProducer, "isMangaka" to p.isMangaka).all { (k, v) -> e.getArgument<Boolean>(k) != true || v }
                }
            },
            "users" to { _, e -> s.users.search(e) { listOf(it.id, it.nickname) }.map { mapOf("id" to it.id, "nickname" to it.nickname, "avatarUrl" to "${s.base}/images/users/x160/${it.id}.png", "url" to s.base + it.url) } },
            "genres" to { _, e -> s.genres.map { mapOf("id" to it.id, "name" to it.name, "russian" to it.russian, "kind" to "genre") } },
        )
        val poster = { kind: String, id: Long -> s.image(kind, id).let { mapOf("id" to id, "originalUrl" to it, "mainUrl" to it) } }
        type<Character>("Character", "poster" to { c, _ -> poster("characters", c.id) }, "url" to { c, _ -> s.base + c.url }, "topic" to { c, _ -> mapOf("id" to c.topicId) })
        type<Person>("Person", "poster" to { p, _ -> poster("people", p.id) }, "url" to { p, _ -> s.base + p.url }, "topic" to { p, _ -> mapOf("id" to p.topicId) })
        val date = { d: String? -> d?.let { mapOf("date" to it, "year" to it.take(4).toInt(), "month" to it.substring(5, 7).toInt(), "day" to it.takeLast(2).toInt()) } }
        // Several of these fields give fixed values rather than per-title data. Every title has
        // exactly two external links, both on example.org, and licensors is always an empty list.
        val work = arrayOf<Pair<String, (Title, DataFetchingEnvironment) -> Any?>>(
            "poster" to { t, _ -> poster(t.section, t.id) }, "url" to { t, _ -> s.base + t.url }, "topic" to { t, _ -> mapOf("id" to t.topicId) },
            "airedOn" to { t, _ -> date(t.airedOn) }, "releasedOn" to { t, _ -> date(t.releasedOn) }, "descriptionHtml" to { t, _ -> t.description },
            "genres" to { t, _ -> t.genreIds.map { g -> s.genres.first { it.id == g }.let { mapOf("id" to it.id, "name" to it.name, "russian" to it.russian, "kind" to "genre") } } },
            "externalLinks" to { t, _ -> listOf(mapOf("id" to t.id, "kind" to "official_site", "url" to "https://example.org${t.url}"), mapOf("id" to t.id + 1000, "kind" to "wikipedia", "url" to "https://example.org/wiki/${t.id}")) },
            "licensors" to { _, _ -> emptyList<String>() },
            "userRate" to { t, e -> e.graphQlContext.get<Long>("me").let { me -> s.rates.find { it.userId == me && it.targetId == t.id } } },
            "characterRoles" to { t, _ -> s.roles.filter { it[1] == t.id }.map { r -> mapOf("id" to r[0], "rolesRu" to listOf(if (r[2] == 1L) "Main" else "Второстепенная"), "rolesEn" to listOf(if (r[2] == 1L) "Main" else "Supporting"), "character" to s.character(r[0])) } },
            "personRoles" to { t, _ -> s.staff.filter { it.second == t.id }.map { (p, _, role) -> mapOf("id" to p, "rolesRu" to listOf(role), "rolesEn" to listOf(role), "person" to s.person(p)) } },
            "related" to { t, _ -> s.related.filter { it.first == t.id }.mapIndexed { i, (_, to, text) -> s.title(to)!!.let { o -> mapOf("id" to i + 1, "anime" to o.takeIf { !it.manga }, "manga" to o.takeIf { it.manga }, "relationText" to text) } } },
            "chronology" to { t, _ -> s.titles.filter { it.manga == t.manga && (it.id == t.id || t.franchise != null && it.franchise == t.franchise) }.sortedBy { it.airedOn } },
            "scoresStats" to { t, _ -> s.rates.filter { it.targetId == t.id && it.score > 0 }.groupingBy { it.score }.eachCount().map { mapOf("score" to it.key, "count" to it.value) } },
            "statusesStats" to { t, _ -> s.rates.filter { it.targetId == t.id }.groupingBy { it.status }.eachCount().map { mapOf("status" to it.key, "count" to it.value) } },
        )
        type("Anime", *work,
            "episodes" to { t, _ -> t.count }, "episodesAired" to { t, _ -> t.aired },
            "nextEpisodeAt" to { t, _ -> s.nextEpisodeAt(t) },
            "fandubbers" to { t, _ -> if (t.status == "anons") emptyList() else s.voices.filter { !it.subtitles }.map { it.name } },
            "fansubbers" to { t, _ -> if (t.status == "anons") emptyList() else s.voices.filter { it.subtitles }.map { it.name } },
            "screenshots" to { t, _ -> (1..2).map { i -> s.image("screenshots", t.id * 10 + i).let { mapOf("id" to t.id * 10 + i, "originalUrl" to it, "x166Url" to it, "x332Url" to it) } } },
            "studios" to { t, _ -> listOf(s.studios.first { it.id == t.makerId }) },
            "videos" to { t, _ ->
                listOf("op" to "Opening", "pv" to "Trailer").mapIndexed { i, (kind, name) ->
                    val id = t.id * 10 + i
                    mapOf("id" to id, "url" to "${s.base}/media/videos/$id.mp4", "playerUrl" to "${s.base}/media/videos/$id.mp4", "name" to name, "kind" to kind, "imageUrl" to s.image("videos", id).removePrefix("http:"))
                }
            },
        )
        type("Manga", *work, "chapters" to { t, _ -> t.count }, "publishers" to { t, _ -> listOf(s.publishers.first { it.id == t.makerId }) })
        gql = GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SCHEMA), w.build())).build()
    }

    private fun <T> List<T>.search(e: DataFetchingEnvironment, keys: (T) -> List<Any>): List<T> {
        val ids = e.getArgument<String>("ids")?.split(',')?.map(String::trim)
        val q = e.getArgument<String>("search")
        return filter { t -> val k = keys(t); (ids == null || "${k[0]}" in ids) && (q.isNullOrBlank() || k.drop(1).any { it.toString().contains(q, true) }) }
            .page(e.int("page") ?: 1, e.int("limit") ?: 50)
    }

    /** The anime or manga list: every filter of the list queries, then order and page. */
    private fun titles(e: DataFetchingEnvironment, manga: Boolean): List<Title> {
        val a = e.arguments
        val score = e.int("score")
        var list = s.titles.filter { it.manga == manga && (score == null || it.score >= score) && (a["censored"] != true || it.rating != "rx") }
            .within(a["kind"]) { t, v -> t.kind == v }.within(a["status"]) { t, v -> t.status == v }.within(a["season"], ::season)
            .within(a["rating"]) { t, v -> t.rating == v }.within(a["studio"] ?: a["publisher"]) { t, v -> "${t.makerId}" == v }
            .within(a["duration"]) { t, v -> when (v) { "S" -> t.duration < 10; "D" -> t.duration in 10..30; else -> t.duration > 30 } }
        a["genre"]?.toString()?.split(',')?.map(String::trim)?.forEach { g ->
            list = list.within(g) { t, v -> v.toLongOrNull() in t.genreIds }
        }
        // The created_at and updated_at orders sort by id, since titles here carry no timestamps.
        // A list ordered that way can differ from one ordered by real creation or update times.
        list = when (a["order"]?.toString() ?: "ranked") {
            "id", "created_at", "updated_at" -> list.sortedBy { it.id }
            "id_desc", "created_at_desc", "updated_at_desc" -> list.sortedByDescending { it.id }
            "kind" -> list.sortedBy { it.kind }
            "popularity" -> list.sortedByDescending { it.popularity }
            "name" -> list.sortedBy { it.name }
            "aired_on" -> list.sortedByDescending { it.airedOn }
            "episodes" -> list.sortedByDescending { it.count }
            "status" -> list.sortedBy { it.status }
            "random", "ranked_random" -> list.shuffled()
            else -> list.sortedByDescending { it.score }
        }
        return list.search(e) { listOf(it.id, it.name, it.russian) }
    }

    fun execute(c: Call): Any? {
        val b = c.body
        val input = ExecutionInput.newExecutionInput().query(b["query"]?.jsonPrimitive?.content ?: throw Http(400))
            .operationName((b["operationName"] as? JsonPrimitive)?.contentOrNull)
            .variables((plain(b["variables"]) as? Map<String, Any?>).orEmpty())
            .root(s).graphQLContext(mapOf("me" to (c.user()?.id ?: 0L))).build()
        return gql.execute(input).toSpecification()
    }
}
