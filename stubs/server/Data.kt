// Stands in for the catalogue site's database: a small made-up data set (titles, characters, people,
// users, clubs, topics, comments, mail, rates, video voices) and the in-memory store of what the app writes.
package stubs

import java.time.Instant
import java.time.temporal.ChronoUnit

/** An anime (`manga = false`) or a manga/ranobe; `count` is episodes or chapters, `aired` the episodes aired. */
class Title(
    val id: Long, val manga: Boolean, val name: String, val russian: String, val kind: String, val status: String,
    val score: Double, val count: Int, val aired: Int, val volumes: Int, val airedOn: String?, val releasedOn: String?,
    val rating: String, val duration: Int, val genreIds: List<Long>, val makerId: Long, val franchise: String?,
    val origin: String, val popularity: Int, val imdbId: String, val description: String,
) {
    val ranobe get() = kind == "light_novel" || kind == "novel"
    val section get() = if (!manga) "animes" else if (ranobe) "ranobe" else "mangas"
    val url get() = "/$section/$id-" + name.lowercase().replace(Regex("[^a-z0-9]+"), "-").trim('-')
    val topicId get() = (if (manga) 20000 else 10000) + id
    val year get() = airedOn?.take(4)?.toInt()
    val season
        get() = airedOn?.let { val m = it.substring(5, 7).toInt(); listOf("winter", "spring", "summer", "fall")[m % 12 / 3] + "_" + it.take(4) }
}

class Character(val id: Long, val name: String, val russian: String, val japanese: String, val altName: String, val description: String) {
    val url get() = "/characters/$id"
    val topicId get() = 30000 + id
}

class Person(
    val id: Long, val name: String, val russian: String, val japanese: String, val job: String, val birthday: String,
    val website: String, val isSeyu: Boolean, val isProducer: Boolean, val isMangaka: Boolean,
) {
    val url get() = "/people/$id"
    val topicId get() = 40000 + id
}

class User(val id: Long, val nickname: String, val name: String, val sex: String, val about: String, val openLists: Boolean) {
    val url get() = "/$nickname"
}

class Club(val id: Long, val name: String, val description: String, val joinPolicy: String, val commentPolicy: String) {
    val topicId get() = 50000 + id
    val members = mutableSetOf<Long>()
    val titles = mutableListOf<Long>()
    val characters = mutableListOf<Long>()
    val clubs = mutableListOf<Long>()
    val images = mutableListOf<Long>()
}

class Topic(val id: Long, val title: String, val html: String, val createdAt: String, val userId: Long, val linkedId: Long?, val images: Int)

class Comment(val id: Long, val commentableId: Long, val commentableType: String, val userId: Long, var body: String, var offtopic: Boolean, val createdAt: String)

class Message(val id: Long, val kind: String, val fromId: Long, val toId: Long, val body: String, var read: Boolean, val createdAt: String, val linkedId: Long?)

class Rate(
    val id: Long, val userId: Long, val targetId: Long, val targetType: String, var status: String, var score: Int,
    var episodes: Int, var chapters: Int, var volumes: Int, var rewatches: Int, var text: String?, val createdAt: String, var updatedAt: String,
)

class Voice(val id: Long, val name: String, val subtitles: Boolean)

class Genre(val id: Long, val name: String, val russian: String)

class Maker(val id: Long, val name: String)

internal class Store(val base: String) {
    val now: Instant = Instant.now().truncatedTo(ChronoUnit.SECONDS)
    fun ago(days: Long, hours: Long = 0): String = now.minus(days * 24 + hours, ChronoUnit.HOURS).toString()
    fun image(kind: String, id: Any) = "$base/images/$kind/$id.png"

    /** An ongoing anime airs weekly at 18:00 UTC, on a day of the coming week set by its id. */
    fun nextEpisodeAt(t: Title) = if (t.status != "ongoing") null else now.truncatedTo(ChronoUnit.DAYS).plus(t.id % 7 + 1, ChronoUnit.DAYS).plus(18, ChronoUnit.HOURS).toString()

