/*
 * Converts the anime query's JSON response into nested Kotlin objects and back. Each adapter
 * follows one pattern. fromJson walks the current JSON object with reader.selectName and sends
 * each known key, by its index in RESPONSE_NAMES, to a scalar, enum or nested adapter. It then
 * calls missingField for any required field still null and builds the model. toJson writes the
 * same keys in the same order. Nested adapters are reached only through obj(), list() and
 * nullable() wrappers, which handle braces, brackets and JSON nulls; the caller of Data must
 * handle the root object itself.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.AnimeMainQuery
import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeOriginEnum
import org.cyvolor.talrano.generated.common.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.common.type.VideoKindEnum
import org.cyvolor.talrano.generated.common.type.adapter.AnimeKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.AnimeOriginEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.AnimeRatingEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.AnimeStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.ExternalLinkKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.UserRateStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.VideoKindEnum_ResponseAdapter

/**
 * Groups the adapters. Only Data is visible outside this object; the per-anime adapter and
 * everything nested under it are private and reached only through Data.
 */
internal object AnimeMainQuery_ResponseAdapter {
  /**
   * Reads and writes the root of the response, whose only field is the required list of anime
   * objects.
   */
  internal object Data : Adapter<AnimeMainQuery.Data> {
    /**
     * Each name's position in this list is the number selectName returns, so index 0 means
     * "animes"; adding a name needs a matching branch in fromJson and a write in toJson.
     */
    public val RESPONSE_NAMES: List<String> = listOf("animes")

    /**
     * Starts reading names at once without opening an object, so the caller must already have
     * opened the root object before this runs.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeMainQuery.Data {
      // Stays null until the key is seen, which is how the check below tells an absent field from
      // a present one.
      var _animes: List<AnimeMainQuery.Data.Anime>? = null
      while (true) {
        // selectName moves to the next key and returns its position in RESPONSE_NAMES; once no
        // listed key remains it returns -1, which falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapper order decides what may be null: obj() reads one anime between braces, list()
          // reads an array of them, and with no nullable() both a null array and a null element
          // fail. An empty array yields an empty list.
          0 -> _animes = Anime.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws instead of returning, so code past this check only sees a non-null
      // list; a response without "animes" ends the whole read with an error.
      if (_animes == null) {
        missingField(reader, "animes")
      }
      return AnimeMainQuery.Data(
        animes = _animes
      )
    }

    /**
     * Writes only the key and its value, with no braces, so the caller must open and close the
     * enclosing object around this call, mirroring fromJson.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AnimeMainQuery.Data,
    ) {
      writer.name("animes")
      // Uses the same obj().list() chain as fromJson, so the written array can be read back by it
      // unchanged.
      Anime.obj().list().toJson(writer, customScalarAdapters, value.animes)
    }

    /**
     * Reads and writes one element of the anime list; it is reached only through the obj()
     * wrapper, which consumes the surrounding braces before fromJson runs.
     */
    private object Anime : Adapter<AnimeMainQuery.Data.Anime> {
      /**
       * Branch numbers in fromJson are positions in this list: "status" is at 7 and "videos" at
       * 30, so inserting a name shifts every later index and each later branch must move with it.
       */
      public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "name", "russian",
          "poster", "kind", "season", "status", "score", "airedOn", "descriptionHtml", "duration",
          "episodes", "episodesAired", "externalLinks", "fandubbers", "fansubbers", "franchise",
          "genres", "licenseNameRu", "licensors", "nextEpisodeAt", "origin", "rating", "releasedOn",
          "screenshots", "studios", "topic", "userRate", "url", "videos")

