/*
 * Failure counterpart to the success screen. The ResultView from ResultScreen shows a failure with
 * a title from resources, the message the caller passes in, and the shake-to-report hint flag
 * turned on. Finishing the view closes the host activity.
 */
package lt.lanvifen.tsa.features.offers.details.composables

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.ResultViewFailureInfo
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen

@Composable
fun UnsuccessfulOrder(
    context: Context,
    activity: FragmentActivity,
    message: String,
) {
    ResultScreen(
        backgroundColor = colorResource(R.color.grey50),
        onCreated = {
            val failureInfo = ResultViewFailureInfo(
                title = context.getString(R.string.offer_order_failure_title),
                message = message,
                displayShakeToReportInfo = true,
            )
            it.showFailure(failureInfo)
            it.setListener(
                object : ResultView.ResultViewListener {
                    override fun onFinished() {
                        // Same closing order as on success: the view is hidden first, then the
                        // host activity is finished, so dismissing the failure ends the whole
                        // activity.
                        it.hide()
                        activity.finish()
                    }

                    override fun onActionClicked() {}
                }
            )
        },
    )
}
