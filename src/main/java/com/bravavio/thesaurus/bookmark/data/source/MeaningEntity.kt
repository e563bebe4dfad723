/*
 * Holds one word sense that the adapters beside it decode from JSON: a part of speech, synonym and
 * antonym lists, and nested definitions. Every field is required and non-null.
 */
package com.bravavio.thesaurus.bookmark.data.source

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MeaningEntity(
    val antonyms: List<String>,
    val definitions: List<DefinitionEntity>,
    val partOfSpeech: String,
    val synonyms: List<String>
) {
    /**
     * Each entry of the definitions list above, read from JSON by its own adapter.
     */
    @JsonClass(generateAdapter = true)
    data class DefinitionEntity(
        val antonyms: List<String>,
        val definition: String,
        val example: String,
        val synonyms: List<String>
    )
}
