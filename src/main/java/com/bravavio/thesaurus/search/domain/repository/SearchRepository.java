package com.bravavio.thesaurus.search.domain.repository;

import com.bravavio.thesaurus.app.common.states.Resource;
import com.bravavio.thesaurus.search.domain.model.SearchResponse;

import kotlinx.coroutines.flow.Flow;

/**
 * Looks a word up and reports the result as a flow of Resource states.
 */
public interface SearchRepository {
    Flow<Resource<SearchResponse>> searchKeyword(String keyword);
}
