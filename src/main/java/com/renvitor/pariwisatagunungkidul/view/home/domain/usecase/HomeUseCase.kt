/*
 * Gives the presentation layer one injectable entry point to the home data. Hilt constructs it
 * with the singleton HomeRepository, and each of its four methods forwards its argument to the
 * repository method of the same name. Each returns that flow unchanged, with no mapping, caching
 * or error handling of its own.
 */
package com.renvitor.pariwisatagunungkidul.view.home.domain.usecase

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.BannerRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.PopularRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import com.renvitor.pariwisatagunungkidul.view.home.domain.HomeRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * The class carries no scope annotation, so each injection site may receive a new instance, while
 * all instances share the same singleton repository.
 */
class HomeUseCase @Inject constructor(
        private val homeRepository: HomeRepository
) {

    suspend fun banner(bannerRequest: BannerRequest): Flow<ApiResult<BannerResponse>> {
        return homeRepository.banner(bannerRequest = bannerRequest)
    }

    suspend fun destinationTypes(): Flow<ApiResult<DestinationTypesResponse>> {
        return homeRepository.destinationTypes()
    }

    suspend fun nearest(nearestRequest: NearestRequest): Flow<ApiResult<NearestResponse>> {
        return homeRepository.nearest(nearestRequest = nearestRequest)
    }

    suspend fun popular(popularRequest: PopularRequest): Flow<ApiResult<PopularResponse>> {
        return homeRepository.popular(popularRequest = popularRequest)
    }

}
