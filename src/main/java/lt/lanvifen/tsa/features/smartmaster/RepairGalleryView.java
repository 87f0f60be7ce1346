/*
 * Shows a repair's photos as 100dp square Fresco thumbnails in the inflated photo container, and
 * opens FullscreenImageActivity when one is tapped. displayPhotos stores the repair and tags each
 * thumbnail with its position in the photo list. The click handler reads that tag back and builds
 * a FullscreenPhoto array from the same stored repair, so the selected index points at the tapped
 * photo in that array. displayPhotos must run before any thumbnail can be clicked, because the
 * click path reads the stored repair.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.listener.RequestLoggingListener;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.data_models.smartmaster.FullscreenPhoto;
import lt.lanvifen.tsa.common.data_models.smartmaster.Repair;

public class RepairGalleryView extends FrameLayout {

    /**
     * Receives one thumbnail view per photo; it is bound from the inflated layout in init.
     */
    LinearLayout photosContainer;
    /**
     * Screen density in pixels per dp, used to turn the dp sizes and margins into pixels.
     */
    private float scale;
    /**
     * Repair last passed to displayPhotos; makeFullscreenPhotos reads it again when a thumbnail is
     * clicked.
     */
    private Repair repair;

    public RepairGalleryView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public RepairGalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    public RepairGalleryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor calls this, so the container and density are ready before displayPhotos
     * runs.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        inflate(context, R.layout.view_repair_gallery, this);
        photosContainer = findViewById(R.id.container_photos);
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        scale = metrics.density;
    }

    /**
     * Adds thumbnails to whatever the container already holds; it does not remove existing
     * children first.
     */
    public void displayPhotos(Repair repair) {
        this.repair = repair;

        // Counts thumbnails; each value becomes that thumbnail's tag and, on click, the selected
        // index.
        Integer index = 0;
        for (Repair.Photo photo : repair.getPhotos()) {
            final SimpleDraweeView frescoImageView = new SimpleDraweeView(getContext());

            // Converts 100dp to pixels and rounds to nearest, e.g. density 2.625 gives 262.5 + 0.5
            // = 263 px.
            final int width = (int) (100 * scale + 0.5f);
            final int height = (int) (100 * scale + 0.5f);
            final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
            // Every thumbnail gets a 20dp right margin and only the first also gets a left margin,
            // so the leading gap equals the gaps between thumbnails (40 px each at density 2).
            lp.rightMargin = (int) (20 * scale + 0.5f);

            if (index == 0) {
                lp.leftMargin = (int) (20 * scale + 0.5f);
            }

            frescoImageView.setLayoutParams(lp);
            photosContainer.addView(frescoImageView);
            // The position is stored on the view so imageClicked can recover it without a separate
            // lookup.
            frescoImageView.setTag(index);
            index++;

            frescoImageView.setOnClickListener(this::imageClicked);
            // Shown until the network image finishes loading.
            frescoImageView.getHierarchy().setPlaceholderImage(R.drawable.photo_placeholder);

            // The URI is built from the repair's IMEI and the photo id; ResizeOptions makes Fresco
            // decode at thumbnail size rather than full resolution.
            ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Repair.Photo.makeUri2(repair.getImei(), photo.getId()))
                    .setResizeOptions(new ResizeOptions(width, height))
                    .setRequestListener(new RequestLoggingListener())
                    .build();

            // Passing the old controller lets Fresco reuse it instead of allocating a new one.
            DraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setOldController(frescoImageView.getController())
                    .setImageRequest(request)
                    .build();

            frescoImageView.setController(controller);
        }
    }

    private void imageClicked(View imageView) {
        // Tag was set to the thumbnail's index in displayPhotos.
        Integer position = (Integer) imageView.getTag();
        showFullscreenGallery(position);
    }

    /**
     * Sends the tapped position and the full photo array to FullscreenImageActivity under these
     * two string keys.
     */
    private void showFullscreenGallery(int position) {
        FullscreenPhoto[] photos = makeFullscreenPhotos();

        Intent i = new Intent(getContext(), FullscreenImageActivity.class);
        i.putExtra("SELECTED_INDEX_EXTRA_KEY", position);
        i.putExtra("IMAGES_EXTRA_KEY", photos);

        getContext().startActivity(i);
    }

    /**
     * Builds the array in the same order as repair.getPhotos(), which is also the order of the
     * thumbnails, so tag i matches photos[i].
     */
    private FullscreenPhoto[] makeFullscreenPhotos() {
        FullscreenPhoto[] photos = new FullscreenPhoto[repair.getPhotos().size()];
        for (int i = 0; i < repair.getPhotos().size(); i++) {
            Repair.Photo photo = repair.getPhotos().get(i);
            photos[i] = new FullscreenPhoto(repair.getImei(), photo.getId());
        }
        return photos;
    }
}
