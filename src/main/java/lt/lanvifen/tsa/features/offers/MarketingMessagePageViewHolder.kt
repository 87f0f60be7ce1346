package lt.lanvifen.tsa.features.offers

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.facebook.imagepipeline.request.ImageRequestBuilder
import lt.lanvifen.tsa.R
import lt.lanvifen.tsa.common.data_models.offers.MarketinMessageImage
import lt.lanvifen.tsa.common.utils.Utils
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelper
import lt.lanvifen.tsa.common.utils.view_helper.ViewHelperDefault

/**
 * Controls how the page is shown. When true, the close button is shown and wired up. When false,
 * the close button is hidden, the image background is cleared and the item's height is changed.
 */
class MarketingMessagePageViewHolder(itemView: View, private val pagerType: Boolean) : RecyclerView.ViewHolder(itemView) {

    private val imageView: SimpleDraweeView = itemView.findViewById(R.id.mm_image_view)
    private var btnClose: ImageView = itemView.findViewById(R.id.mm_close_btn)
    /**
     * Used only to read the screen width when resizing the item.
     */
    private val viewHelper: ViewHelper = ViewHelperDefault(itemView.context)

    fun bind(page: MarketingMessagePage, onClickListener: View.OnClickListener, messageType: MarketinMessageImage.Type, onCloseListener: View.OnClickListener) {
       // Without a URL for this type, the holder clears the image and listeners it had before.
       if (page.getImageUrlByType(messageType) == null) {
           imageView.controller = null
           imageView.setOnClickListener(null)
           btnClose.setOnClickListener(null)
           return
       }

        // The URL is looked up again here because the null check above did not keep it. Request
        // events are sent to Fresco's logging listener.
        val request = ImageRequestBuilder.newBuilderWithSource(
            Uri.parse(page.getImageUrlByType(messageType))
        ).setRequestListener(RequestLoggingListener())
            .build()

        val controller = Fresco.newDraweeControllerBuilder()
            .setOldController(imageView.controller)
            .setImageRequest(request)
            .build()

        imageView.controller = controller
        imageView.setOnClickListener(onClickListener)

        // In pager mode the item's layout params are left as they are, so a height set by an
        // earlier non-pager bind stays in place.
        if (pagerType) {
            btnClose.setOnClickListener(onCloseListener)
            btnClose.visibility = View.VISIBLE
        } else {
            // Resource id 0 removes any background from the image view.
            imageView.setBackgroundResource(0)
            btnClose.visibility = View.GONE
            updateDimensionsToSquare()
        }
    }

    private fun updateDimensionsToSquare() {
        val lp: ViewGroup.LayoutParams = itemView.layoutParams
        // The height is the screen width minus 32dp, for example 1080 - 96 = 984px on a 1080px
        // screen where 32dp is 96px.
        lp.height = viewHelper.screenSize().width - Utils.dpToPx(itemView.context, 32)
        itemView.layoutParams = lp
    }
}
