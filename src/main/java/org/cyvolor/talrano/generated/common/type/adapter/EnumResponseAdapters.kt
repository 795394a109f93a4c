/*
 * Converts the common schema's enums between JSON strings and Kotlin values for Apollo, with one
 * stateless object per enum, ten in all, each of the same shape. fromJson consumes one string
 * token and maps it through the enum's safeValueOf, and toJson writes the enum's rawValue as one
 * string. None of them keeps state or consults customScalarAdapters, so one object can serve every
 * call.
 */
package org.cyvolor.talrano.generated.common.type.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import org.cyvolor.talrano.generated.common.type.AnimeKindEnum
import org.cyvolor.talrano.generated.common.type.AnimeOriginEnum
import org.cyvolor.talrano.generated.common.type.AnimeRatingEnum
import org.cyvolor.talrano.generated.common.type.AnimeStatusEnum
import org.cyvolor.talrano.generated.common.type.ExternalLinkKindEnum
import org.cyvolor.talrano.generated.common.type.MangaKindEnum
import org.cyvolor.talrano.generated.common.type.MangaStatusEnum
import org.cyvolor.talrano.generated.common.type.OrderEnum
import org.cyvolor.talrano.generated.common.type.UserRateStatusEnum
import org.cyvolor.talrano.generated.common.type.VideoKindEnum

// One adapter an enum: reads the wire string through safeValueOf, writes the raw value.

object AnimeKindEnum_ResponseAdapter : Adapter<AnimeKindEnum> {
  /**
   * nextString returns a nullable String, and the !! turns a JSON null into a
   * NullPointerException. On its own, this adapter therefore reads only non-null values. How an
   * unrecognised string is mapped is left to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeKindEnum =
      AnimeKindEnum.safeValueOf(reader.nextString()!!)

  /**
   * Only the value is written here. The caller writes the field name before this call.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnimeKindEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * AnimeOriginEnum follows the same rule: a JSON null here throws at the !! instead of producing a
 * value.
 */
object AnimeOriginEnum_ResponseAdapter : Adapter<AnimeOriginEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeOriginEnum =
      AnimeOriginEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnimeOriginEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * For AnimeRatingEnum, toJson emits rawValue unchanged, so the string on the wire is exactly what
 * the constant carries.
 */
object AnimeRatingEnum_ResponseAdapter : Adapter<AnimeRatingEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeRatingEnum =
      AnimeRatingEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnimeRatingEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * A different object of the same name in the talrano type adapter package handles that package's
 * own AnimeStatusEnum; the two are not interchangeable.
 */
object AnimeStatusEnum_ResponseAdapter : Adapter<AnimeStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnimeStatusEnum =
      AnimeStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnimeStatusEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * ExternalLinkKindEnum is the type of the required kind in LinkSelections, so that non-null field
 * goes through this non-null reader.
 */
object ExternalLinkKindEnum_ResponseAdapter : Adapter<ExternalLinkKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExternalLinkKindEnum =
      ExternalLinkKindEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinkKindEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * MangaKindEnum is the nullable kind in MangaContentSelections, so a null there has to be dealt
 * with before this adapter's !! is reached.
 */
object MangaKindEnum_ResponseAdapter : Adapter<MangaKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaKindEnum =
      MangaKindEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaKindEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * MangaStatusEnum: each call consumes exactly one value token and writes exactly one.
 */
object MangaStatusEnum_ResponseAdapter : Adapter<MangaStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MangaStatusEnum =
      MangaStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MangaStatusEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * OrderEnum: conversion passes only through rawValue and safeValueOf, with no default for a
 * missing value.
 */
object OrderEnum_ResponseAdapter : Adapter<OrderEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderEnum =
      OrderEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * UserRateStatusEnum is the type of the required status in UserRateFragmentSelections.
 */
object UserRateStatusEnum_ResponseAdapter : Adapter<UserRateStatusEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRateStatusEnum =
      UserRateStatusEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserRateStatusEnum) {
    writer.value(value.rawValue)
  }
}

/**
 * VideoKindEnum is the last of the ten stateless singletons.
 */
object VideoKindEnum_ResponseAdapter : Adapter<VideoKindEnum> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VideoKindEnum =
      VideoKindEnum.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VideoKindEnum) {
    writer.value(value.rawValue)
  }
}
