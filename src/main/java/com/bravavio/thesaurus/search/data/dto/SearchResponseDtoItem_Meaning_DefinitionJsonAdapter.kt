/*
 * Maps a JSON object to SearchResponseDtoItem.Meaning.Definition and back, with four optional
 * members: two string lists and two strings. A list adapter and a string adapter, both taken from
 * Moshi when this adapter is built, are each reused for two members. Any member missing from the
 * input leaves its property null.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchResponseDtoItem_Meaning_DefinitionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseDtoItem.Meaning.Definition>() {
  /**
   * The order sets the indexes selectName reports: antonyms 0, definition 1, example 2, synonyms
   * 3, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("antonyms", "definition",
      "example", "synonyms")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "antonyms")

  /**
   * Shared by definition and example.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "definition")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem.Meaning.Definition {
    var antonyms: List<String>? = null
    var definition: String? = null
    var example: String? = null
    var synonyms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> antonyms = nullableListOfStringAdapter.fromJson(reader)
        1 -> definition = nullableStringAdapter.fromJson(reader)
        2 -> example = nullableStringAdapter.fromJson(reader)
        3 -> synonyms = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognised key yields -1. Its name and value are both consumed, so the next
          // hasNext call sees the following member.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem.Meaning.Definition(
        antonyms = antonyms,
        definition = definition,
        example = example,
        synonyms = synonyms
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseDtoItem.Meaning.Definition?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("antonyms")
    nullableListOfStringAdapter.toJson(writer, value_.antonyms)
    writer.name("definition")
    nullableStringAdapter.toJson(writer, value_.definition)
    writer.name("example")
    nullableStringAdapter.toJson(writer, value_.example)
    writer.name("synonyms")
    nullableListOfStringAdapter.toJson(writer, value_.synonyms)
    // Keys are always emitted in this fixed order. Null values are dropped unless the writer has
    // serializeNulls enabled.
    writer.endObject()
  }

  /**
   * Capacity 62 = 21 for the prefix + 40 for the type name + 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(62) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem.Meaning.Definition").append(')')
      }
}
