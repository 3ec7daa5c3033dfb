/*
 * Contract that the use case reads through: the menu list comes as a plain Flow, while about,
 * contacts and terms each come wrapped in ApiResult, so callers can tell success from failure for
 * those remote responses.
 */
package com.renvitor.pariwisatagunungkidul.view.other.domain

import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import com.renvitor.pariwisatagunungkidul.view.other.domain.entity.Menu
import kotlinx.coroutines.flow.Flow

interface OtherRepository {
    suspend fun menus(): Flow<List<Menu>>
    suspend fun about(): Flow<ApiResult<AboutResponse>>
    suspend fun contacts(): Flow<ApiResult<ContactsResponse>>
    suspend fun terms(): Flow<ApiResult<TermsResponse>>
}
