/*
 * Custom view that shows a list of data balance buckets or, when there are none, an empty-state
 * view instead. init inflates the layout, looks up its child views and attaches an adapter that
 * starts with no rows. Attaching to a window registers the view with the injected presenter and
 * then asks it to load buckets, and detaching clears that registration. Both show methods accept a
 * bucket list, switch between the list and the empty state, and pass the adapter one UI model per
 * bucket, built with the translations fetcher. createForDialog returns an instance whose header is
 * in modal style and whose back button calls hide().
 */
package lt.lanvifen.tsa.features.data_buckets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.bucket.BucketBalance
import lt.lanvifen.tsa.common.data_models.bucket.NewBucketBalance
import lt.lanvifen.tsa.common.screens.Screen
import lt.lanvifen.tsa.common.services.translations.ApiTranslationsFetcher
import lt.lanvifen.tsa.common.views.MainHeader
import lt.lanvifen.tsa.features.account_selection.PhoneSelectionSpinner
import lt.lanvifen.tsa.features.overview.DataBalanceBucketsPresenter

@AndroidEntryPoint
class DataBalanceBucketsScreen @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_DataBalanceBucketsScreen(context, attrs, defStyleAttr) {

    /**
     * Assigned in init; reading these or adapter before init has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var noDataView: ConstraintLayout
    lateinit var phoneSelectionSpinner: PhoneSelectionSpinner

    @Inject
    lateinit var presenter: DataBalanceBucketsPresenter

    @Inject
    lateinit var apiTranslationsFetcher: ApiTranslationsFetcher
    /**
     * Created with an empty list; its rows are replaced later through setDataBuckets.
     */
    lateinit var adapter: DataBalanceBucketsAdapter

    override fun init(context: Context) {
        inflate(context, R.layout.screen_data_buckets, this)

        recyclerView = findViewById(R.id.recycler_view)
        noDataView = findViewById(R.id.no_data_view)
        phoneSelectionSpinner = findViewById(R.id.phone_selection_view)

        adapter = DataBalanceBucketsAdapter(
            context,
            emptyList()
        )

        recyclerView.apply {
            // Stops the list from saving and restoring its own view state, so each show call alone
            // decides what it displays.
            isSaveEnabled = false
            adapter = this@DataBalanceBucketsScreen.adapter
            // The layout manager refuses vertical scrolling, so the list itself never scrolls and
            // its rows must fit the space its parent gives it.
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically() = false
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view is registered before the load request, so the presenter has a view to report
        // to.
        presenter.setView(this)
        presenter.loadDataBuckets()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the presenter's reference so the detached view is not kept or updated.
        presenter.setView(null)
    }

    /**
     * An empty list shows the no-data view, but the adapter still gets that empty list, so rows
     * from an earlier call are removed.
     */
    fun showDataBucketsNew(dataBuckets: List<NewBucketBalance>) {
        if (dataBuckets.isEmpty()) {
            recyclerView.visibility = View.GONE
            noDataView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noDataView.visibility = View.GONE
        }

        adapter.setDataBuckets(dataBuckets.map { bucket ->
            DataBalanceBucketUIModel.makeFrom(
                context,
                bucket,
                apiTranslationsFetcher
            )
        })
    }

    /**
     * Same flow as showDataBucketsNew, for the older BucketBalance model; both go through makeFrom
     * with the same context and fetcher.
     */
    fun showDataBuckets(dataBuckets: List<BucketBalance>) {
        if (dataBuckets.isEmpty()) {
            recyclerView.visibility = View.GONE
            noDataView.visibility = View.VISIBLE
        } else {
            recyclerView.visibility = View.VISIBLE
            noDataView.visibility = View.GONE
        }

        adapter.setDataBuckets(dataBuckets.map { bucket ->
            DataBalanceBucketUIModel.makeFrom(
                context,
                bucket,
                apiTranslationsFetcher
            )
        })
    }

    companion object {
        const val TAG = "DataBalanceBucketsScreen"

        fun getTAG(): String {
            return TAG
        }

        /**
         * The header is looked up straight after construction, so this relies on the layout
         * already being inflated at that point.
         */
        fun createForDialog(context: Context): DataBalanceBucketsScreen {
            val screen = DataBalanceBucketsScreen(context)
            screen.findViewById<MainHeader>(R.id.header).apply {
                showBack(true)
                setListener { screen.hide() }
                setHeaderType(MainHeader.Type.MODAL)
            }
            return screen
        }
    }
}
