/*
 * Supplies the refresh header for a SpringView. The library asks getView for the layout, which
 * also caches the loader bars, and then calls the start, finish and ending hooks that drive that
 * loader. getView has to run before any animation hook, because those hooks read the lateinit
 * loaderView. The ending time and height tell the library how long and how tall the closing phase
 * is.
 */
package lt.lanvifen.tsa.common.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.liaoinstan.springview.container.BaseSimpleHeader
import com.liaoinstan.springview.widget.SpringView
import javax.inject.Inject
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.utils.AppThemeResolver

class PullToRefreshHeader(
    val context: Context
) : BaseSimpleHeader() {

    private lateinit var loaderView: LoaderBarsView

    @Inject
    lateinit var themeResolver: AppThemeResolver

    init {
        type = SpringView.Type.FOLLOW
        movePara = 2f
    }

    override fun getView(inflater: LayoutInflater, viewGroup: ViewGroup): View {
        return inflater.inflate(R.layout.pull_to_refresh_header, viewGroup, false).also {
            loaderView = it.findViewById(R.id.loaders_view)
        }
    }

    override fun onStartAnim() {
        loaderView.startAnimating()
    }

    override fun onFinishAnim() {
        loaderView.cancel()
    }

    /**
     * Drag distance does not change the loader, so this hook and onLimitDes do nothing.
     */
    override fun onDropAnim(rootView: View, dy: Int) {

    }

    override fun onLimitDes(rootView: View, upORdown: Boolean) {

    }

    /**
     * Sums the time left to play: the unplayed part of the start and middle animations, each
     * divided by its speed, plus 90% of the end animation. For example, start 500 at speed 1 and
     * progress 0.4 gives 300, middle 1000 at speed 2 and progress 0.5 gives 250, and end 400 at
     * speed 1 gives 360, so 910 is returned after truncation.
     */
    override fun getEndingAnimTime(): Int {
        return (
            loaderView.animationStart.duration.toFloat() / loaderView.animationStart.speed * (1 - loaderView.animationStart.progress)
                + loaderView.animationMiddle.duration / loaderView.animationMiddle.speed * (1 - loaderView.animationMiddle.progress)
                + loaderView.animationEnd.duration / loaderView.animationEnd.speed * 0.9
            ).toInt()
    }

    override fun getEndingAnimHeight(rootView: View): Int {
        // This is zero if the loader has not been measured yet.
        return loaderView.measuredHeight
    }

    override fun onEndingAnimStart() {
        loaderView.stopAnimating()
    }
}
