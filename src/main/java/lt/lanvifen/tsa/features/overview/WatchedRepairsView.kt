/*
 * Lists the user's watched repairs in a RecyclerView and hides the whole view when there are none.
 * Hilt injects the presenter and the screen spawner. On attach the view binds itself to the
 * presenter and asks it to load, and the presenter replies through displayRepairs. On detach the
 * view is unbound. Tapping a row opens that repair as a dialog.
 */
package lt.lanvifen.tsa.features.overview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair
import lt.lanvifen.tsa.common.presenters.Presenter
import lt.lanvifen.tsa.common.services.ActivityScreenSpawner
import lt.lanvifen.tsa.features.smartmaster.RepairViewModel
import lt.lanvifen.tsa.features.smartmaster.WatchedRepairViewHolder

@AndroidEntryPoint
class WatchedRepairsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_WatchedRepairsView(context, attrs, defStyleAttr), Presenter.View {

    @Inject
    lateinit var activityScreenSpawner: ActivityScreenSpawner

    @Inject
    lateinit var presenter: WatchedRepairsViewPresenter

    private var recyclerView: RecyclerView
    private var adapter: WatchedRepairsAdapter

    init {
        inflate(context, R.layout.view_watched_repairs, this)
        recyclerView = findViewById<RecyclerView>(R.id.recycler_view).apply {
            // The list's scroll state is not saved with the view hierarchy; the items are reloaded
            // from storage on every attach.
            isSaveEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        // Starts with no items until the presenter calls displayRepairs. The lambda builds a
        // WatchedRepairViewHolder for each row view.
        adapter = WatchedRepairsAdapter(context, emptyList(), R.layout.item_watched_repair) { WatchedRepairViewHolder(it) }
        adapter.setOnClickListener(this::openRepair)
        recyclerView.adapter = adapter
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view must be bound before load, because load does nothing while hasView is false.
        presenter.setView(this)
        presenter.load()
    }

    override fun onDetachedFromWindow() {
        presenter.setView(null)
        super.onDetachedFromWindow()
    }

    fun displayRepairs(repairs: List<Repair>?) {
        // For null or empty input the view is only hidden, and the adapter keeps its old items.
        // Otherwise each Repair is wrapped as RepairViewModel(repair, false).
        if (repairs.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            adapter.setItems(repairs.map { RepairViewModel(it, false) })
            visibility = View.VISIBLE
        }
    }

    private fun openRepair(view: View) {
        if (adapter.items.isEmpty()) {
            Toast.makeText(context, R.string.error_generic, Toast.LENGTH_SHORT).show()
        } else {
            // Maps the tapped row view back to its adapter index. A view without a layout position
            // is ignored quietly.
            val position = recyclerView.getChildLayoutPosition(view)
            if (position == RecyclerView.NO_POSITION) return
            adapter.items[position].run {
                activityScreenSpawner.spawnRepairAsDialog(repair)
            }
        }
    }
}
