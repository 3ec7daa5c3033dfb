/*
 * Lists the states the Other screen's view model can publish: a start state, a loading flag, a
 * toast, and a success or error message.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel

sealed class OtherFragmentState {
    object Init : OtherFragmentState()
    data class IsLoading(val isLoading: Boolean) : OtherFragmentState()
    data class ShowToast(val message: String) : OtherFragmentState()
    data class Success(val msg: String) : OtherFragmentState()
    data class Error(val msg: String) : OtherFragmentState()
}
