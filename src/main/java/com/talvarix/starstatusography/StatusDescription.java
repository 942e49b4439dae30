/*
 * Shows the status texts one page at a time in a ViewPager, starting at the position handed to the
 * constructor, with buttons to copy, share, favourite and step between pages. `onCreateView` fills
 * the shared static `PrepareData.StatList` for the language stored under "lang" in TinyDB and
 * binds that list to the pager. Scroll callbacks keep the "n / total" counter, the favourite icon
 * and the prev/next arrows in step with the visible page. Favourites are stored through
 * SharedPreference under "Status_Favorite_" plus the language and matched by status text. Two
 * interstitial ads are loaded on view creation, and `displayInterstitial` shows whichever is
 * ready.
 */
package com.talvarix.starstatusography;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talvarix.starstatusography.util.BannerAds;
import com.talvarix.starstatusography.util.CommonUtilities;
import com.talvarix.starstatusography.util.PrepareData;
import com.talvarix.starstatusography.util.SharedPreference;
import com.talvarix.starstatusography.util.Status;
import com.talvarix.starstatusography.util.TinyDB;

import java.util.ArrayList;

/**
 * The lint warning is suppressed because a constructor takes arguments; when the system recreates
 * the fragment through the empty constructor, `index` stays 0.
 */
@SuppressLint("ValidFragment")
public class StatusDescription extends Fragment implements View.OnClickListener {

	PagerViewAdapter pagerViewAdapter;
	ImageView imgShare, imgWhats, imgCopy, imgFav, imgNext, imgPrev;
	RelativeLayout rlads;
	ViewPager viewPager;
	View localView;
	TextView textTotalStatus;
	Context context;
	SharedPreference sharedPreference = new SharedPreference();
	/**
	 * Zero-based page to open first.
	 */
	int index;
	InterstitialAd interstitial;
	TinyDB tdb;

	public StatusDescription() {
	}

	public StatusDescription(Context context, int position) {
		this.context = context;
		index = position;
	}

