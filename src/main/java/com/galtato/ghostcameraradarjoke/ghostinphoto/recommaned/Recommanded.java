/*
 * Shows a full-screen screen that fetches a product list from a remote JSON endpoint and fills a
 * tabbed pager with a single recommended-apps fragment. When the screen starts, the fetch begins
 * only if a network is active, and a progress dialog covers the screen until the pager is built.
 * Parsed entries go into the shared static products list. Entries that point at this app, or at a
 * package already installed, are left out, and the rest are shuffled. Unless an ad screen was just
 * opened, pressing back shows an exit dialog with a two-column grid of ads, and that grid reads
 * its index-aligned lists from HomeScreen.
 */
package com.galtato.ghostcameraradarjoke.ghostinphoto.recommaned;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.g;
import android.support.v4.app.l;
import android.support.v4.app.o;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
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
import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Recommanded extends android.support.v7.a.d
{

	
	/**
	 * Uses the app icon for empty URIs, failed loads and the loading state, and caches in memory
	 * and on disk; the ad grid's binding also reads it.
	 */
	DisplayImageOptions displayOptions;
	ImageLoader imageLoader;

	private Toolbar toolbar;

	TabLayout tabLayout;
	ViewPager viewPager;
	GridView gridView;
	
	/**
	 * Static, so it is replaced each time the screen is created; its callback returns false, so
	 * nothing here acts on a message.
	 */
	static public Handler messageHandler;
	
	public static String imageBaseUrl = "http://promo.example/topnewmarketing/image/";
	public static String productsUrl = "http://promo.example/topnewmarketing/get_all_products.php";
	
	
	
	JSONArray productArray=null;
	ProgressDialog progressDialog;
	/**
	 * Public static and rebuilt empty in onCreate, so readers see only what the latest fetch
	 * added.
	 */
	public static ArrayList<HashMap<String, String>> products;
	
	public static ArrayList<HashMap<String, String>> adItems;
	JSONParser jsonParser=new JSONParser();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The no-title feature must be requested before any content is set on the window, so these
		// calls come ahead of setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	            WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
	    super.onCreate(savedInstanceState);
		setContentView(R.layout.recommanded);
		
		
		// The shared loader is initialised here with defaults on every create, before any grid row
		// asks it for an image.
		imageLoader = ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		
		DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
		builder.showImageForEmptyUri(R.drawable.appicon);
		builder.showImageOnFail(R.drawable.appicon);
		builder.showImageOnLoading(R.drawable.appicon);
		builder.cacheInMemory(true);
		builder.cacheOnDisk(true);
		displayOptions = builder.build();
		
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		d().a().a(true);
		d().a().d();
		
		adItems=new ArrayList<HashMap<String,String>>();
		
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		gridView=(GridView)findViewById(R.id.gridview);
		tabLayout = (TabLayout) findViewById(R.id.tabs);
		
		products= new ArrayList<HashMap<String, String>>();
		
		// A null active network skips the fetch entirely, so the pager never gets an adapter and
		// stays empty.
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isNetworkAvailable = connMgr.getActiveNetworkInfo() != null;
				
		if (isNetworkAvailable)
		{
			new LoadProductsTask().execute();

		}
				messageHandler = new Handler(new Handler.Callback()
				{

					@Override
					public boolean handleMessage(Message msg)
					{
						return false;
					}

				});

		

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
		
		// The toolbar's home arrow just closes the screen instead of going back through
		// onBackPressed.
		case android.R.id.home:
			finish();
			return true;

		
		default:
			break;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed()
	{
		DebugLog.log("back......Appdata.pressedRecomanded="+ AdManager.moreAppsPressed);
		// When the flag is set, it is cleared and back behaves normally; otherwise the exit dialog
		// is shown and back does not close the screen by itself.
		if (AdManager.moreAppsPressed)
		{
			
			AdManager.moreAppsPressed=false;
			super.onBackPressed();
			
		} else
		{
			finishDialog();
		}
	}
	
	
	
/**
 * Builds and shows the exit dialog, whose grid is driven by HomeScreen.adImageUrls.
 */
void finishDialog()
{
	final Dialog alertDialog = new Dialog(this);
	alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	// Not cancelable, so only the exit or cancel button can close it.
	alertDialog.setCancelable(false);
	alertDialog.setContentView(R.layout.alertdialog);
	
	RecyclerView mRecyclerView=(RecyclerView)alertDialog.findViewById(R.id.recyler_grid_dialog);
	mRecyclerView.setNestedScrollingEnabled(false);
	
	// The ads are laid out in two columns.
	GridLayoutManager gridLayoutManager = new GridLayoutManager(this,2);
	
	mRecyclerView.setHasFixedSize(true);
	mRecyclerView.setLayoutManager(gridLayoutManager);
	AdGridAdapter mHomeAdapter=new AdGridAdapter(this, HomeScreen.adImageUrls);
	mRecyclerView.setAdapter(mHomeAdapter);
	
	Button exit =(Button)alertDialog.findViewById(R.id.exit);
	
	
	final Button cancel =(Button)alertDialog.findViewById(R.id.cancel);

	exit.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v)
		{

			
			alertDialog.dismiss();
			// The dialog is always dismissed, but the message with what=111 is sent and the screen
			// finished only when HomeScreen's handler exists; otherwise the screen stays open.
			if(HomeScreen.uiHandler!=null)
			{
				Message msgforback=new Message();
				msgforback.what=111;
				HomeScreen.uiHandler.sendMessage(msgforback);
				finish();	
			}
		}
	});
	
	cancel.setOnClickListener(new View.OnClickListener()
	{
		
		@Override
		public void onClick(View v)
		{
			// Cancel closes both the dialog and the screen, without notifying HomeScreen.
			alertDialog.dismiss();
			finish();
		}
	});
	

	alertDialog.show();
}
	
	
	@Override
	protected void onResume()
	{
		super.onResume();

	}
	
	/**
	 * getPackageInfo throws NameNotFoundException for a package that is not installed, which turns
	 * into false here.
	 */
	private boolean isPackageInstalled(String packagename) {
		  PackageManager pm = getPackageManager();
		  boolean installed = false;
	   try {
	    pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	    installed = true;
	   } catch (PackageManager.NameNotFoundException e) {
	    installed = false;
	   }
	   return installed;
	  }
	
	/**
	 * onPreExecute runs on the UI thread and shows the dialog before the background work, and
	 * onPostExecute removes it once loadProducts has returned.
	 */
	final class LoadProductsTask extends AsyncTask<Object, Object, Object>
	{
		@Override
		protected final void onPreExecute()
		{
			  super.onPreExecute();
			  progressDialog = new ProgressDialog(Recommanded.this);
			  progressDialog.setMessage("Loading Images. Please wait...");
			  progressDialog.setIndeterminate(false);
			  progressDialog.setCancelable(false);
			  progressDialog.show();		
		}

		@Override
		protected final Object doInBackground(Object[] params)
		{
             
			return loadProducts();
		}

		@Override
		protected final void onPostExecute(Object arg0)
		{
			runOnUiThread(new Runnable()
			{
				
				@Override
				public void run()
				{
					
					// Builds a pager with exactly one fragment titled "  Home  " and then links
					// the tabs to it, so one tab appears.
					progressDialog.dismiss();
					PagerAdapter adapter = new PagerAdapter(c());
					g fragment = new RecommendedFragment();
					
					adapter.fragments.add(fragment);
					adapter.titles.add("  Home  ");
					
					viewPager.setAdapter(adapter);
					
					tabLayout.setupWithViewPager(viewPager);
				
				}
			});
		}
		  /**
		   * Always returns null, so the task's only result is what this adds to products; the
		   * request is sent with no parameters.
		   */
		  private String loadProducts() 
		   {
		      ArrayList<NameValuePair> params = new ArrayList<NameValuePair>();
		     
		      JSONObject json = JSONParser.makeHttpRequest(productsUrl, "GET", params);
		      
		      System.out.println("All Products: "+json.toString());
		     
		      try {
		        int success = json.getInt("success");
		        // Any other success value leaves products empty and unshuffled.
		        if (success == 1) 
		        {
		            productArray = json.getJSONArray("products");
		            for (int i = 0; i < productArray.length(); i++) 
		            {
						JSONObject jsonobject = productArray.getJSONObject(i);

						// Entries whose url contains this app's package name are skipped, so the
						// app never recommends itself.
						if (jsonobject.getString("url").contains(getPackageName()))
						{

						} else
						{
							final String uid = jsonobject.getString("uid");
							final String name = jsonobject.getString("name");
							final String appname = jsonobject.getString("appname");
							final String url = jsonobject.getString("url");
							HashMap<String, String> map = new HashMap<String, String>();
							
							if (jsonobject.getString("url").contains(getPackageName()))
							{

							} else
							{
								// The package name is the text after the first '=' up to the first
								// '&', e.g. "x?id=com.foo.bar&hl=en" splits into "x?id",
								// "com.foo.bar&hl" and "en", which gives "com.foo.bar".
								String parts[] = jsonobject.getString("url").split("=");
								String packagename = parts[1].split("&")[0];
								
								boolean check = isPackageInstalled(packagename);

								
								// Apps already on the device are dropped, so only uninstalled ones
								// reach products.
								if (check)
								{
									
									
								} else
								{

									map.put("uid", uid);
									map.put("name", name);
									map.put("appname", appname);
									map.put("url", url);
									products.add(map);

								}
							}
							
							}
		              
		            }
		            System.out.println("lllllllll>>.."+products.size());
		            // Shuffling gives a random order on each load.
		            Collections.shuffle(products);
		           
		        }
		      } 
		      catch (JSONException e) 
		      {
		        // A parse error keeps the entries added so far but skips the shuffle.
		        e.printStackTrace();
		      }
		      return null;
		    }
		
	}
	
	
	
	/**
	 * The fragments and titles lists are filled in pairs, so index i in titles labels fragment i;
	 * the shown methods return an entry from each list by index and the fragment count.
	 */
	final class PagerAdapter extends o
	{

		final List<g> fragments = new ArrayList<g>();
		final List<String> titles = new ArrayList<String>();

		public PagerAdapter(l fm)
		{
			super(fm);
		}

		@Override
		public final g a(int position)
		{
			return fragments.get(position);
		}

		@Override
		public final int b()
		{
			return fragments.size();
		}

		@Override
		public final CharSequence b(int pos)
		{
			return titles.get(pos);
		}
	}
      

	
	/**
	 * Row count comes from the list passed in, while binding and clicks read
	 * HomeScreen.adAppNames, adImageUrls and adAppUrls at the same index, so all four lists must
	 * stay the same length and order.
	 */
	public final class AdGridAdapter extends RecyclerView.a
	{
		ArrayList<String> urls=new ArrayList<String>();
		private Context context;

		public AdGridAdapter(Context context,ArrayList<String> urls)
		{
			super();
			this.context = context;
			this.urls=urls;
		
		}
		@Override
		public int a()
		{
			DebugLog.log("JSON....url lenth = "+urls.size());
			
			return urls.size();
		}

		@Override
		public RecyclerView.t a(ViewGroup parent)
		{
			
			View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_item_ads_forhomr, null);
			AdViewHolder adViewHolder= new AdViewHolder(layout);

			return adViewHolder;
		}

		@Override
		public final void a(RecyclerView.t viewHolder, final int position)
		{
			
			final AdViewHolder holder=(AdViewHolder)viewHolder;
			
			try
			{
				holder.progressBar.setVisibility(View.VISIBLE);
				
				// A position past the end of adAppNames throws, and the catch below then leaves
				// the row bound only partly.
				holder.appName.setText(HomeScreen.adAppNames.get(position));
				DebugLog.log("JSON..URL....seting ....position = "+position +  "::...url... = "+HomeScreen.adImageUrls.get(position));
				// The full image address is HomeScreen.productImageBaseUrl with the row's
				// adImageUrls entry appended.
				ImageLoader.getInstance().displayImage(  HomeScreen.productImageBaseUrl+HomeScreen.adImageUrls.get(position),holder.image,displayOptions, new SimpleImageLoadingListener()
				{
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						super.onLoadingStarted(imageUri, view);
						holder.progressBar.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						
						super.onLoadingComplete(imageUri, view, loadedImage);
						
						holder.progressBar.setVisibility(View.GONE);
						
					}
					
					@Override
					public void onLoadingFailed(String imageUri, View view,FailReason failReason)
					{
						super.onLoadingFailed(imageUri, view, failReason);
						holder.progressBar.setVisibility(View.GONE);
					}
					@Override
					public void onLoadingCancelled(String imageUri, View view)
					{
						super.onLoadingCancelled(imageUri, view);
						// The spinner is hidden once loading starts and stays hidden on completion
						// or failure, but a cancelled load shows it again.
						holder.progressBar.setVisibility(View.VISIBLE);
					}
				});
			}
			catch(Exception e)
			{
				// Binding errors are printed and otherwise ignored, so the row keeps whatever
				// state it had.
				e.printStackTrace();
			}


		}
		
		public final class AdViewHolder extends RecyclerView.t implements View.OnClickListener
		{
			ImageView image;
			TextView appName;
			final ProgressBar progressBar;
			
			
			public AdViewHolder(View itemView)
			{
				super(itemView);
				itemView.setOnClickListener(this);
				
				image=(ImageView)itemView.findViewById(R.id.android_gridview_image_ads);
				appName=(TextView)itemView.findViewById(R.id.appname_gridview_ads);
				appName.setSelected(true);
				progressBar=(ProgressBar)itemView.findViewById(R.id.progress_view_ads);
				
				// The cast requires the image's parent in the item layout to be a LinearLayout;
				// the image is made square at one sixth of the screen width, e.g. 720 px gives 120
				// by 120.
				LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) image.getLayoutParams();
				
				layoutParams.width = AdManager.screenWidth / 6;
				layoutParams.height = AdManager.screenWidth / 6;
			}


			@Override
			public final void onClick(View v)
			{
				
				// The URL comes from HomeScreen.adAppUrls at the index held in position.
				int position=d();
				String url=HomeScreen.adAppUrls.get(position);
				DebugLog.log("package... = "+url);
				
				Uri uri = Uri.parse(url);
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY| 
				        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
				try 
				{
				    startActivity(intent);
				}
				catch(ActivityNotFoundException ee)
				{
				// If no activity takes the flagged intent, a plain intent with the same URL is
				// tried, and a second failure is only printed.
				Intent intent2 = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
				try
				{
			    startActivity(intent2);
				}
				catch(ActivityNotFoundException notFound)
				{
				notFound.printStackTrace();
				}
				}
			}
		}
	}
	
	
	
	
}
