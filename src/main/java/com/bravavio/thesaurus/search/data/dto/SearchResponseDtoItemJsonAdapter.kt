/*
 * Converts a SearchResponseDtoItem to and from a JSON object with Moshi. fromJson matches each key
 * against the options table, hands its value to that field's delegate adapter, keeps the result in
 * a local variable, and builds the item after the object closes. toJson writes the same five names
 * in a fixed order through the same delegates.
 */
package com.bravavio.thesaurus.search.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("ktlint")
class SearchResponseDtoItemJsonAdapter(moshi: Moshi) :
  JsonAdapter<SearchResponseDtoItem>() {
  /**
   * The order here must match the when branches in fromJson: selectName returns 0 for "license"
   * through 4 for "word", and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("license", "meanings",
      "phonetics", "sourceUrls", "word")

  /**
   * Each delegate is resolved once at construction and reused for every read and write; the last
   * argument names the field in Moshi's error messages.
   */
  private val nullableLicenseAdapter: JsonAdapter<SearchResponseDtoItem.License?> =
      moshi.adapter(SearchResponseDtoItem.License::class.java, emptySet(), "license")

  private val nullableListOfMeaningAdapter: JsonAdapter<List<SearchResponseDtoItem.Meaning>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponseDtoItem.Meaning::class.java), emptySet(), "meanings")

  private val nullableListOfPhoneticAdapter: JsonAdapter<List<SearchResponseDtoItem.Phonetic>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SearchResponseDtoItem.Phonetic::class.java), emptySet(), "phonetics")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "sourceUrls")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "word")

  override fun fromJson(reader: JsonReader): SearchResponseDtoItem {
    // All five start as null, so a key missing from the JSON leaves that property null instead of
    // failing.
    var license: SearchResponseDtoItem.License? = null
    var meanings: List<SearchResponseDtoItem.Meaning>? = null
    var phonetics: List<SearchResponseDtoItem.Phonetic>? = null
    var sourceUrls: List<String>? = null
    var word: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites, so the last occurrence wins.
        0 -> license = nullableLicenseAdapter.fromJson(reader)
        1 -> meanings = nullableListOfMeaningAdapter.fromJson(reader)
        2 -> phonetics = nullableListOfPhoneticAdapter.fromJson(reader)
        3 -> sourceUrls = nullableListOfStringAdapter.fromJson(reader)
        4 -> word = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SearchResponseDtoItem(
        license = license,
        meanings = meanings,
        phonetics = phonetics,
        sourceUrls = sourceUrls,
        word = word
    )
  }

  override fun toJson(writer: JsonWriter, value: SearchResponseDtoItem?) {
    if (value == null) {
      // A null top-level value is rejected here, so callers needing null must wrap the adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties still go through their delegates, and the writer's serializeNulls setting
    // decides whether the name appears with null or is left out.
    writer.name("license")
    nullableLicenseAdapter.toJson(writer, value.license)
    writer.name("meanings")
    nullableListOfMeaningAdapter.toJson(writer, value.meanings)
    writer.name("phonetics")
    nullableListOfPhoneticAdapter.toJson(writer, value.phonetics)
    writer.name("sourceUrls")
    nullableListOfStringAdapter.toJson(writer, value.sourceUrls)
    writer.name("word")
    nullableStringAdapter.toJson(writer, value.word)
    writer.endObject()
  }

  /**
   * The capacity 43 is exactly the length of "GeneratedJsonAdapter(SearchResponseDtoItem)": 21
   * plus 21 plus 1.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchResponseDtoItem").append(')') }
}
