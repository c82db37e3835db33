/*
 * Builds a screen that promotes other apps: it sets up the image loader and shared display
 * options, records the screen size, and, when a network is active, sorts the products in
 * Recommanded.products by uid into ShivQuotes.promotedApps and HomeScreen.productList. The
 * promoted list is shuffled, the HomeScreen entries are put in front of it, and its names, icon
 * names and URLs are copied into three parallel lists. Those lists feed a three-column grid
 * adapter and a one-column list adapter. Each row loads its icon from Recommanded.imageBaseUrl
 * plus the icon name, and a tap opens the row's URL with a view intent. With no active network
 * nothing is filled in and only an alert is shown.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.g;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.AdManager;
import com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses.DebugLog;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;

/**
 * Also acts as the click listener for the trending card; row clicks are handled by the view
 * holders, which reach back into this fragment's lists and openUrl.
 */
public final class RecommendedFragment extends g implements
        View.OnClickListener {

    DisplayImageOptions displayOptions;
    CardView trendingCard;
    GridView gridView;
    RecyclerView gridAdsView;
    RecyclerView listAdsView;
    AdManager adHelper = new AdManager();
    int pageIndex = 0;
    JSONArray jsonArray = null;
    int loadCount = 0;
    /**
     * Parallel lists filled in one loop in populateLists, so index i in each refers to the same
     * promoted app; the adapters and holders depend on that shared indexing.
     */
    ArrayList<String> appIconNames = new ArrayList<>();
    ArrayList<String> appNames = new ArrayList<>();
    ArrayList<String> appUrls = new ArrayList<>();
    /**
     * Number of columns in the grid of promoted apps.
     */
    private int spanCount = 3;
    ImageLoader imageLoader;
    /**
     * Static, and replaced with a new empty list every time the view is created.
     */
    public static ArrayList<HashMap<String, String>> productList;
    ImageView headerImage;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.all_products1,
                container, false);
        // The loader is a shared singleton; both adapters later fetch it again with getInstance
        // and use the displayOptions built below.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(a()));
        productList = new ArrayList<>();
        ShivQuotes.promotedApps = new ArrayList<>();
        // The same app icon drawable stands in for an empty URI, a failed load and an image still
        // loading, so a row never shows a blank icon. RGB_565 stores 2 bytes per pixel instead of
        // the 4 of ARGB_8888.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.appicon);
        builder.showImageOnFail(R.drawable.appicon);
        builder.showImageOnLoading(R.drawable.appicon);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
        // Stored in ShivQuotes, but the view holders size themselves from AdManager.screenWidth
        // instead.
        ShivQuotes.screenWidth = b().getDisplayMetrics().widthPixels;
        ShivQuotes.screenHeight = b().getDisplayMetrics().heightPixels;
        gridView = (GridView) rootView.findViewById(R.id.gridview);
        gridAdsView = (RecyclerView) rootView.findViewById(R.id.recyler_grid_ads);
        listAdsView = (RecyclerView) rootView.findViewById(R.id.recyler_list_ads);
        gridAdsView.setNestedScrollingEnabled(false);
        listAdsView.setNestedScrollingEnabled(false);
        headerImage = (ImageView) rootView.findViewById(R.id.image);
        trendingCard = (CardView) rootView.findViewById(R.id.trending);
        trendingCard.setOnClickListener(this);

        // Any non-null active network info counts as online; whether that network is actually
        // connected is not checked.
        ConnectivityManager cm = (ConnectivityManager) a().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null) {
            // Order matters: filterApps clears and refills both lists, the shuffle affects only
            // the promoted entries, and the HomeScreen entries are added afterwards so they stay
            // outside the shuffle.
            filterApps();
            Collections.shuffle(ShivQuotes.promotedApps);
            // Each entry is inserted at index 0, which reverses their order:
            // HomeScreen.productList [A, B] in front of shuffled [X, Y] gives [B, A, X, Y].
            for (int i = 0; i < HomeScreen.productList.size(); i++) {
                ShivQuotes.promotedApps.add(0, HomeScreen.productList.get(i));
            }
            populateLists();
        } else {
            // Offline path: the lists and adapters are never set up, so both RecyclerViews stay
            // empty until the view is created again.
            AlertDialog.Builder alertLog = new AlertDialog.Builder(a());
            alertLog.setMessage("Check Internet Connection...");
            alertLog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            AlertDialog d = alertLog.create();
            d.show();
        }
        return rootView;
    }

    @Override
    public void a(Activity activity) {
        super.a(activity);
    }

    @Override
    public void m() {
        super.m();
    }

    @Override
    public void a(int requestCode, int resultCode, Intent data) {
        super.a(requestCode, resultCode, data);
    }

    // Takes the products with a uid in [200, 300); uids 201, 202 and 303 go to
    // HomeScreen.productList, the rest to ShivQuotes.promotedApps.
    private static void filterApps() {

        // Both lists are emptied first, so a repeated call does not duplicate entries.
        ShivQuotes.promotedApps.clear();
        HomeScreen.productList.clear();
        for (int i = 0; i < Recommanded.products.size(); i++) {
            // Each uid is parsed with Integer.parseInt, which throws NumberFormatException for a
            // missing or non-numeric value, and nothing in this method or its caller catches it.
            // Examples: 200 and 250 go to promotedApps, 201 goes to HomeScreen.productList, and
            // 300 is skipped.
            if (Integer.parseInt(Recommanded.products.get(i).get("uid")) >= 200
                    && Integer.parseInt(Recommanded.products.get(i).get("uid")) < 300
                    || Integer.parseInt(Recommanded.products.get(i).get("uid")) == 303) {
                if (Integer.parseInt(Recommanded.products.get(i).get("uid")) == 201
                        || Integer.parseInt(Recommanded.products.get(i).get("uid")) == 202
                        || Integer.parseInt(Recommanded.products.get(i).get("uid")) == 303) {
                    HomeScreen.productList.add(Recommanded.products.get(i));
                } else {
                    ShivQuotes.promotedApps.add(Recommanded.products.get(i));
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v == trendingCard) {
            openUrl("");
        }
    }

    /*************************************
     * Get Parsed JSON Data
     *************************************/
    private void populateLists() {

        try {
            DebugLog.log("JSON...i =   HomeScreen.add1_100  = " + Recommanded.products);
            // Cleared before filling so the three lists keep the same length and indexing.
            appNames.clear();
            appIconNames.clear();
            appUrls.clear();
            // Reads the keys appname, name and url from each product map; a missing key adds null
            // at that index.
            for (int i = 0; i < ShivQuotes.promotedApps.size(); i++) {
                appNames.add(ShivQuotes.promotedApps.get(i).get("appname"));
                appIconNames.add(ShivQuotes.promotedApps.get(i).get("name"));
                appUrls.add(ShivQuotes.promotedApps.get(i).get("url"));
            }

            // The grid adapter receives the appIconNames list instance itself, so its item count
            // is the icon list's size. Its bind step reads appNames and the click handler reads
            // appUrls, both of which have that same length.
            final GridLayoutManager gridViewLayoutManager = new GridLayoutManager(a(), spanCount);
            gridAdsView.setHasFixedSize(true);
            gridAdsView.setLayoutManager(gridViewLayoutManager);
            GridAdapter gridAdapter = new GridAdapter(a(), appIconNames);
            gridAdsView.setAdapter(gridAdapter);

            // A GridLayoutManager with span 1 lays the rows out as a single-column list.
            final GridLayoutManager ListViewLayoutManager = new GridLayoutManager(a(), 1);
            listAdsView.setHasFixedSize(true);
            listAdsView.setLayoutManager(ListViewLayoutManager);
            ListAdapter listAdapter = new ListAdapter(a(), appIconNames);
            listAdsView.setAdapter(listAdapter);
        } catch (Exception e) {

            // Any exception from reading the lists or setting up the adapters is only printed,
            // which leaves the screen without rows.
            e.printStackTrace();
        }
    }

    /**
     * Uses the fragment's appNames, appIconNames and displayOptions directly; its own items list
     * only decides the count.
     */
    public final class GridAdapter extends RecyclerView.a {
        ArrayList<String> items = new ArrayList<>();
        private Context context;

        public GridAdapter(Context context,
                           ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        /**
         * Inflates each grid cell with no parent; the holder then resizes the cell in code.
         */
        @Override
        public RecyclerView.t a(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.gridview_item_ads, null);
            return new GridAdViewHolder(view);
        }

        /**
         * Sets the name at this position and starts an asynchronous icon load. The URL is
         * Recommanded.imageBaseUrl joined directly to the icon name, with no separator added.
         */
        @Override
        public void a(RecyclerView.t rHolder,
                                     int holderPosition) {
            final GridAdViewHolder holder = (GridAdViewHolder) rHolder;
            holder.appName.setText(appNames
                    .get(holderPosition));

            ImageLoader.getInstance().displayImage(Recommanded.imageBaseUrl
                            + appIconNames
                            .get(holderPosition), holder.icon,
                    displayOptions, new SimpleImageLoadingListener() {
                        // The progress bar is hidden as soon as loading starts, and again on
                        // completion or failure.
                        @Override
                        public void onLoadingStarted(
                                String imageUri,
                                View view) {
                            super.onLoadingStarted(imageUri, view);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri,
                                                    View view,
                                                    FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(
                                String imageUri,
                                View view) {
                            super.onLoadingCancelled(imageUri, view);
                            // A cancelled load is the only case that makes the progress bar
                            // visible.
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }
                    });
        }

        /**
         * Logs and then returns the size of the list passed to the constructor.
         */
        @Override
        public int a() {
            DebugLog.log("JSON....url lenth = " + items.size());
            return items.size();
        }

    }

    /**
     * Every size is scaled from AdManager.screenWidth against a 720-pixel reference width, so the
     * cell keeps its proportions on any screen.
     */
    public final class GridAdViewHolder extends RecyclerView.t implements View.OnClickListener {
        final ProgressBar progressBar;
        ImageView icon;
        TextView appName;
        TextView installButton;
        CardView card;

        public GridAdViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            icon = (ImageView) view.findViewById(R.id.android_gridview_image_ads);
            appName = (TextView) view.findViewById(R.id.appname_gridview_ads);
            card = (CardView) view.findViewById(R.id.card_view_ads_item);
            installButton = (TextView) view.findViewById(R.id.install);
            appName.setSelected(true);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_view_ads);
            // Multiplication comes before the integer division. With a width of 720: card 205 ×
            // 250, icon 120 × 120, name text 20 px, install button 150 × 55 with 24 px text; with
            // 1080 the card is 308 × 375.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
            layoutParams.width = (int) (AdManager.screenWidth / 3.5);
            layoutParams.height = (AdManager.screenWidth * 250 / 720);

            LinearLayout.LayoutParams icons = (LinearLayout.LayoutParams) icon.getLayoutParams();
            icons.width = AdManager.screenWidth / 6;
            icons.height = (AdManager.screenWidth / 6);
            appName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (AdManager.screenWidth * 20) / 720);
            LinearLayout.LayoutParams install = (LinearLayout.LayoutParams) installButton.getLayoutParams();
            install.width = (AdManager.screenWidth * 150) / 720;
            install.height = (AdManager.screenWidth * 55) / 720;
            installButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (AdManager.screenWidth * 24) / 720);
        }

        /**
         * The int from d() indexes appUrls, which lines up with the name and icon bound to this
         * cell.
         */
        @Override
        public void onClick(View view) {
            int position = d();
            openUrl(appUrls.get(position));
        }
    }

    /**
     * Same binding and loading as GridAdapter, but it inflates the list row layout and creates
     * ListAdViewHolder.
     */
    public final class ListAdapter extends RecyclerView.a {
        ArrayList<String> items = new ArrayList<>();
        private Context context;

        public ListAdapter(Context context,
                           ArrayList<String> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public RecyclerView.t a(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.listview_item_ads, null);
            return new ListAdViewHolder(view);
        }

        /**
         * Uses the same name lookup, icon URL and progress-bar rules as the grid binding.
         */
        @Override
        public void a(RecyclerView.t rHolder,
                                     int holderPosition) {
            final ListAdViewHolder holder = (ListAdViewHolder) rHolder;
            holder.appName.setText(appNames
                    .get(holderPosition));

            ImageLoader.getInstance().displayImage(Recommanded.imageBaseUrl
                            + appIconNames
                            .get(holderPosition), holder.icon,
                    displayOptions, new SimpleImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(
                                String imageUri,
                                View view) {
                            super.onLoadingStarted(imageUri, view);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri,
                                                    View view, FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            holder.progressBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(
                                String imageUri,
                                View view) {
                            super.onLoadingCancelled(imageUri, view);
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }
                    });
        }

        @Override
        public int a() {
            DebugLog.log("JSON....url lenth = " + items.size());
            return items.size();
        }

    }

    /**
     * Sized from AdManager.screenWidth against the same 720-pixel reference width as the grid
     * cells, with only the card's height set here.
     */
    public final class ListAdViewHolder extends RecyclerView.t implements View.OnClickListener {
        final ProgressBar progressBar;
        ImageView icon;
        TextView appName;
        TextView installButton;
        CardView card;

        public ListAdViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            icon = (ImageView) view.findViewById(R.id.android_listsview_image_ads);
            appName = (TextView) view.findViewById(R.id.appname_listview_ads);
            appName.setSelected(true);
            installButton = (TextView) view.findViewById(R.id.install);
            card = (CardView) view.findViewById(R.id.card_view_ads_item_listview);
            progressBar = (ProgressBar) view.findViewById(R.id.progress_view_adsList);
            // With a width of 1080: card height 210, icon 216 × 195, install button 270 × 108,
            // name width 432, name text 45 px and install text 42 px.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) card.getLayoutParams();
            layoutParams.height = (AdManager.screenWidth * 140 / 720);

            LinearLayout.LayoutParams icons = (LinearLayout.LayoutParams) icon.getLayoutParams();
            icons.width = AdManager.screenWidth / 5;
            icons.height = ((AdManager.screenWidth * 130) / 720);

            LinearLayout.LayoutParams install = (LinearLayout.LayoutParams) installButton.getLayoutParams();
            install.width = AdManager.screenWidth / 4;
            install.height = AdManager.screenWidth / 10;

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) appName.getLayoutParams();
            params.width = (int) (AdManager.screenWidth / 2.5);
            appName.setTextSize(TypedValue.COMPLEX_UNIT_PX, (AdManager.screenWidth * 30) / 720);
            installButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, (AdManager.screenWidth * 28) / 720);
        }

        /**
         * Same indexing as the grid holder: the int from d() selects the matching entry in
         * appUrls.
         */
        @Override
        public void onClick(View view) {
            int position = d();
            openUrl(appUrls.get(position));
        }
    }

    /**
     * Opens the given URL with a view intent, handing the string to Uri.parse unchecked.
     */
    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the launched activity out of the history stack once the user leaves it,
        // and NEW_DOCUMENT with MULTIPLE_TASK opens it in a new task on each call.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            a(intent);
        } catch (ActivityNotFoundException e) {
            // If a(intent) throws ActivityNotFoundException, it is retried once with a plain view
            // intent without the flags; a second failure is only printed.
            try {
                a(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException notFound) {
                notFound.printStackTrace();
            }

        }
    }

}
