/*
 * Thin pass-through between the presentation layer and DetailRepository: each suspend method
 * forwards its request unchanged and returns the repository's Flow as is, with no mapping, caching
 * or error handling of its own.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.domain.usecase

import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailCategoryRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.domain.DetailRepository
import javax.inject.Inject

/**
 * Hilt builds this through constructor injection, receiving the singleton repository from
 * DetailModule.
 */
class DetailUseCase @Inject constructor(
    private val detailRepository: DetailRepository
) {

    suspend fun detailCategory(
        detailCategoryRequest: DetailCategoryRequest
    ) = detailRepository.detailCategory(detailCategoryRequest)

    suspend fun detailDestination(
        detailDestinationRequest: DetailDestinationRequest
    ) = detailRepository.detailDestination(detailDestinationRequest)

    suspend fun detailDestinationChild(
        detailDestinationRequest: DetailDestinationRequest
    ) = detailRepository.detailDestinationChild(detailDestinationRequest)

}
