/*
 * Retrofit definition of one GET request that puts the keyword into the entry path. The
 * Continuation parameter makes it a Kotlin suspend call that completes with an ApiResponse
 * wrapping the list of entry items.
 */
package com.bravavio.thesaurus.search.data.service;

import com.bravavio.thesaurus.search.data.dto.SearchResponseDtoItem;
import com.skydoves.sandwich.ApiResponse;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SearchService {
   @GET("api/v2/entries/en/{keyword}")
   Object searchKeyword(@Path("keyword") String keyword, Continuation<? super ApiResponse<? extends List<SearchResponseDtoItem>>> $completion);
}
