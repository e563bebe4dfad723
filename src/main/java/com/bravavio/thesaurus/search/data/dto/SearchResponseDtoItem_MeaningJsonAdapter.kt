/*
 * Reads a JSON object into a SearchResponseDtoItem.Meaning and writes one back. List and string
 * members go to adapters taken from Moshi once, at construction. The antonyms and synonyms members
 * share one list-of-string adapter, and definitions goes through an adapter for lists of
 * Meaning.Definition.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class SearchResponseDtoItem_MeaningJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResponseDtoItem.Meaning>() {
  /**
   * selectName returns a matched key's position in this list, or -1 for any other key, so the
   * indexes 0 to 3 in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("antonyms", "definitions",
      "partOfSpeech", "synonyms")

  /**
   * This instance serves both antonyms and synonyms.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "antonyms")

  private val nullableListOfDefinitionAdapter: JsonAdapter<List<SearchResponseDtoItem.Meaning.Definition>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponseDtoItem.Meaning.Definition::class.java), emptySet(), "definitions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "partOfSpeech")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem.Meaning {
    var antonyms: List<String>? = null
    var definitions: List<SearchResponseDtoItem.Meaning.Definition>? = null
    var partOfSpeech: String? = null
    var synonyms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> antonyms = nullableListOfStringAdapter.fromJson(reader)
        1 -> definitions = nullableListOfDefinitionAdapter.fromJson(reader)
        2 -> partOfSpeech = nullableStringAdapter.fromJson(reader)
        3 -> synonyms = nullableListOfStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including nested arrays or objects, so unknown
          // members of any shape are tolerated. Members absent from the input stay null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem.Meaning(
        antonyms = antonyms,
        definitions = definitions,
        partOfSpeech = partOfSpeech,
        synonyms = synonyms
    )
  }

  override fun toJson(writer: JsonWriter, value_: SearchResponseDtoItem.Meaning?): Unit {
    // A null Meaning is rejected rather than written as JSON null. Callers that need nulls wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("antonyms")
    nullableListOfStringAdapter.toJson(writer, value_.antonyms)
    writer.name("definitions")
    nullableListOfDefinitionAdapter.toJson(writer, value_.definitions)
    writer.name("partOfSpeech")
    nullableStringAdapter.toJson(writer, value_.partOfSpeech)
    writer.name("synonyms")
    nullableListOfStringAdapter.toJson(writer, value_.synonyms)
    // Every key is written in option order even when its value is null. With Moshi's default
    // serializeNulls off, the writer drops such null pairs.
    writer.endObject()
  }

  /**
   * 51 = 21-character prefix + 29-character type name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem.Meaning").append(')') }
}
