/*
 * Shows a settings screen with four text links: feedback email, share, more apps and privacy
 * policy. When the device has an active network connection, it also shows a one-column list of
 * promoted apps. Each row reads three parallel static lists in HomeScreen (image paths, names and
 * store URLs) at the same position, and takes its sizes from AdManager.screenWidth. Setting
 * handles clicks on the four links itself. Each row's holder handles its own click by opening the
 * store URL at that position. On creation the screen also shows AdManager's interstitial if one
 * has loaded.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.d;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.catface.catfacephotoeditor.catfacephotomaker.R;
import com.galtato.ghostcameraradarjoke.ghostinphoto.HomeScreen;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;

public class Setting extends d implements View.OnClickListener {

    DisplayImageOptions displayOptions;
    RecyclerView adsList;
    TextView emailView;
    TextView shareView;
    TextView moreView;
    TextView privacyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.setting);

        d().a().a(true);


        // Every image state (loading, empty URI, failure) shows the app icon. Caching in memory
        // and on disk means a row that binds the same URL again does not fetch it again.
        final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.appicon);
        builder.showImageOnFail(R.drawable.appicon);
        builder.showImageOnLoading(R.drawable.appicon);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);

        displayOptions = builder.build();

        emailView = (TextView) findViewById(R.id.email);
        shareView = (TextView) findViewById(R.id.share);
        moreView = (TextView) findViewById(R.id.more);
        privacyView = (TextView) findViewById(R.id.privacy);

        emailView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        moreView.setOnClickListener(this);
        privacyView.setOnClickListener(this);


        String foldername=getResources().getString(R.string.folder_name);
        TextView infoMsg= (TextView) findViewById(R.id.info);
        // The path is built from a fixed storage root plus the folder_name resource. A folder name
        // of Photos, for example, displays /storage/emulated/0/Photos/.
        infoMsg.setText("/storage/emulated/0/"+foldername+"/");

        setTitle("Setting");

        // The null check covers the case where AdManager never created an interstitial. Checking
        // isLoaded stops show from running before an ad is ready.
        if (AdManager.interstitialAd != null
                && AdManager.interstitialAd.isLoaded()) {
            AdManager.interstitialAd.show();
        }

        // checking for internet connection for ads.
        boolean isNetworkAvailable = false;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();

        // With no active network, or one that is not connected, the flag stays false. The ad list
        // is then never looked up or given an adapter, and adsList stays null.
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected())
            isNetworkAvailable = true;

        if (isNetworkAvailable) {
            adsList = (RecyclerView) findViewById(R.id.recyler_list_ads);
            adsList.setNestedScrollingEnabled(false);
            try {
                // A span count of 1 gives a single column, so the grid lays out like a vertical
                // list.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(
                        this, 1);
                adsList.setHasFixedSize(true);
                adsList.setLayoutManager(gridLayoutManager);
                // setting ads Adapter
                AdAdapter adsAdapter = new AdAdapter(this,
                        HomeScreen.adImageUrls);
                adsList.setAdapter(adsAdapter);


            } catch (Exception err) {
                // Any exception while setting up the list is printed, and the screen stays up
                // without an adapter.
                err.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The home item closes this screen. Every other item goes to the superclass, and its
            // result is returned.
            case android.R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    public final class AdAdapter extends RecyclerView.a<AdAdapter.AdViewHolder> {

        private Context context;
        /**
         * The empty list set here is replaced in the constructor by the caller's list itself.
         */
        ArrayList<String> urls = new ArrayList<String>();

        public AdAdapter(Context context, ArrayList<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public final int a() {

            DebugLog.log("JSON....url lenth = " + urls.size());
            // The entry count is the size of the URL list passed in, which here is
            // HomeScreen.adImageUrls.
            return urls.size();

        }

        @Override
        public final AdViewHolder a(final ViewGroup viewGroup) {
            final View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                    R.layout.listview_item_ads, null);
            return new AdViewHolder(view);
        }

        @Override
        public final void a(final AdViewHolder holder, final int i) {

            holder.appNameView.setText(HomeScreen.adAppNames.get(i));

            // Each entry is a path joined to a shared base. A base B and an entry a.png load the
            // image from B + "a.png".
            String imageurl = HomeScreen.productImageBaseUrl + HomeScreen.adImageUrls.get(i);

            DebugLog.log("JSON..URL....seting ....position = " + i
                    + "::...url..setting. = " + HomeScreen.adImageUrls.get(i));

            ImageLoader.getInstance().displayImage(imageurl, holder.adImage, displayOptions,
                    new SimpleImageLoadingListener() {

                        @Override
                        public void onLoadingStarted(final String imageUri, final View view) {
                            super.onLoadingStarted(imageUri, view);
                            // Starting, completing and failing a load all hide the progress bar.
                            // Only a cancelled load shows it again.
                            holder.loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingComplete(final String imageUri, final View view,
                                                      final Bitmap loadedImage) {
                            super.onLoadingComplete(imageUri, view, loadedImage);
                            holder.loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingFailed(final String imageUri, final View view,
                                                    final FailReason failReason) {
                            super.onLoadingFailed(imageUri, view, failReason);
                            holder.loadingBar.setVisibility(View.GONE);
                        }

                        @Override
                        public void onLoadingCancelled(final String imageUri, final View view) {
                            super.onLoadingCancelled(imageUri, view);
                            holder.loadingBar.setVisibility(View.VISIBLE);
                        }
                    });
        }

        public final class AdViewHolder extends RecyclerView.t implements
                View.OnClickListener {

            ImageView adImage;
            TextView appNameView;
            TextView installView;
            CardView adCard;
            final ProgressBar loadingBar;

            /**
             * The holder listens for clicks on the whole row view, not only on the install label.
             */
            public AdViewHolder(final View view) {
                super(view);
                view.setOnClickListener(this);

                adImage = (ImageView) view.findViewById(R.id.android_listsview_image_ads);
                appNameView = (TextView) view.findViewById(R.id.appname_listview_ads);
                appNameView.setSelected(true);
                installView = (TextView) view.findViewById(R.id.install);
                adCard = (CardView) view.findViewById(R.id.card_view_ads_item_listview);
                loadingBar = (ProgressBar) view.findViewById(R.id.progress_view_adsList);

                // sizes are scaled from a 720px wide reference screen
                FrameLayout.LayoutParams adcardLP = (FrameLayout.LayoutParams) adCard.getLayoutParams();
                // Sizes are multiplied before dividing so integer division does not lose
                // precision. On a 1080 px wide screen the card is 210 high, the image 216 by 195,
                // the install label 270 by 108, and the name 432 wide. If screenWidth is still 0,
                // every size is 0.
                adcardLP.height = (AdManager.screenWidth * 140 / 720);

                LinearLayout.LayoutParams imageLP = (LinearLayout.LayoutParams) adImage.getLayoutParams();
                imageLP.width = AdManager.screenWidth / 5;
                imageLP.height = AdManager.screenWidth * 130 / 720;

                LinearLayout.LayoutParams installLP = (LinearLayout.LayoutParams) installView.getLayoutParams();
                installLP.width = AdManager.screenWidth / 4;
                installLP.height = AdManager.screenWidth / 10;

                LinearLayout.LayoutParams nameLP = (LinearLayout.LayoutParams) appNameView.getLayoutParams();

                nameLP.width = (int) (AdManager.screenWidth / 2.5);

                // Text sizes are set in raw pixels from the same 720 px reference. At 1080 px the
                // name is 45 px and the install label is 42 px.
                appNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdManager.screenWidth * 30 / 720);
                installView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AdManager.screenWidth * 28 / 720);
            }

            @Override
            public final void onClick(final View v) {
                int position = d();
                // The index returned here picks the store link from adAppUrls, the same position
                // used for the row's name and image.
                String appurl = HomeScreen.adAppUrls.get(position);
                Uri uri = Uri.parse(appurl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // NO_HISTORY keeps the opened page out of the back stack, and the document and
                // multiple-task flags open it as a separate task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                        | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                        | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // If no activity accepts the flagged intent, the same URI is retried with no
                    // flags. If that also fails, the exception is only printed.
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appurl)));
                    } catch (ActivityNotFoundException notFound) {
                        notFound.printStackTrace();
                    }

                }
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onClick(View v) {

        // Views are compared by identity with the four fields set in onCreate. A click from any
        // other view does nothing.
        if (v == emailView) {
            Intent emailIntent = new Intent(Intent.ACTION_VIEW);
            // The mailto URI with ACTION_VIEW lets a mail app open a draft addressed to
            // EmailofAuthor, with the subject "<app name> Feedback". This launch and the three
            // below are not wrapped in a try, so an ActivityNotFoundException from any of them
            // propagates.
            Uri data = Uri.parse("mailto:" + getResources().getString(R.string.EmailofAuthor));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " Feedback");
            emailIntent.setData(data);
            startActivity(emailIntent);

        } else if (v == shareView) {
            // The shared text ends with a store link built from this app's package name, so it
            // needs no separate resource.
            String applikeLink = "Hey,I'm using this " + getResources().getString(R.string.app_name) + " app and it is awesome." + "Just Install this app from PlayStore : https://play.google.com/store/apps/details?id=" + getPackageName();
            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_TEXT, applikeLink);
            // The chooser asks the user which app to share through on every click, instead of
            // using a saved default.
            startActivity(Intent.createChooser(intent, "Share via..."));

        } else if (v == moreView) {
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            // The developer page is chosen by the developerName resource added as the id query
            // parameter.
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getResources().getString(R.string.developerName)));
            startActivity(intent);

        } else if (v == privacyView) {

            // The privacy page address comes entirely from the Privacylink string resource.
            Uri uri = Uri.parse(getResources().getString(R.string.Privacylink));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }


    }


}
