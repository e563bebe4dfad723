package com.bravavio.thesaurus.bookmark.data.source

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters

/**
 * A bookmarked word; the lists are stored as JSON text through BookmarkTypeConverters.
 */
@Entity(tableName = "bookmark_table")
@TypeConverters(BookmarkTypeConverters::class)
data class BookmarkEntity(
    @PrimaryKey(autoGenerate = false)
    val word: String,
    val meanings: List<MeaningEntity>,
    val phonetics: List<PhoneticEntity>,
    val sourceUrls: List<String>
)
