/*
 * Closed set of map screen states, each carrying at most a loading flag or a message, so a when
 * over them can cover every case.
 */
package com.renvitor.pariwisatagunungkidul.view.map.presentation.viewmodel

sealed class MapFragmentState {
    object Init : MapFragmentState()
    data class IsLoading(val isLoading: Boolean) : MapFragmentState()
    data class ShowToast(val message: String) : MapFragmentState()
    data class SuccessParent(val msg: String) : MapFragmentState()
    data class Error(val msg: String) : MapFragmentState()
}
