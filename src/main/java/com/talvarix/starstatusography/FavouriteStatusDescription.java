/*
 * Shows the saved favourite statuses one per page in a ViewPager, opening at the index given to
 * the constructor. The list is read through SharedPreference under a key of "Status_Favorite_"
 * plus the "lang" value from TinyDB. That list is shared by the adapter and every button handler,
 * each of which indexes it by the pager's current item. The buttons copy, share, move to the
 * previous or next page, and remove the current favourite; removing the last one leaves the screen
 * via back press. A banner ad is also loaded into the bottom layout.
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

import com.google.android.gms.ads.InterstitialAd;
import com.talvarix.starstatusography.util.BannerAds;
import com.talvarix.starstatusography.util.SharedPreference;
import com.talvarix.starstatusography.util.Status;
import com.talvarix.starstatusography.util.TinyDB;

import java.util.ArrayList;

/**
 * The suppression covers the constructor with arguments. A fragment rebuilt through the empty
 * constructor keeps index at 0 and context unset until onCreateView.
 */
@SuppressLint("ValidFragment")
public class FavouriteStatusDescription extends Fragment implements View.OnClickListener {
    Context context;
    PagerViewAdapter pagerViewAdapter;
    View localView;
    ViewPager viewPager;
    private InterstitialAd interstitial;
    ImageView imgShare, imgPrev, imgNext, imgCopy, imgFav, imgWhats;
    RelativeLayout rlads;
    ArrayList<Status> statusList;
    TextView textTotalStatus;
    SharedPreference sharedPreference = new SharedPreference();
    int index;
    TinyDB tdb;

    public void onResume() {
        super.onResume();

        MainActivity.toggleLockMod(true);
    }

    public FavouriteStatusDescription() {
    }

