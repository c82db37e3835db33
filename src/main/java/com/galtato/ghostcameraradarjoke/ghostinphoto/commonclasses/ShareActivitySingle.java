/*
 * Shows one saved photo full screen and lets the user send it to Facebook, Instagram, WhatsApp or
 * any app that accepts an image, with each share reading photoPath at tap time. onCreate takes
 * that path from the launching intent and shows an interstitial if one has already loaded. With a
 * network connection it also fills a three-column grid of promoted apps from HomeScreen's static
 * lists, through AdAppAdapter and AdAppViewHolder. onActivityResult with request code 0 copies an
 * edited image over photoPath, so later shares send the edit, and tapping a grid cell opens the
 * URI stored at that position.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.commonclasses;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.a.d;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class ShareActivitySingle extends d {

    ImageView mainImage,facebookButton,whatsappButton,moreButton,instagramButton;
    Toolbar toolbar;
    File photoFile;
    /**
     * Path of the photo on disk; the share buttons read it when tapped, and onActivityResult may
     * overwrite that file or replace the path.
     */
    String photoPath;
    DisplayImageOptions displayOptions;

    /**
     * True only when there is an active network and it reports itself connected; with no active
     * network the result is false.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();

        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView adds content, so these calls
        // come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_single);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);


        // One set of options serves every grid cell: the app icon appears while loading, on
        // failure and for an empty URI, and loaded images are cached in memory and on disk.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.drawable.appicon);
        builder.showImageOnFail(R.drawable.appicon);
        builder.showImageOnLoading(R.drawable.appicon);
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        displayOptions=builder.build();

        // The launching intent must carry the photo path under SELECTED_PHOTO; it is used for the
        // preview here and by every share button.
        photoPath = getIntent().getExtras().getString("SELECTED_PHOTO");
        DebugLog.log("SELECTED_ @ FilePath= "+photoPath+"");

        // interstitial
        AdManager.interstitialShown = 1;
        d().a().a(true);

        // The interstitial is shown only if AdManager has already finished loading one; otherwise
        // the screen opens without waiting for an ad.
        if (AdManager.interstitialAd != null) {

            if (AdManager.interstitialAd.isLoaded()) {

                AdManager.interstitialAd.show();
            }
        }

        // Ad setup work
        if (isNetworkAvailable()) {

            try {

                GridLayoutManager layoutManager = new GridLayoutManager(ShareActivitySingle.this, 3);
                RecyclerView rvProduct = (RecyclerView) findViewById(R.id.recyler_grid_ads);
                rvProduct.setHasFixedSize(true);
                rvProduct.setLayoutManager(layoutManager);
                // The adapter counts HomeScreen.adImageUrls, but binding and clicks also index
                // adAppNames and adAppUrls, so all three lists must share length and order.
                AdAppAdapter adapter = new AdAppAdapter(ShareActivitySingle.this, HomeScreen.adImageUrls);
                rvProduct.setAdapter(adapter);
            } catch (Exception e){
                // Any failure during grid setup is printed, and the rest of the screen still sets
                // up without the grid.
                e.printStackTrace();
            }
        }

        AdManager.bannerShown = 1;

        facebookButton=(ImageView)findViewById(R.id.facebook);
        instagramButton=(ImageView)findViewById(R.id.instagram);
        whatsappButton=(ImageView)findViewById(R.id.whatsapp);
        moreButton=(ImageView)findViewById(R.id.more);

        mainImage= (ImageView)findViewById(R.id.img_share_single);
        photoFile=new File(photoPath);
        mainImage.setImageURI(Uri.parse(photoPath));

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A file URI is built on each tap, so a path that onActivityResult changed is
                // picked up.
                Uri screenshotUri = Uri.fromFile(new File(photoPath));
                final Intent facebookIntent = new Intent(android.content.Intent.ACTION_SEND);
                facebookIntent.setType("image/*");
                facebookIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                facebookIntent.putExtra(Intent.EXTRA_TEXT,  "Made with #"+getResources().getString(R.string.app_name)+" android app");
                // Setting the package limits the send to that one app, and the caption adds the
                // app_name string after a hash sign.
                facebookIntent.setPackage("com.facebook.katana");
                startActivity(Intent.createChooser(facebookIntent,"Share to"));

            }
        });

        instagramButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri screenshotUri = Uri.fromFile(new File(photoPath));

                final Intent instaIntent= new Intent(android.content.Intent.ACTION_SEND);
                instaIntent.setType("image/*");
                instaIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                instaIntent.putExtra(Intent.EXTRA_TEXT, "Made with #"+getResources().getString(R.string.app_name)+" android app");
                instaIntent.setPackage("com.instagram.android");
                startActivity(Intent.createChooser(instaIntent,"Share to"));


            }
        });


        whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri screenshotUri = Uri.fromFile(new File(photoPath));
                String message = "Made with #"+getResources().getString(R.string.app_name)+" android app";
                //Create the intent and set the content and type
                final Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                whatsappIntent.setType("image/*");
                whatsappIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);


                whatsappIntent.putExtra(Intent.EXTRA_TEXT, message);

                whatsappIntent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(whatsappIntent,"Share to"));

            }
        });



        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Uri screenshotUri = Uri.fromFile(new File(photoPath));

                //Create the intent and set the content and type
                final Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                // Unlike the other three buttons, this one sets no package, so any app that
                // handles image sends can be picked, and the caption is just the app name.
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
                intent.putExtra(Intent.EXTRA_TEXT,getResources().getString(R.string.app_name));


                //Create the share dialog and pass your text
                 startActivity(Intent.createChooser(intent, "Share photo"));


            }
        });


    }
    /**
     * Supplies the promoted-app cells. The cell count comes from the list given to the
     * constructor, while each cell's name, image and link are read from HomeScreen's static lists
     * at the same position.
     */
    public final class AdAppAdapter extends RecyclerView.a {
        private Context context;
        ArrayList<String> urls = new ArrayList<>();

        public AdAppAdapter(Context c, ArrayList<String> urls) {
            context = c;
            this.urls = urls;
        }

        @Override
        public int a() {
            DebugLog.log("JSON....url lenth = " + urls.size());
            // This count decides which positions get bound, so every other list indexed by
            // position must have at least this many entries.
            return urls.size();
        }

        @Override
        public RecyclerView.t a(ViewGroup viewGroup) {
            // Every cell inflates the same layout and is wrapped in an AdAppViewHolder, which the
            // binding method below casts back to.
            View view = LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.gridview_item_ads_forhomr, null);
            return new AdAppViewHolder(view);

        }

        @Override
        public void a(RecyclerView.t viewHolder, final int i) {
            // The cast relies on every holder coming from the inflate method above.
            final AdAppViewHolder holder = (AdAppViewHolder) viewHolder;

            try {
                // The spinner shows when a cell is bound and hides once loading starts, completes
                // or fails; a cancelled load shows it again.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.appName.setText(HomeScreen.adAppNames.get(i));
                DebugLog.log("JSON..URL....seting ....position = "+i+"::...url... = "+HomeScreen.adImageUrls.get(i));
                // The image address is the base string followed directly by the entry, with no
                // separator added, so the base must end with any slash the address needs.
                ImageLoader.getInstance().displayImage(HomeScreen.productImageBaseUrl + HomeScreen.adImageUrls.get(i), holder.thumbnail, displayOptions, new SimpleImageLoadingListener() {

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        super.onLoadingStarted(imageUri, view);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        super.onLoadingComplete(imageUri, view, loadedImage);
                        holder.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        super.onLoadingCancelled(imageUri, view);
                        holder.progressBar.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        super.onLoadingFailed(imageUri, view, failReason);
                        holder.progressBar.setVisibility(View.GONE);
                    }
                });


            } catch (Exception e) {
                // An index past the end of adAppNames or adImageUrls ends up here, leaving that
                // cell with only its spinner showing.
                e.printStackTrace();
            }




        }
    }

    /**
     * Holds one grid cell's views, sizes its thumbnail from the screen width and opens the cell's
     * link when the whole cell is tapped.
     */
    public final class AdAppViewHolder extends RecyclerView.t implements View.OnClickListener{

        ImageView thumbnail;
        TextView appName;
        final ProgressBar progressBar;

        public AdAppViewHolder(View inflate) {
            super(inflate);
            inflate.setOnClickListener(this);
            thumbnail = (ImageView) inflate.findViewById(R.id.android_gridview_image_ads);
            appName = (TextView) inflate.findViewById(R.id.appname_gridview_ads);
            // A TextView runs a marquee only while selected, so this lets a long name scroll if
            // the layout enables marquee.
            appName.setSelected(true);
            progressBar = (ProgressBar) inflate.findViewById(R.id.progress_view_ads);
            // The cast requires the thumbnail's parent in the cell layout to be a LinearLayout.
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) thumbnail.getLayoutParams();

            // The thumbnail is a square one sixth of the screen width, so 1080 pixels gives 180 by
            // 180; if screenWidth is still 0, the thumbnail gets zero size.
            param.width = AdManager.screenWidth / 6;
            param.height = AdManager.screenWidth / 6;

        }

        @Override
        public final void onClick(View v) {
            int position = d();

            // The value from d() indexes adAppUrls, and each entry is parsed as a URI and opened
            // with ACTION_VIEW, so it must be a URI some installed app can view.
            String packagename = HomeScreen.adAppUrls.get(position);
            DebugLog.log("package... = "+packagename);
            Uri uri = Uri.parse(packagename);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // These flags open the target as a separate document task that is not kept in the
            // history stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET | Intent.FLAG_ACTIVITY_NO_HISTORY);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException anf) {
                // If nothing accepts the flagged intent, a plain ACTION_VIEW intent for the same
                // URI is tried; if that also fails, the error is only printed.
                try {
                    startActivity(
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(packagename)));
                } catch (ActivityNotFoundException notFound) {
                    notFound.printStackTrace();
                }
            }

        }
    }
    @Override

    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 0 with RESULT_OK is handled, and the result must carry the edited
        // image's location as a string extra named ImageUri.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (resultCode == RESULT_OK) {


                    Uri imageUri = Uri.parse(data.getStringExtra("ImageUri"));
                    // Clearing the drawable first makes the view load again even when the new URI
                    // equals the one it last showed.
                    mainImage.setImageDrawable(null);

                    mainImage.setImageURI(imageUri);



                    // getPath keeps only the path part of the URI, so the copy below works for a
                    // file URI that points at a local file.
                    String path = imageUri.getPath();

                    BufferedInputStream in = null;
                    BufferedOutputStream out = null;

                    try {
                        in = new BufferedInputStream(new FileInputStream(path));
                        // Passing false truncates the file at photoPath, so the edit fully
                        // replaces the original and later shares send it.
                        out = new BufferedOutputStream(new FileOutputStream(photoPath, false));

                        // Bytes are copied in chunks of up to 1024 until read returns -1; for
                        // instance, a 2500-byte file may go over as 1024, 1024 and 452 bytes.
                        byte[] buf = new byte[1024];

                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }

                    } catch (IOException e) {
                        // the edit shown is the one shared
                        photoPath = path;
                    } finally {
                        // Both streams are closed whichever step failed; a null means that stream
                        // was never opened, and errors while closing are ignored.
                        try {
                            if (in != null) {
                                in.close();
                            }
                            if (out != null) {
                                out.close();
                            }
                        } catch (IOException e) {

                        }
                    }




                }

            }


        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item closes this screen, and the event is still passed on to the
        // superclass.
        if(item.getItemId()==android.R.id.home)
            finish();

        return super.onOptionsItemSelected(item);
    }

}
