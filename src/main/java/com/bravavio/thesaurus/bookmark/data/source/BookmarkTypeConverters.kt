/*
 * JSON codecs for the three list columns: each from method turns a list into a JSON array string,
 * and each to method parses it back.
 */
package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Stores the bookmark's lists as JSON text. Moshi picks up the generated MeaningEntity and
 * PhoneticEntity adapters.
 */
class BookmarkTypeConverters {
    /**
     * One Moshi instance builds all three adapters once per converter object, and every conversion
     * reuses them.
     */
    private val moshi: Moshi = Moshi.Builder().build()

    /**
     * newParameterizedType keeps the element type that List::class alone would lose to erasure.
     */
    private val meaningsAdapter: JsonAdapter<List<MeaningEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MeaningEntity::class.java))

    private val phoneticsAdapter: JsonAdapter<List<PhoneticEntity>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PhoneticEntity::class.java))

    private val stringsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java))

    @TypeConverter
    fun fromMeanings(meanings: List<MeaningEntity>): String = meaningsAdapter.toJson(meanings)

    /**
     * orEmpty turns a stored JSON null into an empty list, while text that is not valid JSON makes
     * fromJson throw; the phonetics and string readers below work the same way.
     */
    @TypeConverter
    fun toMeanings(json: String): List<MeaningEntity> = meaningsAdapter.fromJson(json).orEmpty()

    @TypeConverter
    fun fromPhonetics(phonetics: List<PhoneticEntity>): String = phoneticsAdapter.toJson(phonetics)

    @TypeConverter
    fun toPhonetics(json: String): List<PhoneticEntity> = phoneticsAdapter.fromJson(json).orEmpty()

    @TypeConverter
    fun fromStrings(strings: List<String>): String = stringsAdapter.toJson(strings)

    @TypeConverter
    fun toStrings(json: String): List<String> = stringsAdapter.fromJson(json).orEmpty()
}
