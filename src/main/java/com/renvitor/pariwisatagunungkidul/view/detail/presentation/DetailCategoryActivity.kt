/*
 * Shows one category's child categories in a list. onCreate inflates the view binding and starts
 * collecting two DetailViewModel flows. It then sets up the list adapter, reads the category id
 * and name from the launching intent, and asks the view model for that category's detail. Each
 * non-null value the detailCategory flow emits replaces the adapter's items. The observers and
 * adapter are set up before initView sends the request, so adapterChildCategory is already
 * initialized when handleDetail runs.
 */
package com.renvitor.pariwisatagunungkidul.view.detail.presentation

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.renvitor.pariwisatagunungkidul.core.decoration.VerticalItemDecoration
import com.renvitor.pariwisatagunungkidul.core.utils.RecentUtils
import com.renvitor.pariwisatagunungkidul.databinding.ActivityDetailCategoryBinding
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.request.DetailCategoryRequest
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DATA
import com.renvitor.pariwisatagunungkidul.view.detail.data.remote.response.DetailCategoryResponse
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.adapter.ChildCategoryAdapter
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailActivityState
import com.renvitor.pariwisatagunungkidul.view.detail.presentation.viewmodel.DetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class DetailCategoryActivity : Hilt_DetailCategoryActivity() {
    private lateinit var binding: ActivityDetailCategoryBinding
    /**
     * Scoped to this activity. It lives across configuration changes, but onCreate runs again on
     * recreation, so the detail request is sent again.
     */
    private val detailViewModel by viewModels<DetailViewModel>()
    private lateinit var adapterChildCategory: ChildCategoryAdapter
    /**
     * Empty until initView copies the value from the intent extras.
     */
    var categoryId = ""
    var categoryName = ""

    companion object{
        /**
         * Extra keys a caller must put on the launching intent. initView requires both keys
         * whenever extras are present.
         */
        const val CATEGORY_ID = "CategoryId"
        const val CATEGORY_NAME = "CategoryName"
        private const val TAG = "DetailCategoryActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        observe()
        initRecyclerView()
        initView()
    }

    private fun initView(){
        val bundle = intent.extras
        bundle?.let {
            // If extras exist but either key is missing, !! throws. If there are no extras at all,
            // no title is set and no request is sent.
            categoryId = it.getString(CATEGORY_ID)!!
            categoryName = it.getString(CATEGORY_NAME)!!

            binding.tvTitle.text = categoryName

            val deviceId = RecentUtils.getDeviceId(this)
            RecentUtils.devLog(TAG, "Device Id : $deviceId")
            val detailCategoryRequest = DetailCategoryRequest(
                "",
                "",
                deviceId,
                "1",
                "100",
                "",
                categoryId
            )

            // detail category
            detailViewModel.detail(detailCategoryRequest)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initRecyclerView(){
        adapterChildCategory = ChildCategoryAdapter(
            this,
            emptyList(),
            object : ChildCategoryAdapter.ItemClickListener{
                override fun onClicked(position: Int, id: Int) {
                }
            }
        )
        val itemDecoration = VerticalItemDecoration(20, false)
        with(binding){
            rvCategoryChild.addItemDecoration(itemDecoration)
            rvCategoryChild.adapter = adapterChildCategory
        }
    }

    private fun observe(){
        observeState()
        observeDetail()
    }

    private fun observeState(){
        // flowWithLifecycle collects only while the activity is at least STARTED, and resumes
        // collecting when it returns to that state.
        detailViewModel.state.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                handleState(it)
            }.launchIn(lifecycleScope)
    }

    private fun observeDetail(){
        detailViewModel.detailCategory.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                // Null emissions are skipped, so the list keeps its current items.
                it?.let { it1 -> handleDetail(it1) }
            }.launchIn(lifecycleScope)
    }

    private fun handleState(state: DetailActivityState){
        when(state){
            is DetailActivityState.Success -> {

            }
            is DetailActivityState.Init -> {

            }
            is DetailActivityState.IsLoading -> {

            }
            is DetailActivityState.ShowToast -> {

            }
            else -> Unit
        }
    }

    private fun handleDetail(data: DetailCategoryResponse){
        // A null DATA or null data becomes an empty list, which clears the rows instead of leaving
        // old ones.
        val listData = data.DATA?.data ?: emptyList()

        adapterChildCategory.apply {
            items = listData
            // The whole list is rebound, because items is swapped in one step.
            notifyDataSetChanged()
        }
    }
}
