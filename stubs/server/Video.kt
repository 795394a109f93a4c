// Stands in for the four video sources, each under its own path prefix (its host setting in the app), and for
// the stream files they point at (`/media/...`), written here as four seconds of silence that media3 reads
// without a codec: HLS playlists of fragmented MP4 segments holding 16-bit PCM ('sowt'), Collaps' playlist
// with its voices as audio renditions and its subtitles as WebVTT text renditions, a WAV file for the
// progressive links, and ASS subtitles.
//  Kodik   GET /kodik/token -> {tokn}; GET /kodik/search?token&id=<catalogue id>|title= -> {results:[item]};
//          GET <episode link>?token -> {links:{"<quality>":[{src,type}]}}
//  Collaps GET /collaps/imdb/<imdb id> -> {id,name,seasons:[{season,episodes:[{episode,name,hls,audio:{names,order},cc:[{url,name}]}]}]}
//  CVH     GET /cvh/playlist?id=<catalogue id> -> {items:[{id,season,episode,voiceStudio,voiceType}]};
//          GET /cvh/video/<id> -> {sources:{hlsUrl,mpegLowUrl,mpegMediumUrl,mpegHighUrl,mpegFullHdUrl}}
//  AnimeLib GET /animelib/anime?q= -> {data:[item]};
//          /animelib/episodes?anime_id= -> {data:[episode]}; /animelib/episodes/<id> -> {data:{id,players:[...]}};
//          sign-in /animelib/auth/oauth/{authorize,token}, /animelib/auth/me
package stubs

import java.nio.ByteBuffer
import java.nio.ByteOrder

private val qualities = listOf(360, 480, 720)

/** The anime that have episodes to watch. */
private fun Store.watchable(id: Long?) = id?.let(::title)?.takeIf { !it.manga && it.aired > 0 } ?: throw Http(404, mapOf("error" to "Not found"))

/** The season of an anime among the titles sharing its IMDb id. */
private fun Store.seasonOf(t: Title) = if (t.imdbId.isEmpty()) 1 else titles.filter { it.imdbId == t.imdbId && !it.manga }.sortedBy { it.airedOn }.indexOf(t) + 1

private const val HLS = "application/vnd.apple.mpegurl"

/** The streams' sound: [RATE] samples a second (mono, 16 bits), [SECONDS] a segment, two segments a stream. */
private const val RATE = 8000
private const val SECONDS = 2

private fun playlist(segments: String) = "#EXTM3U\n#EXT-X-VERSION:7\n#EXT-X-TARGETDURATION:$SECONDS\n$segments#EXT-X-ENDLIST\n".encodeToByteArray()

/** An MP4 box; a full box starts with its version (0) and [flags]. */
private fun box(type: String, vararg parts: ByteArray) = parts.fold(int(8 + parts.sumOf { it.size }) + type.encodeToByteArray(), ByteArray::plus)
private fun full(type: String, flags: Int, vararg parts: ByteArray) = box(type, int(flags), *parts)
private fun int(v: Int) = ByteBuffer.allocate(4).putInt(v).array()
private fun short(v: Int) = byteArrayOf((v shr 8).toByte(), v.toByte())
private val matrix = listOf(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000).map(::int).reduce(ByteArray::plus)

/** The initialization segment: one PCM audio track, its samples in fragments. */
private val init = box("ftyp", "iso6".encodeToByteArray(), int(0), "iso6".encodeToByteArray()) + box("moov",
    full("mvhd", 0, int(0), int(0), int(1000), int(0), int(0x10000), short(0x100), ByteArray(10), matrix, ByteArray(24), int(2)),
    box("trak",
        full("tkhd", 7, int(0), int(0), int(1), int(0), int(0), ByteArray(8), int(0), short(0x100), short(0), matrix, int(0), int(0)),
        box("mdia",
            full("mdhd", 0, int(0), int(0), int(RATE), int(0), short(0x55c4), short(0)),
            full("hdlr", 0, int(0), "soun".encodeToByteArray(), ByteArray(13)),
            box("minf", full("smhd", 0, int(0)), box("dinf", full("dref", 0, int(1), full("url ", 1))),
                box("stbl",
                    full("stsd", 0, int(1), box("sowt", ByteArray(6), short(1), ByteArray(8), short(1), short(16), int(0), int(RATE shl 16))),
                    full("stts", 0, int(0)), full("stsc", 0, int(0)), full("stsz", 0, int(0), int(0)), full("stco", 0, int(0)))))),
    box("mvex", full("trex", 0, int(1), int(1), int(0), int(0), int(0))))

