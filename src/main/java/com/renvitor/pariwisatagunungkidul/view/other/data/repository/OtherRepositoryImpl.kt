/*
 * Supplies the "other" section's data as flows: a fixed three-entry menu built in memory, plus
 * about, contacts and terms content fetched through OtherApi. Each network method calls its
 * endpoint only when the returned flow is collected. It then emits exactly one ApiResult: Success
 * wrapping the response body, or Error carrying the MESSAGE and STATUS parsed from the error body.
 * No state is kept between calls, so every call builds a new list or flow.
 */
package com.renvitor.pariwisatagunungkidul.view.other.data.repository

import com.renvitor.pariwisatagunungkidul.R
import com.renvitor.pariwisatagunungkidul.core.domain.base.ApiResult
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.api.OtherApi
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.AboutResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.TermsResponse
import com.renvitor.pariwisatagunungkidul.view.other.domain.OtherRepository
import com.renvitor.pariwisatagunungkidul.view.other.domain.entity.Menu
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OtherRepositoryImpl @Inject constructor(
    private val otherApi: OtherApi
): OtherRepository {
    //    Menu
    override suspend fun menus(): Flow<List<Menu>> {
        val menuItems = arrayListOf<Menu>()
        menuItems.clear()
        // Each menu id equals its loop index, so 0 is About, 1 is Contact, and 2 falls through to
        // the else branch as Terms & Condition.
        for (i in 0..2) {
            menuItems.add(
                when(i) {
                    0 -> {
                        Menu(
                            i, "About", R.drawable.ic_about
                        )
                    }
                    1 -> {
                        Menu(
                            i, "Contact", R.drawable.ic_contact
                        )
                    }
                    else -> {
                        Menu(
                            i, "Terms & Condition", R.drawable.ic_terms
                        )
                    }
                }
            )
        }
        // The list is built eagerly when menus() runs, and the flow emits that same list once to
        // each collector.
        return flow {
            emit(menuItems)
        }
    }

    //    about
    override suspend fun about(): Flow<ApiResult<AboutResponse>> {
        return flow {
            // Runs when the flow is collected, not when about() is called, so each new collector
            // triggers a fresh request.
            val about = otherApi.aboutApi()
            if (about.isSuccessful) {
                val response = ApiResult.Success(
                    about.body()!!
                )
                emit(response)
            } else {
                // The error's MESSAGE and STATUS come from the error body parsed as the same
                // response type.
                val response = Gson().fromJson(about.errorBody()?.string(), AboutResponse::class.java)
                val error = ApiResult.Error(response?.MESSAGE, response?.STATUS)
                emit(error)
            }
        }
    }

    //    contactsapi
    override suspend fun contacts(): Flow<ApiResult<ContactsResponse>> {
        return flow {
            val contacts = otherApi.contactsApi()
            if (contacts.isSuccessful) {
                val response = ApiResult.Success(
                    contacts.body()!!
                )
                emit(response)
            } else {
                // Same error handling as about(), with ContactsResponse supplying MESSAGE and
                // STATUS.
                val response = Gson().fromJson(contacts.errorBody()?.string(), ContactsResponse::class.java)
                val error = ApiResult.Error(response?.MESSAGE, response?.STATUS)
                emit(error)
            }
        }
    }

    //    termsapi
    override suspend fun terms(): Flow<ApiResult<TermsResponse>> {
        return flow {
            val terms = otherApi.termsApi()
            if (terms.isSuccessful) {
                val response = ApiResult.Success(
                    terms.body()!!
                )
                emit(response)
            } else {
                // Same error handling as about(), using TermsResponse as the error shape.
                val response = Gson().fromJson(terms.errorBody()?.string(), TermsResponse::class.java)
                val error = ApiResult.Error(response?.MESSAGE, response?.STATUS)
                emit(error)
            }
        }
    }
}
