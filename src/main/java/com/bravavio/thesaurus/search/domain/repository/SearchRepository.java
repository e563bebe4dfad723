package com.bravavio.thesaurus.search.domain.repository;

/**
 * Declares no methods, so it serves only as a type.
 */
public interface SearchRepository {
}
