/*
 * Converts a JSON object to SearchResponseDtoItem.Phonetic and back. Three string members share
 * one string adapter. The nested "license" object is handed to the adapter Moshi supplies for
 * Phonetic.License, which reads and writes that object's own members. Keys absent from the input
 * stay null.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResponseDtoItem_PhoneticJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseDtoItem.Phonetic>() {
  private val options: JsonReader.Options = JsonReader.Options.of("audio", "license", "sourceUrl",
      "text")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "audio")

  /**
   * Looked up by class. A JSON null or an absent "license" key gives a null license.
   */
  private val nullableLicenseAdapter: JsonAdapter<SearchResponseDtoItem.Phonetic.License?> =
      moshi.adapter(SearchResponseDtoItem.Phonetic.License::class.java, emptySet(), "license")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem.Phonetic {
    var audio: String? = null
    var license: SearchResponseDtoItem.Phonetic.License? = null
    var sourceUrl: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> audio = nullableStringAdapter.fromJson(reader)
        // The nested adapter consumes the entire license object, leaving the reader at the next
        // member of this one.
        1 -> license = nullableLicenseAdapter.fromJson(reader)
        2 -> sourceUrl = nullableStringAdapter.fromJson(reader)
        3 -> text = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem.Phonetic(
        audio = audio,
        license = license,
        sourceUrl = sourceUrl,
        text = text
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseDtoItem.Phonetic?): Unit {
    // Throws on a null Phonetic instead of writing JSON null. Wrapping with nullSafe() handles
    // nulls before this point.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("audio")
    nullableStringAdapter.toJson(writer, value_.audio)
    writer.name("license")
    nullableLicenseAdapter.toJson(writer, value_.license)
    writer.name("sourceUrl")
    nullableStringAdapter.toJson(writer, value_.sourceUrl)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }

  /**
   * 52 = 21 for the prefix + 30 for the type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem.Phonetic").append(')') }
}
