/*
 * Thin layer between view models and OtherRepository: each method returns the repository's flow
 * unchanged, adding no mapping, caching or error handling.
 */
package com.renvitor.pariwisatagunungkidul.view.other.domain.usecase

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import com.renvitor.pariwisatagunungkidul.view.other.domain.OtherRepository
import com.renvitor.pariwisatagunungkidul.view.other.domain.entity.Menu
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Hilt supplies the repository through OtherModule's binding, so every instance of this class
 * shares the same app-wide repository.
 */
class OtherUseCase @Inject constructor(
    private val otherRepository: OtherRepository
) {

    /**
     * The flow is only returned here, not collected, so the caller decides when collection starts.
     */
    suspend fun menus(): Flow<List<Menu>> {
        return otherRepository.menus()
    }

    suspend fun about(): Flow<ApiResult<AboutResponse>> {
        return otherRepository.about()
    }

    suspend fun contacts(): Flow<ApiResult<ContactsResponse>> {
        return otherRepository.contacts()
    }

    suspend fun terms(): Flow<ApiResult<TermsResponse>> {
        return otherRepository.terms()
    }
}
