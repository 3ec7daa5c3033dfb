/*
 * Defines a closed set of detail-screen states, each carrying at most one flag or message, so a
 * when over them can be exhaustive.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel

sealed class DetailActivityState{
    object Init: DetailActivityState()
    data class IsLoading(val isLoading: Boolean): DetailActivityState()
    data class ShowToast(val message: String): DetailActivityState()
    data class Success(val msg: String): DetailActivityState()
    data class Error(val msg: String): DetailActivityState()
}
