/*
 * Converts the JSON response of the manga query to and from MangaMainQuery.Data and its nested
 * types. Data reads a top-level "mangas" array and hands each element to Manga, which hands each
 * nested object to its own private adapter (Poster, AiredOn, ExternalLink, Genre, Publisher,
 * ReleasedOn, Topic, UserRate). Every fromJson follows one pattern: fill nullable locals while
 * selectName matches keys, stop at the first unmatched result, then build the model, throwing
 * through missingField for any required field never seen. Every toJson writes all keys in
 * RESPONSE_NAMES order, nulls included, and leaves object braces to the obj() wrapper.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.MangaMainQuery
import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.common.type.adapter.ExternalLinkKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.MangaKindEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.MangaStatusEnum_ResponseAdapter
import org.cyvolor.talrano.generated.common.type.adapter.UserRateStatusEnum_ResponseAdapter

// This file was automatically generated.
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object MangaMainQuery_ResponseAdapter {
  /**
   * Entry adapter for the whole response data object; it is the only nested adapter here that is
   * not private, so the per-field adapters are reachable only through it.
   */
  object Data : Adapter<MangaMainQuery.Data> {
    /**
     * Reads the fields of an object the reader has already been positioned inside; this method
     * never opens or closes the enclosing object itself.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data {
      var _mangas: List<MangaMainQuery.Data.Manga>? = null
      // selectName returns the position of the current key within RESPONSE_NAMES, so each branch
      // number must equal that key's index in the list; any other result breaks out of the loop.
      while (true) {
        when (reader.selectName(
          RESPONSE_NAMES
        )) {
          // obj() supplies the begin/end object calls around each Manga.fromJson, and list()
          // repeats that for every array element, so an empty array yields an empty list rather
          // than null.
          0 -> _mangas = Manga.obj().list().fromJson(reader, customScalarAdapters)
          else ->           break
        }
      }
      // "mangas" is required: if the key never matched, _mangas is still null and missingField
      // throws instead of returning a Data.
      return MangaMainQuery.Data(
        mangas = _mangas ?: missingField(reader, "mangas")
      )
    }

    /**
     * Emits the name and then the value only; the caller must already have opened the enclosing
     * object on the writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data) {
      writer.name("mangas")
      Manga.obj().list().toJson(writer, customScalarAdapters, value.mangas)
      
    }

    /**
     * Kept in the same order as the when branches above; inserting a name anywhere but the end
     * shifts every later index and sends values to the wrong field.
     */
    val RESPONSE_NAMES = listOf("mangas")

    /**
     * Adapter for one element of the "mangas" array, with 22 keys and the nested adapters it
     * delegates to declared inside it.
     */
    private object Manga : Adapter<MangaMainQuery.Data.Manga> {
      // Each local starts as null and doubles as a "seen" flag for required keys; if a key appears
      // twice, the later value overwrites the earlier one.
      override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga {
        var __typename: String? = null
        var id: String? = null
        var name: String? = null
        var russian: String? = null
        var poster: MangaMainQuery.Data.Manga.Poster? = null
        var kind: MangaKindEnum? = null
        var status: MangaStatusEnum? = null
        var score: Double? = null
        var airedOn: MangaMainQuery.Data.Manga.AiredOn? = null
        var chapters: Int? = null
        var descriptionHtml: String? = null
        var externalLinks: List<MangaMainQuery.Data.Manga.ExternalLink>? = null
        var franchise: String? = null
        var genres: List<MangaMainQuery.Data.Manga.Genre>? = null
        var licenseNameRu: String? = null
        var licensors: List<String>? = null
        var publishers: List<MangaMainQuery.Data.Manga.Publisher>? = null
        var releasedOn: MangaMainQuery.Data.Manga.ReleasedOn? = null
        var topic: MangaMainQuery.Data.Manga.Topic? = null
        var userRate: MangaMainQuery.Data.Manga.UserRate? = null
        var url: String? = null
        var volumes: Int? = null
        // Inside Manga, RESPONSE_NAMES resolves to Manga's own 22-name list declared at the bottom
        // of this object, not the one-name list in Data, because the nearer declaration wins.
        while (true) {
          when (reader.selectName(
            RESPONSE_NAMES
          )) {
            0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
            // Nullable fields such as russian end up null both when the key holds JSON null and
            // when it is absent, since neither case calls missingField; the model cannot tell the
            // two apart.
            3 -> russian = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // nullable() wraps obj(), so a JSON null poster is accepted while a present poster
            // must be a full object with both URLs.
            4 -> poster = Poster.obj().nullable().fromJson(reader, customScalarAdapters)
            5 -> kind = MangaKindEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            6 -> status = MangaStatusEnum_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
            7 -> score = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
            8 -> airedOn = AiredOn.obj().nullable().fromJson(reader, customScalarAdapters)
            // chapters uses the non-null IntAdapter and is required below. For example, a manga
            // object without a "chapters" key leaves the local at null, and construction throws
            // through missingField(reader, "chapters").
            9 -> chapters = IntAdapter.fromJson(reader, customScalarAdapters)
            10 -> descriptionHtml = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // Order of wrappers matters: list().nullable() allows the whole externalLinks array to
            // be null, but not individual null entries inside it.
            11 -> externalLinks = ExternalLink.obj().list().nullable().fromJson(reader, customScalarAdapters)
            12 -> franchise = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            13 -> genres = Genre.obj().list().nullable().fromJson(reader, customScalarAdapters)
            14 -> licenseNameRu = NullableStringAdapter.fromJson(reader, customScalarAdapters)
            // licensors is a nullable list of non-null strings, read directly with StringAdapter
            // instead of an object adapter.
            15 -> licensors = StringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
            // Unlike externalLinks and genres, publishers has no nullable() wrapper, so the array
            // must be present and is checked with missingField below.
            16 -> publishers = Publisher.obj().list().fromJson(reader, customScalarAdapters)
            17 -> releasedOn = ReleasedOn.obj().nullable().fromJson(reader, customScalarAdapters)
            18 -> topic = Topic.obj().nullable().fromJson(reader, customScalarAdapters)
            19 -> userRate = UserRate.obj().nullable().fromJson(reader, customScalarAdapters)
            20 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
            21 -> volumes = IntAdapter.fromJson(reader, customScalarAdapters)
            else ->           break
          }
        }
        // Required here are __typename, id, name, chapters, publishers, url and volumes; the other
        // fifteen fields pass through as read, possibly null.
        return MangaMainQuery.Data.Manga(
          __typename = __typename ?: missingField(reader, "__typename"),
          id = id ?: missingField(reader, "id"),
          name = name ?: missingField(reader, "name"),
          russian = russian,
          poster = poster,
          kind = kind,
          status = status,
          score = score,
          airedOn = airedOn,
          chapters = chapters ?: missingField(reader, "chapters"),
          descriptionHtml = descriptionHtml,
          externalLinks = externalLinks,
          franchise = franchise,
          genres = genres,
          licenseNameRu = licenseNameRu,
          licensors = licensors,
          publishers = publishers ?: missingField(reader, "publishers"),
          releasedOn = releasedOn,
          topic = topic,
          userRate = userRate,
          url = url ?: missingField(reader, "url"),
          volumes = volumes ?: missingField(reader, "volumes")
        )
      }

      // Writes every field, including nulls, in the same order as RESPONSE_NAMES; the nested
      // wrappers mirror fromJson, so a value written here can be read back by fromJson.
      override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("name")
        StringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("russian")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.russian)
        writer.name("poster")
        Poster.obj().nullable().toJson(writer, customScalarAdapters, value.poster)
        writer.name("kind")
        MangaKindEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.kind)
        writer.name("status")
        MangaStatusEnum_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.status)
        writer.name("score")
        NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.score)
        writer.name("airedOn")
        AiredOn.obj().nullable().toJson(writer, customScalarAdapters, value.airedOn)
        writer.name("chapters")
        IntAdapter.toJson(writer, customScalarAdapters, value.chapters)
        writer.name("descriptionHtml")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.descriptionHtml)
        writer.name("externalLinks")
        ExternalLink.obj().list().nullable().toJson(writer, customScalarAdapters, value.externalLinks)
        writer.name("franchise")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.franchise)
        writer.name("genres")
        Genre.obj().list().nullable().toJson(writer, customScalarAdapters, value.genres)
        writer.name("licenseNameRu")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.licenseNameRu)
        writer.name("licensors")
        StringAdapter.list().nullable().toJson(writer, customScalarAdapters, value.licensors)
        writer.name("publishers")
        Publisher.obj().list().toJson(writer, customScalarAdapters, value.publishers)
        writer.name("releasedOn")
        ReleasedOn.obj().nullable().toJson(writer, customScalarAdapters, value.releasedOn)
        writer.name("topic")
        Topic.obj().nullable().toJson(writer, customScalarAdapters, value.topic)
        writer.name("userRate")
        UserRate.obj().nullable().toJson(writer, customScalarAdapters, value.userRate)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
        writer.name("volumes")
        IntAdapter.toJson(writer, customScalarAdapters, value.volumes)
        
      }

      // Poster object: both URLs are required strings, so a poster present in the JSON without
      // either one fails instead of yielding a partial poster.
      private object Poster : Adapter<MangaMainQuery.Data.Manga.Poster> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Poster {
          var originalUrl: String? = null
          var mainUrl: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> originalUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> mainUrl = StringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.Poster(
            originalUrl = originalUrl ?: missingField(reader, "originalUrl"),
            mainUrl = mainUrl ?: missingField(reader, "mainUrl")
          )
        }

        /**
         * Writes the two URL keys in list order; braces come from the obj() wrapper used by Manga.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.Poster) {
          writer.name("originalUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.originalUrl)
          writer.name("mainUrl")
          StringAdapter.toJson(writer, customScalarAdapters, value.mainUrl)
          
        }

        val RESPONSE_NAMES = listOf("originalUrl", "mainUrl")
      }

      // AiredOn holds a single date that is read as an untyped value, not parsed into any date
      // type.
      private object AiredOn : Adapter<MangaMainQuery.Data.Manga.AiredOn> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.AiredOn {
          // Typed as Any? because NullableAnyAdapter returns whatever plain JSON value is present
          // (string, number, map, list or null), so callers must check the runtime type
          // themselves.
          var date: Any? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          // No required fields, so an empty "airedOn" object still builds an AiredOn whose date is
          // null.
          return MangaMainQuery.Data.Manga.AiredOn(
            date = date
          )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.AiredOn) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          
        }

        val RESPONSE_NAMES = listOf("date")
      }

      // One entry of the nullable externalLinks list; all three of its fields are required.
      private object ExternalLink : Adapter<MangaMainQuery.Data.Manga.ExternalLink> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.ExternalLink {
          var __typename: String? = null
          var kind: ExternalLinkKindEnum? = null
          var url: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              // kind uses the enum adapter without nullable(), so a JSON null here is not accepted
              // as null; the enum adapter decides how unfamiliar enum strings are mapped.
              1 -> kind = ExternalLinkKindEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.ExternalLink(
            __typename = __typename ?: missingField(reader, "__typename"),
            kind = kind ?: missingField(reader, "kind"),
            url = url ?: missingField(reader, "url")
          )
        }

        /**
         * Enum and strings are written with the same non-null adapters that fromJson uses to read
         * them.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.ExternalLink) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("kind")
          ExternalLinkKindEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.kind)
          writer.name("url")
          StringAdapter.toJson(writer, customScalarAdapters, value.url)
          
        }

        val RESPONSE_NAMES = listOf("__typename", "kind", "url")
      }

      // One genre entry; unlike Manga.russian, the genre's russian name is a required non-null
      // string.
      private object Genre : Adapter<MangaMainQuery.Data.Manga.Genre> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Genre {
          var __typename: String? = null
          var id: String? = null
          var russian: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              2 -> russian = StringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.Genre(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            russian = russian ?: missingField(reader, "russian")
          )
        }

        /**
         * Writes the three genre keys in list order.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.Genre) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("russian")
          StringAdapter.toJson(writer, customScalarAdapters, value.russian)
          
        }

        val RESPONSE_NAMES = listOf("__typename", "id", "russian")
      }

      // One publisher entry; it carries no __typename, only id and name, both required.
      private object Publisher : Adapter<MangaMainQuery.Data.Manga.Publisher> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Publisher {
          var id: String? = null
          var name: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.Publisher(
            id = id ?: missingField(reader, "id"),
            name = name ?: missingField(reader, "name")
          )
        }

        /**
         * Writes id then name, matching RESPONSE_NAMES.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.Publisher) {
          writer.name("id")
          StringAdapter.toJson(writer, customScalarAdapters, value.id)
          writer.name("name")
          StringAdapter.toJson(writer, customScalarAdapters, value.name)
          
        }

        val RESPONSE_NAMES = listOf("id", "name")
      }

      // Same shape and rules as AiredOn: one untyped, optional date and no required fields.
      private object ReleasedOn : Adapter<MangaMainQuery.Data.Manga.ReleasedOn> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.ReleasedOn {
          var date: Any? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> date = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.ReleasedOn(
            date = date
          )
        }

        /**
         * NullableAnyAdapter writes whatever value fromJson stored, so a date that was read as a
         * string is written back as a string.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.ReleasedOn) {
          writer.name("date")
          NullableAnyAdapter.toJson(writer, customScalarAdapters, value.date)
          
        }

        val RESPONSE_NAMES = listOf("date")
      }

      // Topic wraps a single optional id; an empty object gives a Topic with id null.
      private object Topic : Adapter<MangaMainQuery.Data.Manga.Topic> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.Topic {
          var id: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              // Topic's id is read with NullableStringAdapter, unlike the required ids of Genre,
              // Publisher and UserRate.
              0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          return MangaMainQuery.Data.Manga.Topic(
            id = id
          )
        }

        /**
         * Writes the id key even when it is null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.Topic) {
          writer.name("id")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
          
        }

        val RESPONSE_NAMES = listOf("id")
      }

      // The current user's rate for the manga; the whole object may be null on Manga, but once
      // present eight of its nine fields are required.
      private object UserRate : Adapter<MangaMainQuery.Data.Manga.UserRate> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaMainQuery.Data.Manga.UserRate {
          var __typename: String? = null
          var id: String? = null
          var status: UserRateStatusEnum? = null
          var chapters: Int? = null
          var episodes: Int? = null
          var volumes: Int? = null
          var score: Int? = null
          var rewatches: Int? = null
          var text: String? = null
          while (true) {
            when (reader.selectName(
              RESPONSE_NAMES
            )) {
              0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
              1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
              // Read with the enum adapter without a nullable() wrapper; status must be present
              // for construction below to succeed.
              2 -> status = UserRateStatusEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)
              3 -> chapters = IntAdapter.fromJson(reader, customScalarAdapters)
              4 -> episodes = IntAdapter.fromJson(reader, customScalarAdapters)
              5 -> volumes = IntAdapter.fromJson(reader, customScalarAdapters)
              6 -> score = IntAdapter.fromJson(reader, customScalarAdapters)
              7 -> rewatches = IntAdapter.fromJson(reader, customScalarAdapters)
              // text is the only optional UserRate field; episodes and rewatches are required here
              // just like chapters and volumes.
              8 -> text = NullableStringAdapter.fromJson(reader, customScalarAdapters)
              else ->               break
            }
          }
          // Any one of the eight required keys missing from a present userRate object makes
          // missingField throw, which aborts the whole Manga and Data read.
          return MangaMainQuery.Data.Manga.UserRate(
            __typename = __typename ?: missingField(reader, "__typename"),
            id = id ?: missingField(reader, "id"),
            status = status ?: missingField(reader, "status"),
            chapters = chapters ?: missingField(reader, "chapters"),
            episodes = episodes ?: missingField(reader, "episodes"),
            volumes = volumes ?: missingField(reader, "volumes"),
            score = score ?: missingField(reader, "score"),
            rewatches = rewatches ?: missingField(reader, "rewatches"),
            text = text
          )
        }

        /**
         * Writes all nine keys, ending with text, which may be null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaMainQuery.Data.Manga.UserRate) {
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

        /**
         * Nine names whose positions 0 to 8 match the when branches in UserRate.fromJson; the same
         * rule about appending only at the end applies.
         */
        val RESPONSE_NAMES = listOf("__typename", "id", "status", "chapters", "episodes", "volumes", "score", "rewatches", "text")
      }

      // Manga's own list of 22 names; for example "publishers" is index 16 and "url" index 20, and
      // the when branches and toJson order both follow this list.
      val RESPONSE_NAMES = listOf("__typename", "id", "name", "russian", "poster", "kind", "status", "score", "airedOn", "chapters", "descriptionHtml", "externalLinks", "franchise", "genres", "licenseNameRu", "licensors", "publishers", "releasedOn", "topic", "userRate", "url", "volumes")
    }
  }
}
