/*
 * Shows a scrollable list of contacts fetched through OtherViewModel. onCreate inflates the
 * layout, starts collecting the view model's state and contact flows, then attaches an initially
 * empty ContactAdapter to the list and asks the view model to load contacts. Both flows are
 * collected only while the activity is at least STARTED. Each non-null contact response replaces
 * the adapter's whole item list.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.core.decoration.VerticalItemDecoration
import com.renvitor.pariwisatagunungkidul.databinding.ActivityContactBinding
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.other.data.remote.response.ContactsResponse
import com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter.ContactAdapter
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherFragmentState
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class ContactActivity : Hilt_ContactActivity() {
    private lateinit var binding: ActivityContactBinding
    private val otherViewModel: OtherViewModel by viewModels()
    private lateinit var contactAdapter : ContactAdapter

    companion object{
        private const val TAG = "AboutActivity"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Calling observe before initView is safe: the collectors only run once the activity
        // reaches STARTED, after onCreate returns, so contactAdapter is already assigned when
        // handleContact first reads it.
        observe()
        initView()
    }

    private fun initView(){
        contactAdapter = ContactAdapter(this@ContactActivity, emptyList())
        val itemDecoration = VerticalItemDecoration(20, true)
        binding.rvContact.addItemDecoration(itemDecoration)

        binding.rvContact.adapter = contactAdapter
        // The load is requested after the adapter is attached, so the first result has a list to
        // fill.
        otherViewModel.contact()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun observe() {
        observeState()
        observeAbout()
    }

    private fun observeState() {
        otherViewModel.state
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { state -> handleState(state) }
            .launchIn(lifecycleScope)
    }

    private fun observeAbout() {
        otherViewModel.contact
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach { response ->
                response?.let { handleContact(it) }
            }
            .launchIn(lifecycleScope)
    }

    private fun handleState(state: OtherFragmentState) {
        when (state) {
            is OtherFragmentState.IsLoading -> {}
            is OtherFragmentState.ShowToast -> {}
            is OtherFragmentState.Success -> {}
            is OtherFragmentState.Init -> {}
        }
    }

    private fun handleContact(data : ContactsResponse){
        // A missing DATA or inner list becomes an empty list, which clears whatever the adapter
        // showed before.
        val aboutList = data.DATA?.data ?: emptyList()
        contactAdapter.items = aboutList
        // The whole list is redrawn because the item list is swapped in one piece.
        contactAdapter.notifyDataSetChanged()
    }


}
