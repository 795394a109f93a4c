/*
 * Converts the users query response between JSON and UsersQuery.Data. Data reads or writes the
 * users array and hands each element to the nested User adapter, which handles id, nickname and
 * avatarUrl. Both readers collect fields into nullable locals until selectName ends the loop. They
 * then build the object, and missingField aborts the read for any required field still null.
 */
package org.cyvolor.talrano.generated.common.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import org.cyvolor.talrano.generated.common.UsersQuery

public object UsersQuery_ResponseAdapter {
  public object Data : Adapter<UsersQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("users")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UsersQuery.Data {
      var _users: List<UsersQuery.Data.User>? = null

      // selectName gives the index of the next matching name in RESPONSE_NAMES, and any result
      // other than 0 ends the loop, so users is the only field read here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _users = User.obj().list().fromJson(reader, customScalarAdapters)
        else -> break
        }
      }

      // If the users key never appeared, missingField throws instead of building Data with an
      // empty list.
      return UsersQuery.Data(
        users = _users ?: missingField(reader, "users")
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UsersQuery.Data,
    ) {
      writer.name("users")
      User.obj().list().toJson(writer, customScalarAdapters, value.users)
    }

    private object User : Adapter<UsersQuery.Data.User> {
      public val RESPONSE_NAMES: List<String> = listOf("id", "nickname", "avatarUrl")

      public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
          UsersQuery.Data.User {
        var _id: String? = null
        var _nickname: String? = null
        var _avatarUrl: String? = null

        while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            1 -> _nickname = StringAdapter.fromJson(reader, customScalarAdapters)
            2 -> _avatarUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
          }
        }

        // All three fields are required, so a user object lacking, for example, nickname makes the
        // whole read fail rather than yield a partial User.
        return UsersQuery.Data.User(
          id = _id ?: missingField(reader, "id"),
          nickname = _nickname ?: missingField(reader, "nickname"),
          avatarUrl = _avatarUrl ?: missingField(reader, "avatarUrl")
        )
      }

      /**
       * Writes only the three fields, in the same order as RESPONSE_NAMES; the surrounding braces
       * come from the obj() wrapper that Data applies around this adapter.
       */
      public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: UsersQuery.Data.User,
      ) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("nickname")
        StringAdapter.toJson(writer, customScalarAdapters, value.nickname)

        writer.name("avatarUrl")
        StringAdapter.toJson(writer, customScalarAdapters, value.avatarUrl)
      }
    }
  }
}
