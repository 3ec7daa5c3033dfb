/*
 * Declares the home screen's data contract. Banner, nearest and popular lookups each take a
 * request object, destination types takes none, and every call returns a Flow of ApiResult
 * wrapping the matching response type.
 */
package com.renvitor.pariwisatagunungkidul.view.home.domain

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.BannerRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.PopularRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import kotlinx.coroutines.flow.Flow

/**
 * HomeModule binds this to HomeRepositoryImpl. The functions are suspend and also return a Flow,
 * so callers invoke them from a coroutine and then collect the returned flow to receive results.
 */
interface HomeRepository {
    suspend fun banner(bannerRequest: BannerRequest): Flow<ApiResult<BannerResponse>>
    suspend fun destinationTypes(): Flow<ApiResult<DestinationTypesResponse>>
    suspend fun nearest(nearestRequest: NearestRequest): Flow<ApiResult<NearestResponse>>
    suspend fun popular(popularRequest: PopularRequest): Flow<ApiResult<PopularResponse>>
}
