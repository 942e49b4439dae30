/*
 * Lists the statuses saved as favourites for the current language, with a delete icon on each row
 * and an empty view when there are none. onCreateView reads the favourites stored under
 * "Status_Favorite_" plus the TinyDB "lang" value, binds them to the adapter, loads a banner and
 * two interstitials, and makes a row tap open FavouriteStatusDescription with that row's position.
 * onResume and checkitems use the tdb that onCreateView creates, so they depend on it having run
 * first. A confirmed delete removes the entry from preferences and from the adapter, then rechecks
 * which view to show.
 */
package com.talvarix.starstatusography;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talvarix.starstatusography.util.BannerAds;
import com.talvarix.starstatusography.util.CommonUtilities;
import com.talvarix.starstatusography.util.SharedPreference;
import com.talvarix.starstatusography.util.Status;
import com.talvarix.starstatusography.util.TinyDB;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class FavouriteStatusList extends Fragment {
    /**
     * Whatever the constructor was given, onCreateView replaces it with getActivity().
     */
    Context context;
    ImageView iLogo;
    TextView iText;
    SharedPreference sharedPreference = new SharedPreference();
    LinearLayout no_status;
    ListView favorite_list;
    /**
     * Created in onCreateView and read for "lang" by onResume, checkitems and the delete dialog.
     */
    TinyDB tdb;
    /**
     * Built only when onCreateView finds at least one favourite; otherwise it stays null.
     */
    ListCategoryAdapter listCategoryAdapter;
    private InterstitialAd interstitial;
    View localView;

    public FavouriteStatusList() {
    }

    /**
     * onCreateView takes the Context from getActivity() again, so a fragment that the framework
     * restores through the no-argument constructor inflates its rows too.
     */
    FavouriteStatusList(Context context) {
        this.context = context;
    }

    @Override
    public void onResume() {
        // Redraws the rows from the adapter's own list, and only while favourites for the current
        // language are stored.
        if (sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")) != null && sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")).size() > 0) {
            listCategoryAdapter.notifyDataSetChanged();
        }
        super.onResume();
        // Clears MainActivity's shared toggles and title on each return here, since a row tap
        // turns the back button on.
        MainActivity.toggleLockMod(false);
        MainActivity.toggleBackButton(false);
        MainActivity.setTitle(getResources().getString(R.string.favorite));
        // Called after the refresh so the list or the empty view matches the favourites stored
        // now.
        checkitems();
    }

    // Shows the list when there are favourites for the current language, otherwise the empty view
    void checkitems() {
        if (sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")) != null && sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")).size() > 0) {
            // INVISIBLE hides the view but keeps its layout space.
            no_status.setVisibility(View.INVISIBLE);
            favorite_list.setVisibility(View.VISIBLE);
        } else {
            favorite_list.setVisibility(View.INVISIBLE);
            no_status.setVisibility(View.VISIBLE);
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        localView = inflater.inflate(R.layout.favourite_status_list, container,
                false);
        context = getActivity();
        iLogo = (ImageView) localView.findViewById(R.id.fav_logo);
        iText = (TextView) localView.findViewById(R.id.no_item_text);
        no_status = (LinearLayout) localView.findViewById(R.id.no_fav_status);
        sharedPreference = new SharedPreference();
        favorite_list = (ListView) localView.findViewById(R.id.stat_listview);
        tdb = new TinyDB(context);
        // For example, a "lang" of "hi" reads the key "Status_Favorite_hi"; with zero entries no
        // adapter is set and the list view stays empty.
        if (sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")) != null && sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")).size() > 0) {
            listCategoryAdapter = new ListCategoryAdapter(sharedPreference.getFavorites(context, "Status_Favorite_" + tdb.getString("lang")));
            favorite_list.setAdapter(listCategoryAdapter);
        }
        // Any exception from ad setup is printed and skipped, so the row click listener below is
        // still attached.
        try {
            LinearLayout layout = (LinearLayout) localView.findViewById(R.id.linear_ads_bottom);

            BannerAds.Fbads(getActivity(), layout);


            // Kept in a static field that FragmentHome also assigns, so whichever screen created
            // its view last owns the instance.
            CommonUtilities.mInterstitialAd = new com.facebook.ads.InterstitialAd(getActivity(), CommonUtilities.fb_inter);
            CommonUtilities.mInterstitialAd.loadAd();
            // Every callback is empty; displayInterstitial checks isAdLoaded instead of relying on
            // onAdLoaded.
            CommonUtilities.mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }


                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });
            // A Google interstitial kept per fragment, used only when the Facebook one has not
            // loaded.
            interstitial = new InterstitialAd(getActivity());
            interstitial.setAdUnitId(CommonUtilities.g_inter);
            final AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitial.loadAd(adRequest);
        } catch (Exception e) {
            System.out.println("Error " + e);
        }

        favorite_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the list position, which indexes the same favourites list; the back-stack
                // entry lets back return here, where onResume refreshes the rows.
                getFragmentManager().beginTransaction().replace(R.id.frame_container, new FavouriteStatusDescription(view.getContext(), position)).addToBackStack("tag").commit();
                MainActivity.toggleBackButton(true);
                displayInterstitial();
            }
        });
        return localView;
    }

    /**
     * Shows at most one ad per call: Facebook if loaded, else Google if loaded, else none.
     */
    public void displayInterstitial() {
        if (CommonUtilities.mInterstitialAd != null && CommonUtilities.mInterstitialAd.isAdLoaded()) {
            CommonUtilities.mInterstitialAd.show();
        } else if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Pops one fragment only when the back stack has entries; otherwise it does nothing.
     */
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
    }

    /**
     * Wraps the favourites list passed in and renders each entry as a status text plus a delete
     * icon.
     */
    private class ListCategoryAdapter extends BaseAdapter {
        ArrayList<Status> statuslist;

        public ListCategoryAdapter(ArrayList<Status> statuslist) {
            this.statuslist = statuslist;
        }

        public int getCount() {
            return this.statuslist.size();
        }

        public Object getItem(final int position) {
            return statuslist.get(position);
        }

        public long getItemId(int position) {
            // Every row reports id 0; the click handler relies on position instead.
            return 0;
        }

        private class ViewHolder {
            TextView textStat;
            ImageView imgDelete;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A recycled row reuses the ViewHolder stored in its tag instead of calling
            // findViewById again.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.fav_list_items, null);
                holder.textStat = (TextView) convertView.findViewById(R.id.txt_stat);
                holder.imgDelete = (ImageView) convertView.findViewById(R.id.fav_img);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.textStat.setText(statuslist.get(position).getStatus());
            // Attached again on every bind so the captured position belongs to the entry now shown
            // in a recycled row.
            holder.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getActivity())
                            .setTitle(R.string.remove)
                            .setMessage(R.string.rm_dialog)
                            .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Preferences and adapter drop the same index in the same
                                    // order to stay aligned; deleting position 2 of 5 removes the
                                    // third entry from both, and the rebind gives the later rows
                                    // their new positions.
                                    sharedPreference.removeFavoriteByPos(context, position, "Status_Favorite_" + tdb.getString("lang"));
                                    listCategoryAdapter.removeItem(position);
                                    // Switches to the empty view once the last favourite is gone.
                                    checkitems();
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.no), null)
                            .show();
                }
            });
            return convertView;
        }

        public void removeItem(int position) {
            statuslist.remove(position);
            notifyDataSetChanged();
        }

    }
}
