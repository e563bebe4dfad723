/*
 * Converts PhoneticEntity to and from JSON with Moshi, using a single string adapter for all three
 * fields. Reading gathers keys into locals, ignores unknown ones and builds the entity once the
 * object closes. Writing emits the fields in a fixed order.
 */
package com.bravavio.thesaurus.bookmark.data.source

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhoneticEntityJsonAdapter(moshi: Moshi) : JsonAdapter<PhoneticEntity>() {
  /**
   * selectName maps "audio" to 0, "sourceUrl" to 1, "text" to 2 and anything else to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audio",
      "sourceUrl",
      "text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "audio")

  override fun fromJson(reader: JsonReader): PhoneticEntity? {
    var audio: String? = null
    var sourceUrl: String? = null
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys throws immediately and names that key.
        0 -> audio = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("audio", "audio",
            reader)
        1 -> sourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceUrl",
            "sourceUrl", reader)
        2 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the object is reported here. With both sourceUrl and text missing,
    // sourceUrl is named first.
    return PhoneticEntity(
        audio = audio ?: throw Util.missingProperty("audio", "audio", reader),
        sourceUrl = sourceUrl ?: throw Util.missingProperty("sourceUrl", "sourceUrl", reader),
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PhoneticEntity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, so the output carries all three keys that fromJson requires.
    writer.beginObject()
    writer.name("audio")
    stringAdapter.toJson(writer, value.audio)
    writer.name("sourceUrl")
    stringAdapter.toJson(writer, value.sourceUrl)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String {
    // The capacity of 36 equals the output length: 21 + 14 + 1 characters.
    return buildString(36) {
      append("GeneratedJsonAdapter(").append("PhoneticEntity").append(')')
    }
  }
}
