/*
 * Converts a JSON object with optional "name" and "url" strings to a SearchResponseDtoItem.License
 * and back. One string adapter from Moshi serves both members.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResponseDtoItem_LicenseJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseDtoItem.License>() {
  /**
   * selectName returns a key's position in this list, so the 0 and 1 branches in fromJson depend
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "url")

  /**
   * The same instance also reads and writes url.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "name")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem.License {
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
          // Consuming both the name and the value keeps the reader aligned. A key missing from the
          // input leaves its field null, and a repeated key keeps its last value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem.License(
        name = name,
        url = url
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseDtoItem.License?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  /**
   * The capacity 51 is the exact length: 21 characters of prefix, 29 of type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem.License").append(')') }
}
