/*
 * Converts MeaningEntity.DefinitionEntity to and from JSON with Moshi, for the nested definitions
 * list of a meaning. fromJson collects the four keys into locals and skips unknown ones. It
 * constructs the entity only after the closing brace and throws if any field was null or absent.
 * toJson writes every field back in a fixed order.
 */
package com.bravavio.thesaurus.bookmark.data.source

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MeaningEntity_DefinitionEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<MeaningEntity.DefinitionEntity>() {
  /**
   * The position in this list is what selectName returns: "definition" is 1, "example" 2, and any
   * other key -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("antonyms",
      "definition",
      "example",
      "synonyms")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "antonyms")

  /**
   * One string adapter serves both definition and example.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "definition")

  override fun fromJson(reader: JsonReader): MeaningEntity.DefinitionEntity? {
    var antonyms: List<String>? = null
    var definition: String? = null
    var example: String? = null
    var synonyms: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value replaces the earlier one.
      when (reader.selectName(options)) {
        0 -> antonyms = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("antonyms", "antonyms", reader)
        1 -> definition = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("definition", "definition", reader)
        // Example is required too: a null here, or no example key at all, fails the whole
        // definition rather than defaulting to an empty string.
        2 -> example = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("example", "example", reader)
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
    // Missing fields are checked in declaration order, so an object lacking both definition and
    // example reports definition.
    return MeaningEntity.DefinitionEntity(
        antonyms = antonyms ?: throw Util.missingProperty("antonyms", "antonyms", reader),
        definition = definition ?: throw Util.missingProperty("definition", "definition", reader),
        example = example ?: throw Util.missingProperty("example", "example", reader),
        synonyms = synonyms ?: throw Util.missingProperty("synonyms", "synonyms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: MeaningEntity.DefinitionEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written even when the lists are empty, matching what fromJson demands.
    writer.beginObject()
    writer.name("antonyms")
    listOfStringAdapter.toJson(writer, value.antonyms)
    writer.name("definition")
    stringAdapter.toJson(writer, value.definition)
    writer.name("example")
    stringAdapter.toJson(writer, value.example)
    writer.name("synonyms")
    listOfStringAdapter.toJson(writer, value.synonyms)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 52 is the exact length: a 21-character prefix, a 30-character type name and
    // the closing parenthesis.
    return buildString(52) {
      append("GeneratedJsonAdapter(").append("MeaningEntity.DefinitionEntity").append(')')
    }
  }
}
