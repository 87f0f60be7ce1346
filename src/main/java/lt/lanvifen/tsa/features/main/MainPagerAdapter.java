/*
 * Holds the ordered list of page views for a RecyclerView-based pager and maps between menu ids
 * and page positions. createScreens reads the admin-token and fiber-internet flags from
 * UserService. It rebuilds the page list only when the list is empty or one of those flags differs
 * from the values used last time, and then calls the listener. createScreensThrottled delays that
 * work by one second on the main looper and drops any earlier pending request. onBindViewHolder
 * places the prebuilt Screen for a position into a FrameLayout holder, and getItemPosition,
 * getScreenId and findScreenPosition translate between menu ids, screen types and positions,
 * returning -1 when there is no match.
 */
package lt.lanvifen.tsa.features.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import lt.lanvifen.tsa.R;
import lt.lanvifen.tsa.common.screens.Screen;
import lt.lanvifen.tsa.common.utils.UserService;
import lt.lanvifen.tsa.databinding.PagerContainerBinding;
import lt.lanvifen.tsa.features.data_bucket_ordering.main.OrderMoreDataScreen;
import lt.lanvifen.tsa.features.go3.main.Go3OffersScreen;
import lt.lanvifen.tsa.features.invoices.AccountsScreen;
import lt.lanvifen.tsa.features.more.MoreScreen2;
import lt.lanvifen.tsa.features.overview.OverviewScreen;
import lt.lanvifen.tsa.features.services.ServicesScreen;

import timber.log.Timber;

public class MainPagerAdapter extends RecyclerView.Adapter<MainPagerAdapter.ViewHolder> {

	/**
	 * Debounce window for createScreensThrottled.
	 */
	private static final long THROTTLE_DELAY_MS = 1000L;

	private final UserService userService;
	/**
	 * Only this adapter posts to this handler, so clearing all of its callbacks removes nothing
	 * but earlier pending rebuild requests.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());

	/**
	 * Replaced with a new list on every rebuild, so a reference obtained earlier through getViews
	 * keeps the old pages.
	 */
	private List<Screen> views = new ArrayList<>();

	/**
	 * Last applied values, both false at first; the very first call still builds because the list
	 * is empty, even when nothing differs.
	 */
	private boolean isLimited;

	private boolean hasFiberInternet;
	public MainPagerAdapter(UserService userService) {
		this.userService = userService;
	}

	/**
	 * Each call cancels the pending one, so only the last call in a burst runs. For example, calls
	 * at 0 ms and 500 ms give one rebuild at 1500 ms, using the second call's context and
	 * listener.
	 */
	public void createScreensThrottled(Context context, CreateScreensListener listener) {
		handler.removeCallbacksAndMessages(null);
		var runnable = (Runnable) () -> createScreens(context, listener);
		handler.postDelayed(runnable, THROTTLE_DELAY_MS);
	}

	public void createScreens(Context context, CreateScreensListener listener) {
		var isAdminToken = userService.isAdminToken();
		var isLimited = !isAdminToken;
		var hasFiberInternet = userService.hasFiberInternet();

		// True when either flag differs from the values stored by the previous rebuild.
		var changed = (isLimited != this.isLimited) || (hasFiberInternet != this.hasFiberInternet);

		// Screens are rebuilt only on first use or when the account state changed
		if (!views.isEmpty() && !changed) {
			return;
		}

		Timber.d("createScreens, isLimited: %b, hasFiberInternet: %b",
				isLimited, hasFiberInternet);

		Timber.d("createScreens, empty: %b changed: %b",
				views.isEmpty(), changed);

		views = new ArrayList<>();

		// Order is Overview, Accounts only for an admin token, then Go3 with fiber or
		// OrderMoreData without it, then Services and More. For example, an admin with fiber gets
		// 0 Overview, 1 Accounts, 2 Go3, 3 Services, 4 More; a non-admin without fiber gets 0
		// Overview, 1 OrderMoreData, 2 Services, 3 More.
		addScreen(new OverviewScreen(context));

		if (isAdminToken) {
			addScreen(new AccountsScreen(context));
		}

		if (hasFiberInternet) {
			addScreen(new Go3OffersScreen(context));
		}
		else {
			addScreen(new OrderMoreDataScreen(context));
		}

		addScreen(new ServicesScreen(context));
		addScreen(new MoreScreen2(context));

		// The flags are stored only after a rebuild, so an early return never changes them.
		this.isLimited = isLimited;
		this.hasFiberInternet = hasFiberInternet;

		// Listener is optional and is called only when the pages were rebuilt, not on the early
		// return.
		if (listener != null) {
			listener.onScreensCreated();
		}
	}

	private void addScreen(Screen screen) {
		ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
		views.add(screen);
		screen.setLayoutParams(layoutParams);
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		PagerContainerBinding viewBinding = PagerContainerBinding.inflate(
				LayoutInflater.from(parent.getContext()), parent, false);
		return new ViewHolder(viewBinding.getRoot());
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// Clears the holder's previous screen first, so the container only ever shows the screen
		// for this position.
		holder.layout.removeAllViews();
		holder.layout.addView(views.get(position));
	}

	@Override
	public int getItemCount() {
		return views.size();
	}

	/**
	 * Returns -1 for an unknown id or for a page that is not built; for example R.id.accounts
	 * gives -1 when the token is not an admin one.
	 */
	public int getItemPosition(int menuId) {
		switch (menuId) {
			case R.id.accounts:
				return findScreenPosition(AccountsScreen.class);
			case R.id.go3:
				return findScreenPosition(Go3OffersScreen.class);
			case R.id.more:
				return findScreenPosition(MoreScreen2.class);
			case R.id.order_more_data_item:
				return findScreenPosition(OrderMoreDataScreen.class);
			case R.id.overview:
				return findScreenPosition(OverviewScreen.class);
			case R.id.services:
				return findScreenPosition(ServicesScreen.class);
		}
		return -1;
	}

	/**
	 * Throws IndexOutOfBoundsException for a position outside the list; returns -1 for a screen
	 * type not listed here.
	 */
	public int getScreenId(int position) {
		var screen = views.get(position);

		if (screen instanceof OverviewScreen) {
			return R.id.overview;
		}

		if (screen instanceof AccountsScreen) {
			return R.id.accounts;
		}

		if (screen instanceof OrderMoreDataScreen) {
			return R.id.order_more_data_item;
		}

		if (screen instanceof MoreScreen2) {
			return R.id.more;
		}

		if (screen instanceof Go3OffersScreen) {
			return R.id.go3;
		}

		if (screen instanceof ServicesScreen) {
			return R.id.services;
		}

		return -1;
	}

	/**
	 * Uses isAssignableFrom, so a subclass of the requested type also matches, and the first match
	 * wins.
	 */
	public int findScreenPosition(Class<? extends Screen> screen) {
		for (int i = 0; i < views.size(); i++) {
			if (screen.isAssignableFrom(views.get(i).getClass())) {
				return i;
			}
		}
		return -1;
	}

	public List<Screen> getViews() {
		return views;
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		public FrameLayout layout;
		public ViewHolder(View itemView) {
			super(itemView);
			// Assumes the pager container layout's root is a FrameLayout; any other root type
			// throws ClassCastException here.
			layout = (FrameLayout) itemView;
		}
	}

	public interface CreateScreensListener {
		void onScreensCreated();
	}
}
