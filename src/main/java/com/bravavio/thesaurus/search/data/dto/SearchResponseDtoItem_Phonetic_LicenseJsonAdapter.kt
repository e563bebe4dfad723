/*
 * Reads a JSON object with optional "name" and "url" strings into
 * SearchResponseDtoItem.Phonetic.License and writes it back in that key order. Absent or JSON-null
 * members become null.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResponseDtoItem_Phonetic_LicenseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseDtoItem.Phonetic.License>() {
  /**
   * Indexes 0 and 1 returned by selectName follow this order; an unlisted key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  /**
   * The same instance also serves url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem.Phonetic.License {
    var name: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nullableStringAdapter.fromJson(reader)
        1 -> url = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole unknown value, nested or not, so only name and url are kept.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem.Phonetic.License(
        name = name,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseDtoItem.Phonetic.License?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    // Both keys are always named. Whether a null value appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * 60 = 21 for the prefix + 38 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem.Phonetic.License").append(')') }
}
