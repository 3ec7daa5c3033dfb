/*
 * Declares the detail feature's data contract: three suspend calls that each return a Flow of
 * ApiResult wrapping a typed response, so callers collect the flow to get the outcome.
 * DetailModule binds it to DetailRepositoryImpl, and DetailUseCase forwards to it.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.domain

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailCategoryRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import kotlinx.coroutines.flow.Flow

interface DetailRepository {
    suspend fun detailCategory(detailCategoryRequest: DetailCategoryRequest): Flow<ApiResult<DetailCategoryResponse>>
    suspend fun detailDestination(detailDestinationRequest: DetailDestinationRequest): Flow<ApiResult<DetailDestinationResponse>>
    /**
     * Takes the same request type as detailDestination but yields DetailDestinationChildResponse.
     */
    suspend fun detailDestinationChild(detailDestinationRequest: DetailDestinationRequest): Flow<ApiResult<DetailDestinationChildResponse>>
}
