/*
 * Mirrors the JSON of one dictionary entry with every field nullable, so Moshi's generated
 * adapters accept entries that leave out any key. It then turns that into the non-null
 * SearchResponse the rest of the app uses. Parsing fills the nested Meaning, Definition and
 * Phonetic records, and toSearchResponseModel walks them once, replacing each null list with an
 * empty list and each null string with an empty string.
 */
package com.bravavio.thesaurus.search.data.dto

import com.bravavio.thesaurus.search.domain.model.SearchResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponseDtoItem(
    val license: License?,
    val meanings: List<Meaning>?,
    val phonetics: List<Phonetic>?,
    val sourceUrls: List<String>?,
    val word: String?
) {
    /**
     * Entry-level license; toSearchResponseModel does not carry it over.
     */
    @JsonClass(generateAdapter = true)
    data class License(
        val name: String?,
        val url: String?
    )

    @JsonClass(generateAdapter = true)
    data class Meaning(
        val antonyms: List<String>?,
        val definitions: List<Definition>?,
        val partOfSpeech: String?,
        val synonyms: List<String>?
    ) {
        @JsonClass(generateAdapter = true)
        data class Definition(
            val antonyms: List<String>?,
            val definition: String?,
            val example: String?,
            val synonyms: List<String>?
        )
    }

    @JsonClass(generateAdapter = true)
    data class Phonetic(
        val audio: String?,
        val license: License?,
        val sourceUrl: String?,
        val text: String?
    ) {
        /**
         * A license of its own per phonetic, parsed but dropped by toSearchResponseModel along
         * with the entry's license.
         */
        @JsonClass(generateAdapter = true)
        data class License(
            val name: String?,
            val url: String?
        )
    }

    /**
     * Nulls become empty values at every level. A definition with no example therefore yields
     * example = "", and the isNotBlank checks in SearchResponse and SearchFragment skip it. An
     * entry with no meanings key maps to an empty meanings list, not an error.
     */
    fun toSearchResponseModel(): SearchResponse = SearchResponse(
        meanings = meanings.orEmpty().map { meaning ->
            SearchResponse.MeaningModel(
                antonyms = meaning.antonyms.orEmpty(),
                definitions = meaning.definitions.orEmpty().map { definition ->
                    SearchResponse.MeaningModel.DefinitionModel(
                        antonyms = definition.antonyms.orEmpty(),
                        definition = definition.definition.orEmpty(),
                        example = definition.example.orEmpty(),
                        synonyms = definition.synonyms.orEmpty()
                    )
                },
                partOfSpeech = meaning.partOfSpeech.orEmpty(),
                synonyms = meaning.synonyms.orEmpty()
            )
        },
        phonetics = phonetics.orEmpty().map { phonetic ->
            SearchResponse.PhoneticModel(
                audio = phonetic.audio.orEmpty(),
                sourceUrl = phonetic.sourceUrl.orEmpty(),
                text = phonetic.text.orEmpty()
            )
        },
        sourceUrls = sourceUrls.orEmpty(),
        word = word.orEmpty()
    )
}
