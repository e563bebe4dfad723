/*
 * Pronunciation entry decoded from JSON: audio, source URL and text, all required.
 */
package com.bravavio.thesaurus.bookmark.data.source

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PhoneticEntity(
    val audio: String,
    val sourceUrl: String,
    val text: String
)
