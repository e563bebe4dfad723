/*
 * Turns one search-service call into a flow of Resource states: Loading first, then exactly one
 * Success or Error, whose message depends on the response type and status code.
 */
package com.bravavio.thesaurus.search.data.repository

import com.bravavio.thesaurus.app.common.states.Resource
import com.bravavio.thesaurus.search.data.service.SearchService
import com.bravavio.thesaurus.search.domain.model.SearchResponse
import com.bravavio.thesaurus.search.domain.repository.SearchRepository
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.StatusCode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SearchRepositoryImpl(
    private val searchService: SearchService
) : SearchRepository {

    /**
     * The flow is cold, so each collection emits Loading again and calls the service anew.
     */
    override fun searchKeyword(keyword: String): Flow<Resource<SearchResponse>> = flow {
        emit(Resource.Loading)
        when (val response = searchService.searchKeyword(keyword)) {
            is ApiResponse.Success -> {
                // Only the first entry of the result list is mapped; an empty list is reported as
                // an error, not as an empty success.
                if (response.data.isNotEmpty()) {
                    val searchResponse = response.data[0].toSearchResponseModel()
                    emit(
                        Resource.Success(
                            data = searchResponse
                        )
                    )
                } else {
                    emit(Resource.Error("No search result found!"))
                }
            }
            is ApiResponse.Failure.Error -> {
                // Only HTTP 500 gets the server-down message; every other error status gets the
                // generic one.
                when (response.statusCode) {
                    StatusCode.InternalServerError -> {
                        emit(Resource.Error("Server down, we are working to resolve the issue as soon as possible"))
                    }
                    else -> {
                        emit(Resource.Error("Oops, something went wrong!"))
                    }
                }
            }
            is ApiResponse.Failure -> {
                // This branch must stay after Failure.Error, because Error is also a Failure; it
                // catches the remaining failures, such as thrown exceptions.
                emit(Resource.Error("Please check your internet connection"))
            }
        }
    }

    companion object
}
