/*
 * Lists every status text for the chosen language and opens the tapped one in a StatusDescription.
 * `onCreateView` fills the static `PrepareData.StatList` according to the "lang" code in TinyDB
 * and binds it to a ListView through a ViewHolder adapter. A tap replaces `frame_container` with a
 * StatusDescription at that index, adds the change to the back stack and turns on the back button
 * in MainActivity.
 */
package com.talvarix.starstatusography;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.talvarix.starstatusography.util.BannerAds;
import com.talvarix.starstatusography.util.PrepareData;
import com.talvarix.starstatusography.util.TinyDB;

import java.util.ArrayList;

/**
 * Suppressed because a constructor takes arguments.
 */
@SuppressLint("ValidFragment")
public class StatusList extends Fragment {

	ListCategoryAdapter listCategoryAdapter;
	ListView StatusList;
	Context context;
	TinyDB tdb ;
	View localView;
	private InterstitialAd interstitial;
	public StatusList() {
	}

	public StatusList(Context context) {
		this.context = context;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, including the return from a StatusDescription through the back
		// stack.
		MainActivity.toggleLockMod(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		 localView = inflater.inflate(R.layout.status_list,
				container, false);
		 context = getActivity();
		 tdb = new TinyDB(context);

		 // Eight codes are handled; for any other code no Prepare call is made and `StatList`
		 // keeps its previous contents.
		 if(tdb.getString("lang").equals("en"))
				PrepareData.PrepareEnglishQuotes(context);
		 else if(tdb.getString("lang").equals("hi"))
				PrepareData.PrepareHindiQuotes(context);
		 else if(tdb.getString("lang").equals("gu"))
				PrepareData.PrepareGujaratiQuotes(context);
		 else if(tdb.getString("lang").equals("ban"))
				PrepareData.PrepareBanglaQuotes(context);
		 else if(tdb.getString("lang").equals("mar"))
				PrepareData.PrepareMarathiQuotes(context);
		 else if(tdb.getString("lang").equals("tel"))
				PrepareData.PrepareTeluguQuotes(context);
		 else if(tdb.getString("lang").equals("pun"))
				PrepareData.PreparePunjabiQuotes(context);
		 else if(tdb.getString("lang").equals("kan"))
				PrepareData.PrepareKannadaQuotes(context);
		 
		StatusList = (ListView) localView.findViewById(R.id.status_listview);

		// A failure to attach the banner is logged and does not stop the list from loading.
		try {
			LinearLayout linear_ads_bottom = (LinearLayout) localView
					.findViewById(R.id.linear_ads_bottom);
			BannerAds.Fbads(getActivity(), linear_ads_bottom);
			
		} catch (Exception e) {
			System.out.println("Error " + e);
		}

		// The adapter reads the static list itself, so the tapped position is also an index into
		// `StatList`.
		listCategoryAdapter = new ListCategoryAdapter(context, PrepareData.StatList);
		StatusList.setAdapter(listCategoryAdapter);

		StatusList
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> parent,
							View view,
							int position, long id) {
					 // `addToBackStack` lets Back return to this list.
					 getFragmentManager()
							.beginTransaction()
							.replace(
									R.id.frame_container,
									new StatusDescription(view
											.getContext(), position))
							.addToBackStack("tag").commit();

						MainActivity.toggleBackButton(true);

					}
				});
		return localView;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	/**
	 * Caches a row's TextView so recycled rows skip `findViewById`.
	 */
	public class ViewHolder {
		TextView statTxt;
	}

	private class ListCategoryAdapter extends BaseAdapter {
		ArrayList<String> statlist;
		Context context;

		public ListCategoryAdapter(Context context1, ArrayList<String> arraylist) {
			statlist = arraylist;
			context = context1;
		}

		public int getCount() {
			return statlist.size();
		}

		public Object getItem(int position) {
			return statlist.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder viewHolder;
			// A row is inflated and gets a holder only when no recycled view is supplied; a reused
			// row takes its holder from the tag, and only the text is rebound.
			if (view == null) {
				view = ((LayoutInflater) context
						.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
						.inflate(R.layout.status_raw, null);
				viewHolder = new ViewHolder();
				viewHolder.statTxt = (TextView) view
						.findViewById(R.id.statText);
				view.setTag(viewHolder);

			} else {
				viewHolder = (ViewHolder) view.getTag();

			}
			viewHolder.statTxt.setText(statlist.get(position));
			return view;

		}
	}

}
