/*
 * Lists menus from OtherViewModel in a vertical RecyclerView. onCreateView builds an empty
 * OtherAdapter and starts collecting otherViewModel.menus on the view's lifecycle. It then calls
 * menus() to load them. Each non-null emission replaces the adapter's items and redraws the whole
 * list.
 */
package com.renvitor.pariwisatagunungkidul.view.other.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.core.decoration.VerticalItemDecoration
import com.renvitor.pariwisatagunungkidul.databinding.FragmentOtherBinding
import com.renvitor.pariwisatagunungkidul.view.other.presentation.adapter.OtherAdapter
import com.renvitor.pariwisatagunungkidul.view.other.presentation.viewmodel.OtherViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The Other tab: the menus from OtherViewModel; each opens its own screen.
 */
@AndroidEntryPoint(Fragment::class)
class OtherFragment : Hilt_OtherFragment() {
    private lateinit var binding: FragmentOtherBinding
    private lateinit var adapterOther: OtherAdapter
    /**
     * Scoped to the fragment, so it outlives view recreation while the fragment is on the back
     * stack. menus() still runs on every onCreateView.
     */
    private val otherViewModel: OtherViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOtherBinding.inflate(inflater, container, false)
        adapterOther = OtherAdapter(requireContext(), emptyList())
        // 20 px above each row except the first, and no extra space at the list's ends.
        binding.rvMenus.addItemDecoration(VerticalItemDecoration(20, false))
        binding.rvMenus.adapter = adapterOther
        // Collecting on viewLifecycleOwner stops updates when the view is destroyed, so a stale
        // binding is never touched.
        otherViewModel.menus
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach { menus ->
                menus?.let {
                    adapterOther.items = it
                    adapterOther.notifyDataSetChanged()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        // Called after collection is wired, so the result is delivered through the flow above.
        otherViewModel.menus()
        return binding.root
    }
}
