/*
 * A row of history_table, keyed by the word itself, so the same word cannot be stored twice.
 */
package com.bravavio.thesaurus.history.data.source

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "history_table")
data class HistoryEntity(
    @PrimaryKey(autoGenerate = false)
    val word: String
)
