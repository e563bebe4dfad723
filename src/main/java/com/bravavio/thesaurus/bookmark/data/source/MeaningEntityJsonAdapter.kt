/*
 * Converts MeaningEntity to and from JSON objects with Moshi. fromJson walks the object's keys and
 * hands each value to a typed adapter taken once from the Moshi instance at construction. It
 * builds the entity only after the closing brace. toJson writes the four fields back in a fixed
 * order. Nested definitions go through whatever adapter that Moshi instance supplies for
 * DefinitionEntity.
 */
package com.bravavio.thesaurus.bookmark.data.source

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeaningEntityJsonAdapter(moshi: Moshi) : JsonAdapter<MeaningEntity>() {
  /**
   * Key order here fixes the indices that selectName returns below: "partOfSpeech" gives 2, and
   * any key not listed gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("antonyms",
      "definitions",
      "partOfSpeech",
      "synonyms")

  /**
   * Antonyms and synonyms share this adapter, since both are lists of strings.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "antonyms")

  private val listOfDefinitionEntityAdapter: JsonAdapter<List<MeaningEntity.DefinitionEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MeaningEntity.DefinitionEntity::class.java), emptySet(), "definitions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "partOfSpeech")

  override fun fromJson(reader: JsonReader): MeaningEntity? {
    var antonyms: List<String>? = null
    var definitions: List<MeaningEntity.DefinitionEntity>? = null
    var partOfSpeech: String? = null
    var synonyms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once and names the field, rather than waiting for the
        // end of the object.
        0 -> antonyms = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("antonyms", "antonyms", reader)
        1 -> definitions = listOfDefinitionEntityAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("definitions", "definitions", reader)
        2 -> partOfSpeech = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("partOfSpeech", "partOfSpeech", reader)
        3 -> synonyms = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("synonyms", "synonyms", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent fields are reported only here, after the whole object has been consumed. The first
    // missing one in this order is the one thrown.
    return MeaningEntity(
        antonyms = antonyms ?: throw Util.missingProperty("antonyms", "antonyms", reader),
        definitions = definitions ?: throw Util.missingProperty("definitions", "definitions", reader),
        partOfSpeech = partOfSpeech ?: throw Util.missingProperty("partOfSpeech", "partOfSpeech",
            reader),
        synonyms = synonyms ?: throw Util.missingProperty("synonyms", "synonyms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MeaningEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when lists are empty, so the output has every field that
    // fromJson requires.
    writer.beginObject()
    writer.name("antonyms")
    listOfStringAdapter.toJson(writer, value.antonyms)
    writer.name("definitions")
    listOfDefinitionEntityAdapter.toJson(writer, value.definitions)
    writer.name("partOfSpeech")
    stringAdapter.toJson(writer, value.partOfSpeech)
    writer.name("synonyms")
    listOfStringAdapter.toJson(writer, value.synonyms)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 35 is the exact output length: 21 characters of prefix, 13 of type name and
    // 1 closing parenthesis.
    return buildString(35) {
      append("GeneratedJsonAdapter(").append("MeaningEntity").append(')')
    }
  }
}
