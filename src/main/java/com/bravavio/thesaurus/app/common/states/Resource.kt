/*
 * Three-way result wrapper: loading, success with data, or an error message.
 */
package com.bravavio.thesaurus.app.common.states

/**
 * The covariant out T lets Loading and Error, typed Nothing, stand in for any Resource<T>.
 */
sealed class Resource<out T> {
    data object Loading : Resource<Nothing>()
    data class Success<out T>(val data: T) : Resource<T>()
    data class Error(val message: String) : Resource<Nothing>()
}
