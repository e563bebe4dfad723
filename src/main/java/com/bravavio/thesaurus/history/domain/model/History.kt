package com.bravavio.thesaurus.history.domain.model

/**
 * History model.
 * @property word Word kept in the history.
 */
data class History(
    val word: String
)