/** Media segment [i]: a fragment of tenth-of-a-second samples of silence. */
private fun segment(i: Int): ByteArray {
    fun moof(offset: Int) = box("moof", full("mfhd", 0, int(i + 1)), box("traf",
        full("tfhd", 0x20018, int(1), int(RATE / 10), int(RATE / 5)), full("tfdt", 0, int(i * RATE * SECONDS)),
        full("trun", 1, int(SECONDS * 10), int(offset))))
    return moof(moof(0).size + 8) + box("mdat", ByteArray(RATE * 2 * SECONDS))
}

private fun Store.stream(source: String, t: Title, v: Voice, ep: Int, q: Int) = "$base/media/$source/${t.id}/${v.id}/$ep/$q.m3u8"

internal fun Stubs.video(s: Store) {
    val kodikToken = "kodik-token"
    // Collaps' one stream of an episode: every voice an audio rendition, every subtitle a text rendition.
    route("GET", "/media/.*/master\\.m3u8") {
        Raw(("#EXTM3U\n" + s.voices.joinToString("") {
            val type = if (it.subtitles) "SUBTITLES,GROUP-ID=\"cc\"" else "AUDIO,GROUP-ID=\"voices\""
            "#EXT-X-MEDIA:TYPE=$type,NAME=\"${it.name}\",URI=\"${it.id}/${if (it.subtitles) "sub" else "audio"}.m3u8\"\n"
        } + "#EXT-X-STREAM-INF:BANDWIDTH=128000,AUDIO=\"voices\",SUBTITLES=\"cc\"\n${s.voices.first().id}/audio.m3u8\n").encodeToByteArray(), HLS)
    }
    route("GET", "/media/.*/sub\\.m3u8") { Raw(playlist("#EXTINF:$SECONDS.0,\nsub.vtt\n"), HLS) }
    // Every variant or voice playlist gives the same two silent segments, whatever the title,
    // voice, episode or quality in its path. Switching quality or voice changes only the URL,
    // never the content, unlike the real sources, whose streams hold each episode's video.
    route("GET", "/media/.*\\.m3u8") { Raw(playlist("#EXT-X-MAP:URI=\"init.mp4\"\n#EXTINF:$SECONDS.0,\n0.m4s\n#EXTINF:$SECONDS.0,\n1.m4s\n"), HLS) }
    route("GET", "/media/.*/init\\.mp4") { Raw(init, "video/mp4") }
    route("GET", "/media/.*/(\\d)\\.m4s") { m -> Raw(segment(m.groupValues[1].toInt()), "video/iso.segment") }
    route("GET", "/media/.*\\.vtt") { Raw("WEBVTT\n\n00:00.000 --> 00:0${2 * SECONDS}.000\nHello\n".encodeToByteArray(), "text/vtt") }
    route("GET", "/media/.*\\.ass") {
        val events = "[Events]\nFormat: Layer, Start, End, Style, Text\nDialogue: 0,0:00:00.00,0:00:0${2 * SECONDS}.00,Default,Hello\n"
        Raw("[Script Info]\nScriptType: v4.00+\n\n$events".encodeToByteArray(), "text/x-ssa")
    }
    // The progressive links are eight seconds of silent mono WAV, twice a stream's length, with no
    // video track. The real sources serve episode video at these URLs.
    route("GET", "/media/.*\\.wav") {
        val data = ByteArray(RATE * 2 * SECONDS * 2)
        val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
            .put("RIFF".encodeToByteArray()).putInt(36 + data.size).put("WAVEfmt ".encodeToByteArray()).putInt(16)
            .putShort(1).putShort(1).putInt(RATE).putInt(RATE * 2).putShort(2).putShort(16).put("data".encodeToByteArray()).putInt(data.size)
        Raw(header.array() + data, "audio/wav")
    }

    // Kodik
    route("GET", "/kodik/token") { mapOf("tokn" to kodikToken) }
    route("GET", "/kodik/search") {
        if (query["token"] != kodikToken) throw Http(403, mapOf("error" to "Отсутствует или неверный токен"))
        val found = s.titles.filter { t -> !t.manga && t.aired > 0 && (query["id"]?.let { "${t.id}" == it } ?: query["title"]?.let { t.name.contains(it, true) || t.russian.contains(it, true) } ?: false) }
        mapOf("results" to found.flatMap { t ->
            val season = s.seasonOf(t)
            s.voices.map { v ->
                val link = "$kodikUrl/serial/${t.id}/${v.id}"
                mapOf(
                    "id" to "serial-${t.id}-${v.id}", "type" to "anime-serial", "link" to link, "title" to t.russian, "title_orig" to t.name,
                    "other_title" to t.name, "year" to t.year, "last_season" to season, "last_episode" to t.aired, "episodes_count" to t.aired,
                    "translation" to mapOf("id" to v.id, "title" to v.name, "type" to if (v.subtitles) "subtitles" else "voice"),
                    "catalogue_id" to "${t.id}", "imdb_id" to t.imdbId, "quality" to "WEB-DL 720p",
                    "screenshots" to listOf(s.image("screenshots", t.id * 10 + 1)),
                    "seasons" to mapOf("$season" to mapOf("link" to link, "episodes" to (1..t.aired).associate { ep ->
                        "$ep" to mapOf("link" to "$kodikUrl/seria/${t.id}/${v.id}/$ep", "screenshots" to listOf(s.image("screenshots", t.id * 10 + 2)))
                    })),
                )
            }
        })
    }
    route("GET", "/kodik/seria/(\\d+)/(\\d+)/(\\d+)") { m ->
        if (query["token"] != null && query["token"] != kodikToken) throw Http(403)
        val t = s.watchable(m.groupValues[1].toLong())
        val v = s.voices.find { it.id == m.groupValues[2].toLong() } ?: throw Http(404)
        val ep = m.groupValues[3].toInt().takeIf { it in 1..t.aired } ?: throw Http(404)
        mapOf("links" to qualities.associate { q -> "$q" to listOf(mapOf("src" to s.stream("kodik", t, v, ep, q), "type" to "application/x-mpegURL")) })
    }

    // Collaps
    route("GET", "/collaps/imdb/(\\w+)") { m ->
        val all = s.titles.filter { !it.manga && it.aired > 0 && it.imdbId == m.groupValues[1] }.ifEmpty { throw Http(404, mapOf("error" to "Not found")) }
        val voiced = s.voices.filter { !it.subtitles }
        mapOf("id" to m.groupValues[1], "name" to all.first().name, "seasons" to all.map { t ->
            mapOf("season" to s.seasonOf(t), "episodes" to (1..t.aired).map { ep ->
                mapOf(
                    "episode" to "$ep", "name" to "Episode $ep", "hls" to "${s.base}/media/collaps/${t.id}/$ep/master.m3u8",
                    "audio" to mapOf("names" to voiced.map { it.name }, "order" to voiced.indices.toList()),
                    "cc" to s.voices.filter { it.subtitles }.map { mapOf("url" to "${s.base}/media/collaps/${t.id}/${it.id}/$ep/sub.ass", "name" to it.name) },
                )
            })
        })
    }

    // CVH
    route("GET", "/cvh/playlist") {
        val t = s.watchable(query["id"]?.toLongOrNull())
        mapOf("items" to s.voices.filter { !it.subtitles }.flatMap { v ->
            (1..t.aired).map { ep -> mapOf("id" to "${t.id}-${v.id}-$ep", "title" to t.russian, "season" to s.seasonOf(t), "episode" to ep, "voiceStudio" to v.name, "voiceType" to "Озвучка") }
        })
    }
    route("GET", "/cvh/video/(\\d+)-(\\d+)-(\\d+)") { m ->
        val t = s.watchable(m.groupValues[1].toLong())
        val v = s.voices.find { it.id == m.groupValues[2].toLong() } ?: throw Http(404)
        val ep = m.groupValues[3].toInt()
        mapOf("sources" to mapOf(
            "hlsUrl" to s.stream("cvh", t, v, ep, 720), "mpegLowUrl" to s.stream("cvh", t, v, ep, 360).replace("m3u8", "wav"),
            "mpegMediumUrl" to s.stream("cvh", t, v, ep, 480).replace("m3u8", "wav"), "mpegHighUrl" to s.stream("cvh", t, v, ep, 720).replace("m3u8", "wav"),
            "mpegFullHdUrl" to null,
        ))
    }

    // AnimeLib: its own ids (5000 + catalogue id), episodes (catalogue id * 1000 + number), teams (the voices).
    val teams = s.voices.take(2)
    fun item(t: Title) = mapOf(
        "id" to 5000 + t.id, "name" to t.name, "rus_name" to t.russian, "eng_name" to t.name, "slug_url" to "${5000 + t.id}--${t.url.substringAfter('-')}",
        "catalogue_href" to "${s.base}/animes/${t.id}", "teams" to teams.map { mapOf("id" to it.id, "name" to it.name) },
    )
    fun libTitle(id: String?) = s.watchable(id?.toLongOrNull()?.minus(5000))
    route("GET", "/animelib/anime") {
        val q = query["q"].orEmpty()
        mapOf("data" to s.titles.filter { !it.manga && it.aired > 0 && q.isNotBlank() && (it.name.contains(q, true) || it.russian.contains(q, true)) }.map(::item))
    }
    route("GET", "/animelib/episodes") {
        val t = libTitle(query["anime_id"])
        mapOf("data" to (1..t.aired).map { ep -> mapOf("id" to t.id * 1000 + ep, "name" to "Episode $ep", "number" to "$ep", "season" to "${s.seasonOf(t)}", "item_number" to ep) })
    }
    route("GET", "/animelib/episodes/(\\d+)") { m ->
        val id = m.groupValues[1].toLong()
        val t = s.watchable(id / 1000)
        val ep = (id % 1000).toInt().takeIf { it in 1..t.aired } ?: throw Http(404)
        mapOf("data" to mapOf("id" to id, "players" to teams.map { v ->
            mapOf(
                "id" to id * 10 + v.id, "player" to "Animelib", "team" to mapOf("id" to v.id, "name" to v.name),
                "translation_type" to if (v.subtitles) mapOf("id" to 1, "label" to "Субтитры") else mapOf("id" to 2, "label" to "Озвучка"),
                "video" to mapOf("id" to id * 10 + v.id, "quality" to (qualities + 1080).map { q -> mapOf("href" to s.stream("animelib", t, v, ep, q), "quality" to q, "bitrate" to q * 3) }),
                "subtitles" to if (v.subtitles) listOf(mapOf("id" to id * 10 + v.id, "format" to "ass", "name" to v.name, "src" to "${s.base}/media/animelib/${t.id}/${v.id}/$ep/sub.ass")) else emptyList<Any>(),
            )
        }))
    }
    oauth("/animelib/auth/oauth", "animelib")
    route("GET", "/animelib/auth/me") { me("animelib").let { mapOf("data" to mapOf("id" to it.id, "username" to it.nickname)) } }
}