    val genres = listOf(
        Genre(1, "Action", "Экшен"), Genre(2, "Comedy", "Комедия"), Genre(3, "Drama", "Драма"), Genre(4, "Fantasy", "Фэнтези"),
        Genre(5, "Romance", "Романтика"), Genre(6, "Sci-Fi", "Фантастика"), Genre(7, "Slice of Life", "Повседневность"), Genre(8, "Mystery", "Детектив"),
    )
    val studios = listOf(Maker(1, "Lumen Works"), Maker(2, "Paperkite"), Maker(3, "North Bell"))
    val publishers = listOf(Maker(1, "Quill House"), Maker(2, "Maple Press"))

    val titles = listOf(
        Title(1, false, "Star Harbor", "Звёздная гавань", "tv", "released", 8.4, 12, 12, 0, "2023-04-05", "2023-06-28", "pg_13", 24, listOf(1, 6), 1, "star_harbor", "original", 900, "tt9000001", "A port city between the stars and the crew of a <b>small freighter</b>."),
        Title(2, false, "Star Harbor: Second Voyage", "Звёздная гавань: Второе плавание", "tv", "ongoing", 8.1, 12, 9, 0, "2026-10-04", null, "pg_13", 24, listOf(1, 6), 1, "star_harbor", "original", 700, "tt9000001", "The freighter sets out again."),
        Title(3, false, "Clockwork Garden", "Заводной сад", "tv", "ongoing", 7.6, 24, 10, 0, "2026-07-02", null, "pg_13", 23, listOf(4, 8), 2, "clockwork_garden", "manga", 800, "tt9000003", "A gardener repairs mechanical flowers and the secrets inside them."),
        Title(4, false, "Moon Bakery", "Лунная пекарня", "tv", "released", 7.9, 10, 10, 0, "2022-01-08", "2022-03-12", "g", 12, listOf(2, 7), 3, "moon_bakery", "light_novel", 600, "", "Bread baked only at night."),
        Title(5, false, "Paper Dragons: The Movie", "Бумажные драконы. Фильм", "movie", "released", 8.8, 1, 1, 0, "2021-07-16", "2021-07-16", "pg", 110, listOf(1, 4), 1, "star_harbor", "original", 500, "tt9000005", "Folded dragons come alive."),
        Title(6, false, "Silver Tide", "Серебряный прилив", "ova", "released", 6.9, 4, 4, 0, "2019-11-20", "2020-02-19", "r", 30, listOf(3, 5), 2, null, "visual_novel", 200, "", "A lighthouse keeper waits for the tide."),
        Title(7, false, "Night Lantern", "Ночной фонарь", "ona", "ongoing", 7.2, 8, 5, 0, "2026-10-20", null, "pg_13", 15, listOf(8, 3), 3, null, "original", 300, "", "Lanterns that show the past."),
        Title(8, false, "Crystal Rails", "Хрустальные рельсы", "tv", "anons", 0.0, 12, 0, 0, "2027-01-10", null, "pg_13", 24, listOf(6, 1), 1, null, "original", 400, "", "A train across a glass desert."),
        Title(9, false, "Echo Valley", "Долина эха", "special", "released", 6.5, 3, 3, 0, "2018-05-01", "2018-05-15", "g", 8, listOf(7), 3, null, "original", 100, "", "Short stories from a quiet valley."),
        Title(101, true, "Clockwork Garden", "Заводной сад", "manga", "ongoing", 8.0, 52, 52, 7, "2024-02-01", null, "none", 0, listOf(4, 8), 1, "clockwork_garden", "", 650, "", "The original story of the mechanical garden."),
        Title(102, true, "Iron Orchard", "Железный сад", "manhwa", "released", 7.4, 88, 88, 10, "2017-05-10", "2020-08-01", "none", 0, listOf(1, 3), 2, null, "", 450, "", "Orchards of iron trees."),
        Title(103, true, "Whisper Library", "Шепчущая библиотека", "manga", "paused", 7.0, 30, 30, 4, "2021-09-09", null, "none", 0, listOf(8, 7), 1, null, "", 350, "", "Books that whisper at night."),
        Title(201, true, "Moon Bakery", "Лунная пекарня", "light_novel", "released", 8.2, 40, 40, 6, "2019-03-03", "2021-12-12", "none", 0, listOf(2, 7), 2, "moon_bakery", "", 550, "", "The novel behind the night bakery."),
        Title(202, true, "Sky Archive", "Небесный архив", "novel", "ongoing", 7.7, 120, 120, 9, "2020-06-06", null, "none", 0, listOf(4, 6), 1, null, "", 250, "", "An archive floating above the clouds."),
    )

