/*
 * Wraps each detail endpoint in a cold Flow that makes its request when collected and emits a
 * single ApiResult. A 2xx reply becomes Success holding the body. Any other status becomes Error,
 * built from the error body after Gson parses it. The three methods take the same steps and differ
 * only in the request object they unpack and the endpoint they call.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.data.repository

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.api.DetailApi
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailCategoryRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailDestinationRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationChildResponse
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailDestinationResponse
import com.renvitor.pariwisatagunungkidul.view.detail.domain.DetailRepository
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Gets the Retrofit interface through injection and keeps no other state.
 */
class DetailRepositoryImpl @Inject constructor(
    private val detailApi: DetailApi
) : DetailRepository {
    override suspend fun detailCategory(
        detailCategoryRequest: DetailCategoryRequest
    ): Flow<ApiResult<DetailCategoryResponse>> = flow {
        // The call starts only when this flow is collected, and each collection sends a fresh
        // request. Exceptions thrown by the call, such as network failures, reach the collector
        // instead of becoming an Error.
        val response = detailApi.detailCategory(
            longitude = detailCategoryRequest.longitude,
            latitude = detailCategoryRequest.latitude,
            deviceId = detailCategoryRequest.deviceId,
            page = detailCategoryRequest.page,
            perPage = detailCategoryRequest.perPage,
            destinationMasterId = detailCategoryRequest.destinationMasterId,
            destinationTypeId = detailCategoryRequest.destinationTypeId
        )
        // isSuccessful covers statuses 200 to 299. A success reply with no body makes body()!!
        // throw inside the flow instead of emitting.
        if (response.isSuccessful) {
            emit(ApiResult.Success(response.body()!!))
        } else {
            // On failure, the Error takes its message and code from the MESSAGE and STATUS fields
            // that Gson reads out of the error body.
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                DetailCategoryResponse::class.java
            )
            // If there is no error body, Gson returns null, so the Error carries a null message
            // and a null code. Malformed JSON makes fromJson throw to the collector.
            emit(
                ApiResult.Error(
                    message = result?.MESSAGE,
                    code = result?.STATUS
                )
            )
        }
    }

    override suspend fun detailDestination(
        detailDestinationRequest: DetailDestinationRequest
    ): Flow<ApiResult<DetailDestinationResponse>> = flow {
        // The request's id fills the path segment, and its other fields become query parameters.
        val response = detailApi.detailDestination(
            id = detailDestinationRequest.id,
            longitude = detailDestinationRequest.longitude,
            latitude = detailDestinationRequest.latitude,
            deviceId = detailDestinationRequest.deviceId
        )
        if (response.isSuccessful) {
            emit(ApiResult.Success(response.body()!!))
        } else {
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                DetailDestinationResponse::class.java
            )
            emit(
                ApiResult.Error(
                    message = result?.MESSAGE,
                    code = result?.STATUS
                )
            )
        }
    }

    override suspend fun detailDestinationChild(
        detailDestinationRequest: DetailDestinationRequest
    ): Flow<ApiResult<DetailDestinationChildResponse>> = flow {
        val response = detailApi.detailDestinationChild(
            id = detailDestinationRequest.id,
            longitude = detailDestinationRequest.longitude,
            latitude = detailDestinationRequest.latitude,
            deviceId = detailDestinationRequest.deviceId
        )
        if (response.isSuccessful) {
            emit(ApiResult.Success(response.body()!!))
        } else {
            // The error body here is read as DetailDestinationResponse, and its MESSAGE and STATUS
            // feed the Error.
            val result = Gson().fromJson(
                response.errorBody()?.string(),
                DetailDestinationResponse::class.java
            )
            emit(
                ApiResult.Error(
                    message = result?.MESSAGE,
                    code = result?.STATUS
                )
            )
        }
    }
}
