/*
 * Shows a swipeable full-screen gallery of images from the launching intent, with a circle
 * indicator and a close button. ImageAdapter builds one SimpleDraweeView per page from each
 * Image's Uri. selectedIndex follows the page the user selects and survives recreation. The window
 * is marked secure whenever it loses focus.
 */
package lt.lanvifen.tsa.features.smartmaster;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageButton;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import lt.lanvifen.tsa.R;

public class FullscreenImageActivity extends Activity {

    public static final String IMAGES_EXTRA_KEY = "IMAGES_EXTRA_KEY";
    public static final String SELECTED_INDEX_EXTRA_KEY = "SELECTED_INDEX_EXTRA_KEY";

    protected List<Image> images;

    protected ViewPager viewPager;
    protected CirclePageIndicator indicator;
    protected ImageButton buttonClose;

    /**
     * Page to show, or -1 when none was given; the page change listener keeps it current so it can
     * be saved.
     */
    public int selectedIndex = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fullscreen_image);

        Intent intent = getIntent();
        // Without the extra the list is empty and the pager shows no pages.
        if (intent.hasExtra(IMAGES_EXTRA_KEY))
            images = castImages(intent.getParcelableArrayExtra(IMAGES_EXTRA_KEY));
        else
            images = new ArrayList<>();

        selectedIndex = intent.getIntExtra(SELECTED_INDEX_EXTRA_KEY, -1);
        // A saved value wins over the intent's, so after recreation the pager returns to the page
        // last selected, not the one it was opened on.
        if (savedInstanceState != null)
            selectedIndex = savedInstanceState.getInt(SELECTED_INDEX_EXTRA_KEY);

        viewPager = (ViewPager) findViewById(R.id.view_pager_invoices);
        viewPager.setAdapter(new ImageAdapter(this, images));

        // Page 0 is the pager's default, so only positive indexes need a jump; -1 falls through
        // and page 0 is shown.
        if (selectedIndex > 0)
            viewPager.setCurrentItem(selectedIndex);

        buttonClose = (ImageButton) findViewById(R.id.button_close);
        buttonClose.setOnClickListener(v -> finish());

        indicator = (CirclePageIndicator) findViewById(R.id.view_pager_indicator);
        indicator.setViewPager(viewPager);
        // Page changes arrive through the indicator attached above. Only onPageSelected does
        // anything, keeping selectedIndex in step with the visible page.
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {}

            @Override
            public void onPageSelected(int i) {
                selectedIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {}
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // FLAG_SECURE is set while the window lacks focus, keeping its content out of screenshots
        // and the recent-apps preview, and cleared once focus returns.
        if (hasFocus) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(SELECTED_INDEX_EXTRA_KEY, selectedIndex);
        super.onSaveInstanceState(outState);
    }

    /**
     * Keeps only entries that implement Image and silently drops the rest. Three entries with one
     * non-Image give a two-page gallery.
     */
    private List<Image> castImages(Parcelable[] receivedImages) {
        List<Image> images = new ArrayList<>();

        for (Parcelable receivedImage : receivedImages) {
            if (receivedImage instanceof Image) {
                images.add((Image) receivedImage);
            }
        }

        return images;
    }

    class ImageAdapter extends PagerAdapter {

        private final List<Image> images;
        private final Context context;

        public ImageAdapter(Context context, List<Image> images) {
            this.images = images;
            this.context = context;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            Image image = images.get(position);

            SimpleDraweeView draweeView = new SimpleDraweeView(context);
            GenericDraweeHierarchy hierarchy = draweeView.getHierarchy();
            hierarchy.setActualImageScaleType(ScalingUtils.ScaleType.CENTER_INSIDE);

            // The view is added to the container here, and the pager uses the returned view as the
            // page key in isViewFromObject.
            container.addView(draweeView);
            draweeView.setImageURI(image.getUri());

            return draweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    public interface Image {
        public Uri getUri();
    }
}
