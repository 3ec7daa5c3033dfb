/*
 * Gives the domain layer a contract for nearest parent destination lookups, returning a flow of
 * ApiResult so callers never handle Retrofit types directly.
 */
package com.renvitor.pariwisatagunungkidul.view.map.domain

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.request.ParentDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.map.data.remote.response.ParentDestinationResponse

import kotlinx.coroutines.flow.Flow

interface MapsRepository {
    suspend fun destinationParent(parentDestinationRequest: ParentDestinationRequest): Flow<ApiResult<ParentDestinationResponse?>>
}