      /**
       * Fields arrive in whatever order the JSON gives them; each value is stored in its local as
       * it appears, and if a key appears twice the later value replaces the earlier one.
       */
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          AnimeMainQuery.Data.Anime {
        // Every local starts null; for required fields null means not seen yet, while for optional
        // fields it is also the final value when the key is absent.
        var _typename: String? = null
        var _id: String? = null
        var _name: String? = null
        var _russian: String? = null
        var _poster: AnimeMainQuery.Data.Anime.Poster? = null
        var _kind: AnimeKindEnum? = null
        var _season: String? = null
        var _status: AnimeStatusEnum? = null
        var _score: Double? = null
        var _airedOn: AnimeMainQuery.Data.Anime.AiredOn? = null
        var _descriptionHtml: String? = null
        var _duration: Int? = null
        var _episodes: Int? = null
        var _episodesAired: Int? = null
        var _externalLinks: List<AnimeMainQuery.Data.Anime.ExternalLink>? = null
        var _fandubbers: List<String>? = null
        var _fansubbers: List<String>? = null
        var _franchise: String? = null
        var _genres: List<AnimeMainQuery.Data.Anime.Genre>? = null
        var _licenseNameRu: String? = null
        var _licensors: List<String>? = null
        var _nextEpisodeAt: Any? = null
        var _origin: AnimeOriginEnum? = null
        var _rating: AnimeRatingEnum? = null
        var _releasedOn: AnimeMainQuery.Data.Anime.ReleasedOn? = null
        var _screenshots: List<AnimeMainQuery.Data.Anime.Screenshot>? = null
        var _studios: List<AnimeMainQuery.Data.Anime.Studio>? = null
        var _topic: AnimeMainQuery.Data.Anime.Topic? = null
        var _userRate: AnimeMainQuery.Data.Anime.UserRate? = null
        var _url: String? = null
        var _videos: List<AnimeMainQuery.Data.Anime.Video>? = null
        // Loops until selectName reports that no listed key remains; each branch consumes exactly
        // one value, which leaves the reader at the next key.
        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            // __typename, id and name use the non-null StringAdapter, so a JSON null here fails at
            // once rather than reaching the missing-field checks below.
            0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
            // NullableStringAdapter accepts a JSON null, so "russian": null and an absent
            // "russian" both leave the field null, and neither raises an error.
            3 -> _russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            4 -> _poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            // Enum values go through the enum's own adapter; nullable() lets a JSON null through
            // as null before that adapter is asked to decode anything.
            5 -> _kind = AnimeKindEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            6 -> _season = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            7 -> _status = AnimeStatusEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            8 -> _score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            9 -> _airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            10 -> _descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            11 -> _duration = NullableIntAdapter.fromJson(reader, customScalarAdapters)
            // episodes and episodesAired use the non-null IntAdapter and are checked below, so
            // each anime must carry both counts as JSON numbers.
            12 -> _episodes = IntAdapter.fromJson(reader, customScalarAdapters)
            13 -> _episodesAired = IntAdapter.fromJson(reader, customScalarAdapters)
            // Here nullable() wraps the list, so the whole array may be null while each link
            // inside it must be a non-null object; an array containing null fails.
            14 -> _externalLinks = ExternalLink.obj().list().nullable().fromJson(reader,
                customScalarAdapters)
            // fandubbers and fansubbers use list() without nullable(), so both must be present as
            // arrays of non-null strings; licensors below adds nullable() and may be null or
            // absent.
            15 -> _fandubbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
            16 -> _fansubbers = StringAdapter.list().fromJson(reader, customScalarAdapters)
            17 -> _franchise = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            18 -> _genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
            19 -> _licenseNameRu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            20 -> _licensors = StringAdapter.list().nullable().fromJson(reader,
                customScalarAdapters)
            // NullableAnyAdapter keeps this value untyped, so whatever JSON form it has is passed
            // through without conversion to a specific Kotlin type.
            21 -> _nextEpisodeAt = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            22 -> _origin = AnimeOriginEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            23 -> _rating = AnimeRatingEnum_ResponseAdapter.nullable().fromJson(reader,
                customScalarAdapters)
            24 -> _releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
            // screenshots, studios and videos are required arrays of required objects; unlike
            // genres and externalLinks they have no nullable(), so a null array is rejected.
            25 -> _screenshots = Screenshot.obj().list().fromJson(reader, customScalarAdapters)
            26 -> _studios = Studio.obj().list().fromJson(reader, customScalarAdapters)
            27 -> _topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            28 -> _userRate = UserRate.obj().nullable().fromJson(reader, customScalarAdapters)
            29 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
            30 -> _videos = Video.obj().list().fromJson(reader, customScalarAdapters)
            else -> break
          }
        }
        // Only fields read with non-null adapters are checked here, eleven in all; nullable ones
        // such as poster or score may be absent without error.
        if (_typename == null) {
          missingField(reader, "__typename")
        }
        if (_id == null) {
          missingField(reader, "id")
        }
        if (_name == null) {
          missingField(reader, "name")
        }
        if (_episodes == null) {
          missingField(reader, "episodes")
        }
        if (_episodesAired == null) {
          missingField(reader, "episodesAired")
        }
        if (_fandubbers == null) {
          missingField(reader, "fandubbers")
        }
        if (_fansubbers == null) {
          missingField(reader, "fansubbers")
        }
        if (_screenshots == null) {
          missingField(reader, "screenshots")
        }
        if (_studios == null) {
          missingField(reader, "studios")
        }
        if (_url == null) {
          missingField(reader, "url")
        }
        if (_videos == null) {
          missingField(reader, "videos")
        }
        // Reached only when every check above passed, so the required arguments are known to be
        // non-null here; optional ones pass through as null when absent.
        return AnimeMainQuery.Data.Anime(
          __typename = _typename,
          id = _id,
          name = _name,
          russian = _russian,
          poster = _poster,
          kind = _kind,
          season = _season,
          status = _status,
          score = _score,
          airedOn = _airedOn,
          descriptionHtml = _descriptionHtml,
          duration = _duration,
          episodes = _episodes,
          episodesAired = _episodesAired,
          externalLinks = _externalLinks,
          fandubbers = _fandubbers,
          fansubbers = _fansubbers,
          franchise = _franchise,
          genres = _genres,
          licenseNameRu = _licenseNameRu,
          licensors = _licensors,
          nextEpisodeAt = _nextEpisodeAt,
          origin = _origin,
          rating = _rating,
          releasedOn = _releasedOn,
          screenshots = _screenshots,
          studios = _studios,
          topic = _topic,
          userRate = _userRate,
          url = _url,
          videos = _videos
        )
      }

      /**
       * Writes all 31 keys in RESPONSE_NAMES order, null ones included, so the output always
       * contains every key that fromJson looks for.
       */
      override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: AnimeMainQuery.Data.Anime,
      ) {
        // Each name call must be followed by exactly one value write; skipping the value would
        // leave the writer still waiting for a value for this key.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)

        writer.name("russian")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.russian)

        writer.name("poster")
        // For a null poster the nullable() wrapper writes a JSON null and obj() is never invoked,
        // so no empty braces appear.
        Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)

        writer.name("kind")
        AnimeKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)

        writer.name("season")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.season)

        writer.name("status")
        AnimeStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.status)

        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)

        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)

        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)

        writer.name("duration")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.duration)

        writer.name("episodes")
        IntAdapter.toJson(writer, customScalarAdapters, value.episodes)

        writer.name("episodesAired")
        IntAdapter.toJson(writer, customScalarAdapters, value.episodesAired)

        writer.name("externalLinks")
        // nullable() is outermost here, mirroring fromJson, so a null list is written as null
        // while a present list writes each link as an object.
        ExternalLink.obj().list().nullable().toJson(writer, customScalarAdapters,
            value.externalLinks)

        writer.name("fandubbers")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.fandubbers)

        writer.name("fansubbers")
        StringAdapter.list().toJson(writer, customScalarAdapters, value.fansubbers)

        writer.name("franchise")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.franchise)

        writer.name("genres")
        Genre.obj().list().nullable().toJson(writer, customScalarAdapters, value.genres)

        writer.name("licenseNameRu")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseNameRu)

        writer.name("licensors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.licensors)

        writer.name("nextEpisodeAt")
        // Writes the untyped value back as it was read, so whatever form came from the response is
        // reproduced without conversion.
        NullableAnyAdapter.toJson(writer, customScalarAdapters, value.nextEpisodeAt)

        writer.name("origin")
        AnimeOriginEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.origin)

        writer.name("rating")
        AnimeRatingEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
            value.rating)

        writer.name("releasedOn")
        ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)

        writer.name("screenshots")
        Screenshot.obj().list().toJson(writer, customScalarAdapters, value.screenshots)

        writer.name("studios")
        Studio.obj().list().toJson(writer, customScalarAdapters, value.studios)

        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)

        writer.name("userRate")
        UserRate.obj().nullable().toJson(writer, customScalarAdapters, value.userRate)

        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)

        writer.name("videos")
        Video.obj().list().toJson(writer, customScalarAdapters, value.videos)
      }

      /**
       * Reads the poster object; both URLs are required strings, so a poster that is present must
       * carry both, even though the poster itself may be null.
       */
      private object Poster : Adapter<AnimeMainQuery.Data.Anime.Poster> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl", "mainUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Poster {
          var _originalUrl: String? = null
          var _mainUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_originalUrl == null) {
            missingField(reader, "originalUrl")
          }
          if (_mainUrl == null) {
            missingField(reader, "mainUrl")
          }
          return AnimeMainQuery.Data.Anime.Poster(
            originalUrl = _originalUrl,
            mainUrl = _mainUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Poster,
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)

          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
        }
      }

      /**
       * Holds a single untyped date; because it is read with a nullable adapter and has no check,
       * an empty object {} yields an AiredOn whose date is null.
       */
      private object AiredOn : Adapter<AnimeMainQuery.Data.Anime.AiredOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.AiredOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.AiredOn(
            date = _date
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.AiredOn,
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      /**
       * Same shape and rules as AiredOn, but builds the distinct ReleasedOn model type.
       */
      private object ReleasedOn : Adapter<AnimeMainQuery.Data.Anime.ReleasedOn> {
        public val RESPONSE_NAMES: List<String> = listOf("date")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.ReleasedOn {
          var _date: Any? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.ReleasedOn(
            date = _date
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.ReleasedOn,
        ) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
        }
      }

      /**
       * Reads one element of externalLinks; all three fields are required, and kind is decoded
       * without nullable(), so a null kind fails.
       */
      private object ExternalLink : Adapter<AnimeMainQuery.Data.Anime.ExternalLink> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "kind", "url")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.ExternalLink {
          var _typename: String? = null
          var _kind: ExternalLinkKindEnum? = null
          var _url: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _kind = ExternalLinkKindEnum_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
              2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_kind == null) {
            missingField(reader, "kind")
          }
          if (_url == null) {
            missingField(reader, "url")
          }
          return AnimeMainQuery.Data.Anime.ExternalLink(
            __typename = _typename,
            kind = _kind,
            url = _url
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.ExternalLink,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("kind")
          ExternalLinkKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
        }
      }

      /**
       * Reads one genre; its russian field is required here, while the anime's own russian field
       * is optional, so a genre with "russian": null is rejected.
       */
      private object Genre : Adapter<AnimeMainQuery.Data.Anime.Genre> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "russian")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Genre {
          var _typename: String? = null
          var _id: String? = null
          var _russian: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _russian = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_id == null) {
            missingField(reader, "id")
          }
          if (_russian == null) {
            missingField(reader, "russian")
          }
          return AnimeMainQuery.Data.Anime.Genre(
            __typename = _typename,
            id = _id,
            russian = _russian
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Genre,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("russian")
          StringAdapter.toJson(writer, customScalarAdapters, value.russian)
        }
      }

      /**
       * Reads one screenshot, which holds only its required originalUrl; a screenshot object
       * without that key stops the whole read.
       */
      private object Screenshot : Adapter<AnimeMainQuery.Data.Anime.Screenshot> {
        public val RESPONSE_NAMES: List<String> = listOf("originalUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Screenshot {
          var _originalUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_originalUrl == null) {
            missingField(reader, "originalUrl")
          }
          return AnimeMainQuery.Data.Anime.Screenshot(
            originalUrl = _originalUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Screenshot,
        ) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
        }
      }

      /**
       * Reads one studio; id and name are required, while imageUrl may be null or absent. No
       * __typename is read here, unlike Genre and ExternalLink.
       */
      private object Studio : Adapter<AnimeMainQuery.Data.Anime.Studio> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "name", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Studio {
          var _id: String? = null
          var _name: String? = null
          var _imageUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _imageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_id == null) {
            missingField(reader, "id")
          }
          if (_name == null) {
            missingField(reader, "name")
          }
          return AnimeMainQuery.Data.Anime.Studio(
            id = _id,
            name = _name,
            imageUrl = _imageUrl
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Studio,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("imageUrl")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
      }

      /**
       * Reads the topic object, whose id is nullable and unchecked, so a present topic never
       * raises a missing-field error; {} gives a Topic with a null id.
       */
      private object Topic : Adapter<AnimeMainQuery.Data.Anime.Topic> {
        public val RESPONSE_NAMES: List<String> = listOf("id")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Topic {
          var _id: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          return AnimeMainQuery.Data.Anime.Topic(
            id = _id
          )
        }

        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Topic,
        ) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        }
      }

      /**
       * Reads the user rate attached to this anime; eight of its nine fields are required, and
       * only text may be null or absent.
       */
      private object UserRate : Adapter<AnimeMainQuery.Data.Anime.UserRate> {
        public val RESPONSE_NAMES: List<String> = listOf("__typename", "id", "status", "chapters",
            "episodes", "volumes", "score", "rewatches", "text")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.UserRate {
          var _typename: String? = null
          var _id: String? = null
          var _status: UserRateStatusEnum? = null
          var _chapters: Int? = null
          var _episodes: Int? = null
          var _volumes: Int? = null
          var _score: Int? = null
          var _rewatches: Int? = null
          var _text: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              // status is decoded by its enum adapter without nullable(), so a JSON null for it
              // fails rather than leaving the field empty.
              2 -> _status = UserRateStatusEnum_ResponseAdapter.fromJson(reader,
                  customScalarAdapters)
              // The counters and score are all required non-null Ints; "score": null fails here
              // even though the anime-level score is a nullable Double.
              3 -> _chapters = IntAdapter.fromJson(reader, customScalarAdapters)
              4 -> _episodes = IntAdapter.fromJson(reader, customScalarAdapters)
              5 -> _volumes = IntAdapter.fromJson(reader, customScalarAdapters)
              6 -> _score = IntAdapter.fromJson(reader, customScalarAdapters)
              7 -> _rewatches = IntAdapter.fromJson(reader, customScalarAdapters)
              8 -> _text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          // The checks run in field order and the first failing one throws, so when several fields
          // are missing the error names the first one listed, such as __typename before id.
          if (_typename == null) {
            missingField(reader, "__typename")
          }
          if (_id == null) {
            missingField(reader, "id")
          }
          if (_status == null) {
            missingField(reader, "status")
          }
          if (_chapters == null) {
            missingField(reader, "chapters")
          }
          if (_episodes == null) {
            missingField(reader, "episodes")
          }
          if (_volumes == null) {
            missingField(reader, "volumes")
          }
          if (_score == null) {
            missingField(reader, "score")
          }
          if (_rewatches == null) {
            missingField(reader, "rewatches")
          }
          return AnimeMainQuery.Data.Anime.UserRate(
            __typename = _typename,
            id = _id,
            status = _status,
            chapters = _chapters,
            episodes = _episodes,
            volumes = _volumes,
            score = _score,
            rewatches = _rewatches,
            text = _text
          )
        }

        /**
         * Writes all nine keys in list order; text is written as null when absent, so the output
         * always contains it.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.UserRate,
        ) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("status")
          UserRateStatusEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

          writer.name("chapters")
          IntAdapter.toJson(writer, customScalarAdapters, value.chapters)

          writer.name("episodes")
          IntAdapter.toJson(writer, customScalarAdapters, value.episodes)

          writer.name("volumes")
          IntAdapter.toJson(writer, customScalarAdapters, value.volumes)

          writer.name("score")
          IntAdapter.toJson(writer, customScalarAdapters, value.score)

          writer.name("rewatches")
          IntAdapter.toJson(writer, customScalarAdapters, value.rewatches)

          writer.name("text")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.text)
        }
      }

      /**
       * Reads one video; id, url, kind and imageUrl are required, and only name may be null or
       * absent.
       */
      private object Video : Adapter<AnimeMainQuery.Data.Anime.Video> {
        public val RESPONSE_NAMES: List<String> = listOf("id", "url", "name", "kind", "imageUrl")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            AnimeMainQuery.Data.Anime.Video {
          var _id: String? = null
          var _url: String? = null
          var _name: String? = null
          var _kind: VideoKindEnum? = null
          var _imageUrl: String? = null
          while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
              0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> _name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              3 -> _kind = VideoKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              // imageUrl uses the non-null StringAdapter here, unlike Studio.imageUrl, so each
              // video must carry an image URL string.
              4 -> _imageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else -> break
            }
          }
          if (_id == null) {
            missingField(reader, "id")
          }
          if (_url == null) {
            missingField(reader, "url")
          }
          if (_kind == null) {
            missingField(reader, "kind")
          }
          if (_imageUrl == null) {
            missingField(reader, "imageUrl")
          }
          return AnimeMainQuery.Data.Anime.Video(
            id = _id,
            url = _url,
            name = _name,
            kind = _kind,
            imageUrl = _imageUrl
          )
        }

        /**
         * Writes the five keys in list order; name goes through the nullable adapter and is
         * written as JSON null when absent.
         */
        override fun toJson(
          writer: JsonWriter,
          customScalarAdapters: CustomScalarAdapters,
          `value`: AnimeMainQuery.Data.Anime.Video,
        ) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)

          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)

          writer.name("name")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)

          writer.name("kind")
          VideoKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)

          writer.name("imageUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.imageUrl)
        }
      }
    }
  }
}
