/*
 * Shows the home list of status categories in the language stored under TinyDB "lang".
 * onCreateView picks one of eight string arrays by language code, binds it to the adapter and
 * loads a banner and two interstitials. A category tap stores its position in the GlobalData
 * application object, sets that category as the title, replaces the frame with StatusList on the
 * back stack and tries to show an interstitial. onResume puts back the home title and MainActivity
 * toggles each time this screen returns.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talvarix.starstatusography.util.BannerAds;
import com.talvarix.starstatusography.util.CommonUtilities;
import com.talvarix.starstatusography.util.GlobalData;
import com.talvarix.starstatusography.util.TinyDB;

import java.util.ArrayList;
import java.util.Arrays;

public class FragmentHome extends Fragment {
    View localView;
    ListView listCategory;
    /**
     * Filled in onCreateView from the string array that matches the language code.
     */
    ArrayList<String> categoryArray;
    ListCategoryAdapter listCategoryAdapter;
    Context context;
    TinyDB tdb;
    private InterstitialAd interstitial;

    /**
     * getActivity() returns null while the fragment is not yet attached, so this constructor
     * leaves context null; onCreateView takes it again before the rows are inflated.
     */
    public FragmentHome() {
        context = getActivity();
    }

    /**
     * This context is used only until onCreateView replaces it with getActivity().
     */
    @SuppressLint("ValidFragment")
    public FragmentHome(Context context) {
        this.context = context;
    }

    public void onResume() {
        super.onResume();
        // Resets the title because a category tap set it to the category's name.
        MainActivity.setTitle(getResources().getString(R.string.whatsapp));
        MainActivity.toggleLockMod(false);
        MainActivity.toggleBackButton(false);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        localView = inflater.inflate(R.layout.fragment_home, container,
                false);

        listCategory = (ListView) localView.findViewById(R.id.listCategory);

        context = getActivity();
        tdb = new TinyDB(getActivity());

        // Codes are compared in order; for example, "gu" loads Main_Category_Gujarati, and each
        // code maps to exactly one array.
        if (tdb.getString("lang").equals("en")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category)));
        } else if (tdb.getString("lang").equals("hi")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Hindi)));
        } else if (tdb.getString("lang").equals("gu")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Gujarati)));
        } else if (tdb.getString("lang").equals("ban")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Bangla)));
        } else if (tdb.getString("lang").equals("mar")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Marathi)));
        } else if (tdb.getString("lang").equals("tel")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Telugu)));
        } else if (tdb.getString("lang").equals("pun")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Punjabi)));
        } else if (tdb.getString("lang").equals("kan")) {
            categoryArray = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.Main_Category_Kannada)));
        }

        listCategoryAdapter = new ListCategoryAdapter();
        listCategory.setAdapter(listCategoryAdapter);

        // The cast requires the application object to be a GlobalData; the tapped index travels
        // through it rather than through the StatusList constructor.
        final GlobalData globalVariable = (GlobalData) getActivity().getApplicationContext();

        try {
            LinearLayout layout = (LinearLayout) localView.findViewById(R.id.linear_ads_bottom);

            BannerAds.Fbads(getActivity(), layout);


            // Replaces the static Facebook interstitial shared with FavouriteStatusList, so the
            // last screen created holds it.
            CommonUtilities.mInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), CommonUtilities.fb_inter);
            CommonUtilities.mInterstitialAd.loadAd();

            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(CommonUtilities.g_inter);
            final AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            System.out.println("Error " + e);
        }

        listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, final int position, long id) {
                // Stores the index before the transaction commits, so it is already set when
                // StatusList takes this screen's place.
                globalVariable.setPosition(position);
                MainActivity.setTitle(categoryArray.get(position));
                getFragmentManager().beginTransaction().replace(R.id.frame_container, new StatusList(view.getContext())).addToBackStack("tag").commit();
                MainActivity.toggleBackButton(true);
                displayInterstitial();
            }

        });
        return localView;
    }

    /**
     * Facebook first if loaded, otherwise Google if loaded, otherwise nothing is shown.
     */
    public void displayInterstitial() {
        if (CommonUtilities.mInterstitialAd != null && CommonUtilities.mInterstitialAd.isAdLoaded()) {
            CommonUtilities.mInterstitialAd.show();
        } else if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Caches the row's TextView in the view tag so recycled rows skip findViewById.
     */
    class ViewHolder {
        TextView textCategoryName;
    }

    private class ListCategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return categoryArray.size();
        }

        @Override
        public Object getItem(int position) {
            return categoryArray.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids equal positions, so the id passed to the click handler matches the index.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Inflates with the Context that onCreateView took from the activity.
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.list_item, null);
                holder = new ViewHolder();
                holder.textCategoryName = (TextView) convertView.findViewById(R.id.textCategoryName);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Sets the text on both fresh and recycled rows, so a reused view never shows its old
            // category.
            holder.textCategoryName.setText(categoryArray.get(position));
            return convertView;
        }
    }

}