    /** (from, to, relation in Russian). */
    val related = listOf(
        Triple(1L, 2L, "Продолжение"), Triple(2L, 1L, "Предыстория"), Triple(1L, 5L, "Другое"), Triple(5L, 1L, "Другое"),
        Triple(3L, 101L, "Первоисточник"), Triple(101L, 3L, "Адаптация"), Triple(4L, 201L, "Первоисточник"), Triple(201L, 4L, "Адаптация"),
    )

    val characters = listOf(
        Character(1, "Mira Sol", "Мира Сол", "ミラ・ソル", "Captain", "The freighter's young <i>captain</i>."),
        Character(2, "Tobin Reed", "Тобин Рид", "トビン・リード", "", "Engineer and cook."),
        Character(3, "Ivy Quell", "Айви Квелл", "アイビー・クエル", "The Gardener", "She hears the gears of flowers."),
        Character(4, "Oren Vale", "Орен Вейл", "オレン・ヴェイル", "", "A clockmaker's apprentice."),
        Character(5, "Lune Baker", "Люн Бейкер", "リュン・ベイカー", "", "Bakes only under the moon."),
        Character(6, "Kai Drift", "Кай Дрифт", "カイ・ドリフト", "", "Folds dragons from paper."),
        Character(7, "Nell Ash", "Нелл Эш", "ネル・アッシュ", "", "Keeper of the night lantern."),
        Character(8, "Rhea Stone", "Рея Стоун", "レア・ストーン", "", "Tends the iron orchard."),
        Character(9, "Pim Leaf", "Пим Лиф", "ピム・リーフ", "", "A librarian who listens."),
    )

    /** (character, title, main role?, seyu or 0). */
    val roles = listOf(
        listOf(1L, 1L, 1L, 1L), listOf(1L, 2L, 1L, 1L), listOf(2L, 1L, 0L, 2L), listOf(2L, 2L, 0L, 2L), listOf(2L, 5L, 0L, 2L),
        listOf(3L, 3L, 1L, 3L), listOf(3L, 101L, 1L, 0L), listOf(4L, 3L, 0L, 1L), listOf(4L, 101L, 0L, 0L), listOf(5L, 4L, 1L, 2L),
        listOf(5L, 201L, 1L, 0L), listOf(6L, 5L, 1L, 3L), listOf(6L, 6L, 1L, 3L), listOf(7L, 7L, 1L, 1L), listOf(8L, 102L, 1L, 0L),
        listOf(9L, 103L, 1L, 0L), listOf(9L, 202L, 0L, 0L), listOf(7L, 9L, 0L, 2L),
    )