	/**
	 * Reloads the favourites for the current language on every call and matches on `StatusText`
	 * equality, not object identity; a null list gives false. Needs `tdb`, so it works only after
	 * `onCreateView`.
	 */
	public boolean checkFavoriteItem(Status checkStatus) {
		boolean check = false;
		ArrayList<Status> favorites = sharedPreference.getFavorites(context,
				"Status_Favorite_" + tdb.getString("lang"));
		if (favorites != null) {
			for (Status favorite : favorites) {
				if (favorite.StatusText.equals(checkStatus.StatusText)) {
					check = true;
					break;
				}
			}
		}
		return check;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		localView = inflater.inflate(R.layout.status_desc, container, false);
		// The context is reset to the activity so it is set even when the empty constructor was
		// used.
		context = getActivity();
		imgShare = (ImageView) localView.findViewById(R.id.imgShare);
		textTotalStatus = (TextView) localView.findViewById(R.id.QuotesNo);
		imgPrev = (ImageView) localView.findViewById(R.id.imgPrev);
		imgNext = (ImageView) localView.findViewById(R.id.imgNext);
		imgWhats = (ImageView) localView.findViewById(R.id.imgWhats);
		imgCopy = (ImageView) localView.findViewById(R.id.imgCopy);
		imgFav = (ImageView) localView.findViewById(R.id.imgFavourite);

		viewPager = (ViewPager) localView.findViewById(R.id.viewPager);
		tdb = new TinyDB(context);
		// Only "en", "hi" and "gu" trigger a Prepare call here; for any other code the adapter
		// receives whatever `StatList` already holds.
		if(tdb.getString("lang").equals("en"))
			PrepareData.PrepareEnglishQuotes(context);
		else if(tdb.getString("lang").equals("hi"))
			PrepareData.PrepareHindiQuotes(context);
		else if(tdb.getString("lang").equals("gu"))
			PrepareData.PrepareGujaratiQuotes(context);
		LinearLayout linear_ads_bottom = (LinearLayout) localView
				.findViewById(R.id.linear_ads_bottom);
		BannerAds.Fbads(getActivity(), linear_ads_bottom);

		// Replaces the static interstitial in CommonUtilities each time this view is created.
		CommonUtilities.mInterstitialAd = new com.facebook.ads.InterstitialAd(
				getActivity(), CommonUtilities.fb_inter);
		CommonUtilities.mInterstitialAd.loadAd();

		interstitial = new InterstitialAd(getActivity());
		interstitial.setAdUnitId(CommonUtilities.g_inter);

		AdRequest adRequest = new AdRequest.Builder().build();
		interstitial.loadAd(adRequest);

		// Any exception here is only logged, and the view is returned with no listeners attached.
		try {
			pagerViewAdapter = new PagerViewAdapter(PrepareData.StatList);
			viewPager.setAdapter(pagerViewAdapter);
			viewPager.setCurrentItem(index);

			// The first counter text is set by hand, because `setCurrentItem` ran before the
			// listener was attached; e.g. index 4 in a list of 20 reads "5 / 20".
			textTotalStatus.setText((index + 1) + " / "
					+ viewPager.getAdapter().getCount());
			viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

				@Override
				public void onPageSelected(int position) {
				}

				@Override
				public void onPageScrolled(int position,
						float positionOffset, int positionOffsetPixels) {
					// Updates run in `onPageScrolled`, so they repeat on every scroll frame;
					// `position` is the leftmost page showing.
					textTotalStatus.setText((position + 1) + " / "
							+ viewPager.getAdapter().getCount());

					// The argument is not used; the icon follows `getCurrentItem()`.
					FavImagSet(position);

					if (position == 0) {
						imgPrev.setVisibility(View.INVISIBLE);
					} else {

						imgPrev.setVisibility(View.VISIBLE);
					}

					if ((position + 1) == viewPager.getAdapter().getCount()) {
						imgNext.setVisibility(View.INVISIBLE);
					} else {
						imgNext.setVisibility(View.VISIBLE);
					}
					// The ad is requested on every scroll callback that reports index 3, the
					// fourth page.
					if (position == 3) {
						displayInterstitial();
					}
				}

				@Override
				public void onPageScrollStateChanged(int state) {}
			});
			imgShare.setOnClickListener(this);
			imgCopy.setOnClickListener(this);
			imgNext.setOnClickListener(this);
			imgPrev.setOnClickListener(this);
			imgFav.setOnClickListener(this);
			imgWhats.setOnClickListener(this);
		} catch (Exception e) {
			System.out.println("Error " + e);
		}
		return localView;
	}

	private void FavImagSet(int position) {

		// Builds a Status from the current text and language so it can be matched against the
		// stored favourites; `ic_fav1` marks a stored one.
		Status statusItem = new Status(null, null);
		statusItem.setStatus(PrepareData.StatList.get(viewPager.getCurrentItem()));
		statusItem.setLanguage(tdb.getString("lang"));

		boolean val = checkFavoriteItem(statusItem);
		if (val)
			imgFav.setImageResource(R.drawable.ic_fav1);
		else
			imgFav.setImageResource(R.drawable.ic_fav2);
	}

	/**
	 * Offsets the current page by `i` with no bounds check; callers check the range.
	 */
	int getItem(int i) {
		return viewPager.getCurrentItem() + i;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.imgCopy:
			ClipboardManager clipboard = (ClipboardManager) context
					.getSystemService(Context.CLIPBOARD_SERVICE);
			// The copied text is wrapped in double quotes, as in both share paths.
			ClipData clip = ClipData
					.newPlainText("cpy", "\""
							+ PrepareData.StatList.get(viewPager.getCurrentItem()) + "\"");
			clipboard.setPrimaryClip(clip);

			Toast.makeText(context,"Text Copied to clipboard.",Toast.LENGTH_SHORT).show();

			break;

		case R.id.imgFavourite:
			Status statusItem = new Status(null, null);
			statusItem.setStatus(PrepareData.StatList.get(viewPager.getCurrentItem()));
			statusItem.setLanguage(tdb.getString("lang"));

			// Toggles: a stored status is removed and its icon cleared, otherwise it is added and
			// the filled icon set.
			boolean val = checkFavoriteItem(statusItem);
			if (val) {
				imgFav.setImageResource(R.drawable.ic_fav2);
				sharedPreference.removeFavorite(view.getContext(), statusItem,
						"Status_Favorite_" + tdb.getString("lang"));
				Toast.makeText(view.getContext(),
						"Removed from favourite list.", Toast.LENGTH_SHORT)
						.show();
			} else {
				imgFav.setImageResource(R.drawable.ic_fav1);
				sharedPreference.addFavorite(context, statusItem,
						"Status_Favorite_" + tdb.getString("lang"));
				Toast.makeText(context, "Added to favourite list.",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.imgNext:
			int posi = getItem(+1);
			// Paging past the end is guarded by comparing against the adapter count.
			if (posi <= viewPager.getAdapter().getCount()) {
				viewPager.setCurrentItem(posi, true);
			}
			break;

		case R.id.imgPrev:
			int prevposi = getItem(-1);
			// Stops at page 0.
			if (prevposi >= 0) {
				viewPager.setCurrentItem(prevposi, true);
			}
			break;
		case R.id.imgShare:
			shareStatus(PrepareData.StatList.get(viewPager.getCurrentItem()));
			break;

		case R.id.imgWhats:
			// The ad is shown before the share intent is launched.
			displayInterstitial();
			WhatsAppShare(PrepareData.StatList.get(viewPager.getCurrentItem()));
			break;
		default:
			break;
		}
	}

	/**
	 * The CommonUtilities ad takes priority; at most one ad is shown per call, and none if neither
	 * has loaded.
	 */
	public void displayInterstitial() {
		// If Ads are loaded, show Interstitial else show nothing.
		if (CommonUtilities.mInterstitialAd != null
				&& CommonUtilities.mInterstitialAd.isAdLoaded()) {
			CommonUtilities.mInterstitialAd.show();
		} else if (interstitial != null && interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public void WhatsAppShare(String text) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Restricted to one package; if it is missing, `startActivity` throws
		// ActivityNotFoundException, handled below with a toast.
		share.setPackage("com.whatsapp");
		share.putExtra(Intent.EXTRA_TEXT, "\"" + text + "\"");
		try {
			startActivity(share);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(context, "Whatsapp have not been installed.",
					Toast.LENGTH_SHORT).show();
		}
	}

	public void shareStatus(String text) {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, "\"" + text + "\"");
		// The chooser lets the user pick any app that accepts text/plain.
		startActivity(Intent.createChooser(shareIntent, "Share using"));
	}

	/**
	 * Builds one page view per status string; the view itself serves as the page key.
	 */
	private class PagerViewAdapter extends PagerAdapter {
		ArrayList<String> StatusList;

		public PagerViewAdapter(ArrayList<String> statusList) {
			StatusList = statusList;
		}

		public int getCount() {
			return StatusList.size();
		}

		public void destroyItem(ViewGroup viewgroup, int position, Object obj) {
			// Removes the view that `instantiateItem` added for this page.
			viewgroup.removeView((View) obj);
		}

		@SuppressLint("InflateParams")
		public Object instantiateItem(ViewGroup viewgroup, int position) {
			View view = ((LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
					.inflate(R.layout.status_desc_page, null);
			((TextView) view.findViewById(R.id.textStatus))
					.setText(StatusList.get(position));
			viewgroup.addView(view);
			return view;
		}

		public boolean isViewFromObject(View view, Object obj) {
			return view.equals(obj);
		}
	}
}
