/*
 * Wraps each home-screen HomeApi call in a cold flow that emits one ApiResult per collection.
 * Every method copies the request's fields into the matching HomeApi call and then branches on the
 * HTTP outcome. On success it emits Success with the body. On failure it parses the error body
 * with a new Gson into the same response type and emits Error from that. The injected HomeApi is
 * the only shared state.
 */
package com.renvitor.pariwisatagunungkidul.view.home.data.repository

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.api.HomeApi
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.BannerRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.NearestRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.request.PopularRequest
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.BannerResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.DestinationTypesResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.NearestResponse
import com.renvitor.pariwisatagunungkidul.view.home.data.remote.response.PopularResponse
import com.renvitor.pariwisatagunungkidul.view.home.domain.HomeRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The injector supplies the HomeApi that every method forwards to, and the class keeps no other
 * state.
 */
class HomeRepositoryImpl @Inject constructor(
    private val homeApi: HomeApi
): HomeRepository {
    override suspend fun banner(bannerRequest: BannerRequest): Flow<ApiResult<BannerResponse>> =
        flow {
            val response =
                homeApi.bannerApi(
                    page = bannerRequest.page,
                    perPage = bannerRequest.perPage
                )
            if (response.isSuccessful) {
                // A successful response with a null body makes the non-null assertion throw, and
                // that exception reaches the collector instead of an emitted result.
                emit(ApiResult.Success(response.body()!!))
            } else {
                // The error body is read through the success response class to reach its MESSAGE
                // and STATUS fields. Gson returns null for a null or empty body, which is why the
                // next line uses safe calls and can yield an Error with both values null.
                val result =
                    Gson().fromJson(response.errorBody()?.string(), BannerResponse::class.java)
                // The error carries the MESSAGE and STATUS fields parsed from the error body, not
                // the HTTP status code.
                emit(ApiResult.Error(result?.MESSAGE, result?.STATUS))
            }
        }

    override suspend fun destinationTypes(): Flow<ApiResult<DestinationTypesResponse>> =
        flow {
            val response =
                homeApi.destinationTypesApi()
            if (response.isSuccessful) {
                emit(ApiResult.Success(response.body()!!))
            } else {
                val result =
                    Gson().fromJson(response.errorBody()?.string(), DestinationTypesResponse::class.java)
                emit(ApiResult.Error(result?.MESSAGE, result?.STATUS))
            }
        }

    override suspend fun nearest(nearestRequest: NearestRequest): Flow<ApiResult<NearestResponse>> =
        flow {
            // Named arguments tie each request field to its HomeApi parameter regardless of
            // declaration order, including the coordinates and deviceId.
            val response =
                homeApi.nearestApi(
                    page = nearestRequest.page,
                    perPage = nearestRequest.perPage,
                    longitude = nearestRequest.longitude,
                    latitude = nearestRequest.latitude,
                    deviceId = nearestRequest.deviceId
                )
            if (response.isSuccessful) {
                emit(ApiResult.Success(response.body()!!))
            } else {
                val result =
                    Gson().fromJson(response.errorBody()?.string(), NearestResponse::class.java)
                emit(ApiResult.Error(result?.MESSAGE, result?.STATUS))
            }
        }

    override suspend fun popular(popularRequest: PopularRequest): Flow<ApiResult<PopularResponse>> =
        flow {
            // This passes the same five fields as the nearest call, and only the endpoint differs.
            val response =
                homeApi.popularApi(
                    page = popularRequest.page,
                    perPage = popularRequest.perPage,
                    longitude = popularRequest.longitude,
                    latitude = popularRequest.latitude,
                    deviceId = popularRequest.deviceId
                )
            if (response.isSuccessful) {
                emit(ApiResult.Success(response.body()!!))
            } else {
                val result =
                    Gson().fromJson(response.errorBody()?.string(), PopularResponse::class.java)
                emit(ApiResult.Error(result?.MESSAGE, result?.STATUS))
            }
        }
}