    val people = listOf(
        Person(1, "Aiko Hanari", "Айко Ханари", "花里愛子", "Сэйю", "1990-03-14", "https://example.org/aiko", true, false, false),
        Person(2, "Ren Okabe", "Рэн Окабэ", "岡部蓮", "Сэйю", "1987-11-02", "", true, false, false),
        Person(3, "Sora Minami", "Сора Минами", "南空", "Сэйю", "1995-07-21", "", true, false, false),
        Person(4, "Daichi Mori", "Дайти Мори", "森大地", "Режиссёр", "1975-01-30", "", false, true, false),
        Person(5, "Yuki Tanabe", "Юки Танабэ", "田辺雪", "Продюсер", "1980-09-09", "", false, true, false),
        Person(6, "Hana Ito", "Хана Ито", "伊藤花", "Мангака", "1984-05-05", "https://example.org/hana", false, false, true),
    )

    /** (person, title, role in Russian). */
    val staff = listOf(
        Triple(4L, 1L, "Режиссёр"), Triple(4L, 2L, "Режиссёр"), Triple(4L, 5L, "Режиссёр"), Triple(5L, 3L, "Режиссёр"), Triple(5L, 4L, "Продюсер"),
        Triple(5L, 7L, "Продюсер"), Triple(6L, 101L, "Сюжет и рисовка"), Triple(6L, 3L, "Автор оригинала"), Triple(6L, 103L, "Сюжет и рисовка"), Triple(6L, 202L, "Сюжет и рисовка"),
    )

    val users = listOf(
        User(1, "Aster", "Aster Vey", "female", "Likes <b>slow</b> stories.", true),
        User(2, "Birch", "Birch Hall", "male", "Watches everything twice.", true),
        User(3, "Cedar", "", "", "", false),
        User(4, "Dune", "Dune Ray", "male", "Reads at night.", true),
    )
    val friends = mutableSetOf(1L to 2L, 2L to 1L, 1L to 4L)
    val lastOnline = mapOf(1L to 0L, 2L to 1L, 3L to 30L, 4L to 3L)

    val clubs = listOf(
        Club(1, "Lantern Society", "We talk about <b>lanterns</b> and night stories. <img src=\"${image("club_images", 1)}\">", "free", "members"),
        Club(2, "Harbor Readers", "Readers of the harbor books.", "member_invite", "free"),
    ).onEach { c ->
        if (c.id == 1L) { c.members += listOf(1L, 2L); c.titles += listOf(1L, 3L, 7L, 101L, 201L); c.characters += listOf(1L, 7L); c.clubs += 2L; c.images += listOf(1L, 2L, 3L) }
        else { c.members += listOf(2L, 4L); c.titles += listOf(102L, 202L); c.characters += 8L; c.clubs += 1L; c.images += 4L }
    }

    val news = listOf(
        Topic(1, "Crystal Rails announced", "<p>The studio <b>Lumen Works</b> announced a new series.</p><img src=\"${image("news", 1)}\">", ago(1), 2, 8, 2),
        Topic(2, "Second Voyage trailer", "<p>A new trailer is out.</p>", ago(3), 4, 2, 1),
        Topic(3, "Clockwork Garden gets a second cour", "<p>The story continues in winter.</p>", ago(6), 2, 3, 0),
        Topic(4, "Night Lantern web release", "<p>Weekly episodes online.</p>", ago(10), 1, 7, 1),
        Topic(5, "Moon Bakery novel ends", "<p>The last volume is out.</p>", ago(20), 4, 201, 0),
    )

    val voices = listOf(Voice(1, "Lantern Dub", false), Voice(2, "Harbor Subs", true), Voice(3, "Echo Voice", false))

    private var nextId = 1000L
    fun newId() = ++nextId

    val comments = mutableListOf(
        Comment(1, 10001, "Topic", 2, "Great first episode!", false, ago(5)),
        Comment(2, 10001, "Topic", 4, "The music is <b>wonderful</b>.", false, ago(4)),
        Comment(3, 10001, "Topic", 1, "Anyone read the novel?", true, ago(2)),
        Comment(4, 1, "Topic", 4, "Can't wait.", false, ago(1)),
        Comment(5, 1, "User", 2, "Hello, neighbour!", false, ago(7)),
        Comment(6, 50001, "Topic", 2, "Welcome to the society.", false, ago(9)),
        Comment(7, 30001, "Topic", 4, "Best captain.", false, ago(8)),
    )