    public FavouriteStatusDescription(Context context, int position) {
        this.context = context;
        this.index = position;
        this.tdb = new TinyDB(context);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        localView = layoutInflater.inflate(R.layout.status_desc, viewGroup, false);
        // context and tdb are rebuilt here from the host activity, so they are set even when the
        // empty constructor was used.
        context = getActivity();
        tdb = new TinyDB(context);
        imgShare = (ImageView) localView.findViewById(R.id.imgShare);
        textTotalStatus = (TextView) localView.findViewById(R.id.QuotesNo);
        imgPrev = (ImageView) localView.findViewById(R.id.imgPrev);
        imgNext = (ImageView) localView.findViewById(R.id.imgNext);
        imgCopy = (ImageView) localView.findViewById(R.id.imgCopy);
        imgFav = (ImageView) localView.findViewById(R.id.imgFavourite);
        imgWhats = (ImageView) localView.findViewById(R.id.imgWhats);
        viewPager = (ViewPager) localView.findViewById(R.id.viewPager);

        imgFav.setImageResource(R.drawable.ic_fav1);
        // The adapter is created only when the stored list is non-empty; otherwise
        // pagerViewAdapter stays null.
        if (sharedPreference.getFavorites(context,  "Status_Favorite_" + tdb.getString("lang"))!= null && sharedPreference.getFavorites(context,  "Status_Favorite_" + tdb.getString("lang")).size() > 0) {
            statusList = sharedPreference.getFavorites(context,  "Status_Favorite_" + tdb.getString("lang"));
            pagerViewAdapter = new PagerViewAdapter();

        }

        viewPager.setAdapter(pagerViewAdapter);
        viewPager.setCurrentItem(this.index);
        // The counter is 1-based. Example: index 2 with five favourites shows "3 / 5".
        textTotalStatus.setText((this.index + 1) + " / " + viewPager.getAdapter().getCount());


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                // The counter and arrows update during scrolling from the leftmost visible page,
                // not only when a page settles. The previous arrow is hidden on the first page and
                // the next arrow on the last.
                if (viewPager.getAdapter().getCount() > 0) {
                    textTotalStatus.setText((1 + position) + " / " + viewPager.getAdapter().getCount());
                }


                if (position == 0) {
                    imgPrev.setVisibility(View.INVISIBLE);
                } else {
                    imgPrev.setVisibility(View.VISIBLE);
                }

                if (position + 1 == viewPager.getAdapter().getCount()) {
                    imgNext.setVisibility(View.INVISIBLE);
                } else {
                    imgNext.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        imgShare.setOnClickListener(this);
        imgCopy.setOnClickListener(this);
        imgNext.setOnClickListener(this);
        imgPrev.setOnClickListener(this);
        imgWhats.setOnClickListener(this);

        imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored list and statusList are removed at the same position, which relies on
                // statusList keeping the order it was read in.
                sharedPreference.removeFavoriteByPos(context, viewPager.getCurrentItem(), "Status_Favorite_" + tdb.getString("lang"));
                statusList.remove(viewPager.getCurrentItem());
                pagerViewAdapter.notifyDataSetChanged();


                int index = viewPager.getCurrentItem();
                // PagerViewAdapter does not override getItemPosition, so notifyDataSetChanged
                // alone keeps the old page views. Resetting the adapter rebuilds them, and
                // ViewPager clamps the restored index when the last page was removed.
                viewPager.setAdapter(pagerViewAdapter);
                viewPager.setCurrentItem(index);

                if(viewPager.getAdapter().getCount()<=0){
                    getActivity().onBackPressed();
                }



                Toast.makeText(context, "Removed from favourite list.", Toast.LENGTH_SHORT).show();
            }
        });


        try {
            // Any exception from loading the ad is printed and the fragment is still shown.
            LinearLayout mAdView = (LinearLayout) localView.findViewById(R.id.linear_ads_bottom);
            BannerAds.Fbads(getActivity(), mAdView);
        }catch (Exception e){

            System.out.println("Error " + e);
        }





        return localView;


    }


    int getItem(int i) {
        // Returns the current page shifted by i; callers pass +1 or -1.
        return viewPager.getCurrentItem() + i;
    }

    public void onClick(View view) {

        if(view==imgCopy){
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is wrapped in double quotes, the same as in both share paths.
            ClipData clip = ClipData.newPlainText("cpy", "\"" + statusList.get(viewPager.getCurrentItem()).StatusText + "\"");
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "Text Copied to clipboard.", Toast.LENGTH_SHORT).show();
        }

        if (view == imgNext) {
            int position = getItem(1);
            // ViewPager clamps an index past the last page to the last page.
            if (position <= viewPager.getAdapter().getCount()) {
                viewPager.setCurrentItem(position, true);
            }
        }

        if (view == imgPrev) {
            int position = getItem(-1);
            if (position >= 0) {
                viewPager.setCurrentItem(position, true);
            }

        }

        if (view == imgShare) {
            shareStatus(statusList.get(viewPager.getCurrentItem()).StatusText);
        }

        if (view == imgWhats) {
            WhatsAppShare(statusList.get(viewPager.getCurrentItem()).StatusText);
        }

    }

    public void WhatsAppShare(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // Restricting the intent to one package means that, if the app is not installed,
        // startActivity throws ActivityNotFoundException, which the handler below turns into a
        // toast.
        intent.setPackage("com.whatsapp");
        intent.putExtra(Intent.EXTRA_TEXT, "\"" + text + "\"");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(context, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }

    public void shareStatus(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "\"" + text + "\"");
        // The chooser lets the user pick any app that handles plain-text sends.
        startActivity(Intent.createChooser(intent, "Share using"));
    }

    private class PagerViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return statusList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup viewGroup, int position) {
            // The page is inflated without a parent, added to the container, and returned as its
            // own key, which is why isViewFromObject compares by equality.
            View view = ((LayoutInflater) FavouriteStatusDescription.this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.status_desc_page, null);
            TextView textView = (TextView) view.findViewById(R.id.textStatus);
            textView.setText(statusList.get(position).StatusText);
            viewGroup.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object obj) {
            viewGroup.removeView((View) obj);
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view.equals(obj);
        }
    }
}
