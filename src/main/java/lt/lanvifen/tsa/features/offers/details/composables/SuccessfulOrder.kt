/*
 * Shows the offer-order success state by setting up the ResultView that ResultScreen passes to
 * onCreated. The view gets a title and message from string resources, and a listener that closes
 * the flow.
 */
package lt.lanvifen.tsa.features.offers.details.composables

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.FragmentActivity
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.views.ResultView
import lt.lanvifen.tsa.common.views.composable.androidview.ResultScreen

@Composable
fun SuccessfulOrder(
    context: Context,
    activity: FragmentActivity,
) {
    ResultScreen(
        backgroundColor = colorResource(R.color.grey50),
        onCreated = {
            it.showSuccess(
                title = context.getString(R.string.offer_order_success_title),
                message = context.getString(R.string.offer_order_success_message),
                overrideBackButton = true,
            )
            it.setListener(
                object : ResultView.ResultViewListener {
                    override fun onFinished() {
                        // Hides the result view before finishing the host activity, so the whole
                        // activity closes when the result is done, not just this screen.
                        it.hide()
                        activity.finish()
                    }

                    override fun onActionClicked() {}
                }
            )
        },
    )
}