    val messages = mutableListOf(
        Message(1, "episode", 2, 1, "Episode 9 released", false, ago(0, 5), 2),
        Message(2, "anons", 2, 1, "Anons", true, ago(2), 8),
        Message(3, "ongoing", 2, 1, "Ongoing", false, ago(3), 3),
        Message(4, "FriendshipRequest", 4, 1, "Dune added you as a friend", false, ago(1), null),
        Message(5, "ClubRequest", 2, 1, "Birch invites you to Harbor Readers", true, ago(4), 2),
        Message(6, "Private", 2, 1, "Have you seen the new episode?", false, ago(0, 3), null),
        Message(7, "Private", 1, 2, "Not yet, tonight!", true, ago(0, 2), null),
        Message(8, "Private", 4, 1, "Club meeting on Friday.", false, ago(1, 4), null),
    )

    val rates = mutableListOf(
        Rate(1, 1, 1, "Anime", "completed", 8, 12, 0, 0, 1, "Loved it", ago(300), ago(200)),
        Rate(2, 1, 3, "Anime", "watching", 7, 5, 0, 0, 0, null, ago(60), ago(2)),
        Rate(3, 1, 2, "Anime", "planned", 0, 0, 0, 0, 0, null, ago(30), ago(30)),
        Rate(4, 1, 6, "Anime", "dropped", 5, 2, 0, 0, 0, null, ago(400), ago(390)),
        Rate(5, 1, 101, "Manga", "watching", 8, 0, 30, 4, 0, null, ago(100), ago(5)),
        Rate(6, 1, 201, "Manga", "completed", 9, 0, 40, 6, 0, null, ago(500), ago(450)),
        Rate(7, 2, 1, "Anime", "completed", 9, 12, 0, 0, 0, null, ago(250), ago(240)),
        Rate(8, 2, 5, "Anime", "completed", 10, 1, 0, 0, 0, null, ago(200), ago(200)),
        Rate(9, 2, 3, "Anime", "on_hold", 6, 4, 0, 0, 0, null, ago(50), ago(40)),
        Rate(10, 3, 4, "Anime", "completed", 8, 10, 0, 0, 0, null, ago(90), ago(80)),
        Rate(11, 4, 102, "Manga", "completed", 7, 0, 88, 10, 0, null, ago(700), ago(600)),
        Rate(12, 4, 1, "Anime", "rewatching", 8, 3, 0, 0, 1, null, ago(20), ago(1)),
    )

    /** Favourites: (user, linked type, id, kind). */
    val favourites = mutableListOf(
        listOf<Any>(1L, "Anime", 1L, ""), listOf<Any>(1L, "Manga", 101L, ""), listOf<Any>(1L, "Ranobe", 201L, ""),
        listOf<Any>(1L, "Character", 1L, ""), listOf<Any>(1L, "Person", 1L, "seyu"), listOf<Any>(1L, "Person", 6L, "mangaka"),
        listOf<Any>(2L, "Anime", 5L, ""), listOf<Any>(2L, "Character", 6L, ""),
    )

    /** History entries: (id, user, title, description, time); seeded from the rates, appended on rate changes. */
    val history = rates.map { listOf<Any>(it.id, it.userId, it.targetId, if (it.status == "completed") "Просмотрено и оценено на <b>${it.score}</b>" else "Добавлено в список", it.updatedAt) }.toMutableList()

    fun title(id: Long) = titles.find { it.id == id }
    fun user(id: Long) = users.find { it.id == id }
    fun club(id: Long) = clubs.find { it.id == id }
    fun character(id: Long) = characters.find { it.id == id }
    fun person(id: Long) = people.find { it.id == id }
    fun userByName(name: String) = users.find { it.nickname.equals(name, true) || "${it.id}" == name }
}
