/*
 * Holds one looked-up entry in non-null form and renders it as shareable text. The whole tree is
 * Parcelable, so an entry can travel in a fragment's arguments bundle and in a SavedStateHandle.
 * toNormalText and toWhatsappFormattedText share buildText and differ only in the markers wrapped
 * around the bold and italic parts.
 */
package com.bravavio.thesaurus.search.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchResponse(
    val meanings: List<MeaningModel>,
    val phonetics: List<PhoneticModel>,
    val sourceUrls: List<String>,
    val word: String
) : Parcelable {

    @Parcelize
    data class MeaningModel(
        val antonyms: List<String>,
        val definitions: List<DefinitionModel>,
        val partOfSpeech: String,
        val synonyms: List<String>
    ) : Parcelable {

        @Parcelize
        data class DefinitionModel(
            val antonyms: List<String>,
            val definition: String,
            val example: String,
            val synonyms: List<String>
        ) : Parcelable
    }

    @Parcelize
    data class PhoneticModel(
        val audio: String,
        val sourceUrl: String,
        val text: String
    ) : Parcelable

    fun toNormalText(): String = buildText(bold = "", italic = "")

    fun toWhatsappFormattedText(): String = buildText(bold = "*", italic = "_")

    /**
     * Example: word "run" with no phonetic text and one "verb" meaning, definition "move fast" and
     * example "run home", formats as "*run*", a blank line, "_verb_", "1. move fast", "   _run
     * home_". Numbering restarts at 1 for each meaning, and trimEnd drops the trailing newline.
     */
    private fun buildText(bold: String, italic: String): String = buildString {
        append(bold).append(word).append(bold)
        // Phonetics with blank text are skipped; when none has text, the header line is the word
        // alone.
        phonetics.firstOrNull { it.text.isNotBlank() }?.let { append(" ").append(it.text) }
        append("\n")
        meanings.forEach { meaning ->
            append("\n").append(italic).append(meaning.partOfSpeech).append(italic).append("\n")
            meaning.definitions.forEachIndexed { index, definition ->
                append(index + 1).append(". ").append(definition.definition).append("\n")
                if (definition.example.isNotBlank()) {
                    append("   ").append(italic).append(definition.example).append(italic).append("\n")
                }
            }
            // Empty synonym or antonym lists add no line at all, so a meaning may end right after
            // its last definition.
            if (meaning.synonyms.isNotEmpty()) {
                append(bold).append("Synonyms:").append(bold).append(" ")
                    .append(meaning.synonyms.joinToString(", ")).append("\n")
            }
            if (meaning.antonyms.isNotEmpty()) {
                append(bold).append("Antonyms:").append(bold).append(" ")
                    .append(meaning.antonyms.joinToString(", ")).append("\n")
            }
        }
    }.trimEnd()
}
