/*
 * Shows a looping gallery of JPEG assets named img1.jpg up to the count in the Massimo string,
 * with buttons to step through them, set one as wallpaper, or save and share it, and a tap that
 * opens a zoomable WebView. onCreate must call CaricaValoriDaLocale before parsing its strings,
 * then wires the listeners and builds ad views for the enabled services. Each step calls
 * CheckBanner, which redraws the image, hides all six zones and, on selected images, lets
 * MostraBanner wait Tempo ms on a worker thread before showing the next ad service on the UI
 * thread. Adesso, the 1-based current index, is the state every handler shares.
 */
package com.custom.SexyGirlsWallpapersPics09;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.applovin.adview.AppLovinAdView;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.mobfox.sdk.MobFoxView;
import com.mobfox.sdk.Mode;
import com.pad.android.xappad.AdController;
import com.senddroid.SendDroid;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GalleryActivity extends Activity {

	public InputStream is = null;
	String strMax = "";
	String strOgni = "";
	String strRit = "";
	/**
	 * Ogni is how often a banner appears, with 0 meaning random; MaxImg is the number of assets;
	 * Adesso is the 1-based index of the shown image; Tempo is the banner delay in milliseconds.
	 */
	int Ogni, MaxImg, Adesso, Tempo;
	LinearLayout lout;
	public TextView posiz;
	public LinearLayout Zona0, Zona1, Zona2, Zona3, Zona4, Zona5;
	int GestoreMobFox, GestoreSendDroid,  GestoreAppLovin,  GestoreLeadBN;
	public String NumMobFox, NumSendDroid,  NumLeadBoltN;
	public com.pad.android.xappad.AdController LeadBoltViewN;
	public AppLovinAdView appLovinAdView;
	public MobFoxView FoxView;
	
	/**
	 * MaxBanner counts the enabled ad services recorded in ibanner. After onCreate, PosBanner
	 * points at the service MostraBanner shows next.
	 */
	int MaxBanner, PosBanner = 0;
	/**
	 * Holds the enabled service names in the order onCreate registers them. This code fills at
	 * most two slots.
	 */
	String[] ibanner = new String[7];
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// *** Personalizzare: caricare il LinearLayout usato per l'inserimento banner **********
		// Necessario per modificarne la visualizzazione
		lout = (LinearLayout) findViewById(R.id.MioLayout);		
		// **** Fine Personalizzazione banner **************************************************

		// *** Inizializza SendDroid ***********************************************************
		NumSendDroid = getString(R.string.NumeroSendDroid);
		@SuppressWarnings("unused")
		SendDroid sendDroid = new SendDroid(this, NumSendDroid, getPackageName(), true);
		// **** Fine Inizializza SendDroid *****************************************************

		// *** Inizializza LeadBolt N2 *******************************************************
		NumLeadBoltN = getString(R.string.NumeroLeadBoltN);
		LeadBoltViewN = new AdController(this, NumLeadBoltN);
		LeadBoltViewN.loadNotification();
		// *** Fine Inizializza LeadBolt2 ***************************************************

		// *** Personalizzazione: caricare elemento usato per stampare posizione immagine
		posiz = (TextView) findViewById(R.id.pos);
		posiz.setVisibility(View.GONE);
		// **** Fine personalizzazione elemento posizione **************************************

		// *** Carica tasti barra comandi **********************************************************
		// *** tasto Next **************************************************************************
		Button bDx = (Button) findViewById(R.id.btnDx);
		bDx.setOnClickListener(CliccatoProssimo);
		// *** tasto Previous **********************************************************************
		Button bSx = (Button) findViewById(R.id.btnSx);
		bSx.setOnClickListener(CliccatoPrecedente);
		// *** tasto Setta come sfondo *************************************************************
		Button bSet = (Button) findViewById(R.id.btSetWP);
		bSet.setOnClickListener(ComeSfondo);
		// *** tasto MenuSalva Share Salva *********************************************************
		Button bMenu = (Button) findViewById(R.id.btMenu);
		bMenu.setOnClickListener(MostraMenu);
		// **** Fine caricamento tasti attivi sulla barra comandi *******************************

		// Elenco parametri sponsor (non utilizzato)
		ArrayList<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair("nomapp", "sponsor"));

		// ********** Caricamento parametri dalle risorse stringa
		CaricaValoriDaLocale();

		strMax = getString(R.string.Massimo);
		Ogni = Integer.parseInt(strOgni);
		MaxImg = Integer.parseInt(strMax);
		// Assets are numbered from 1, so index 1 maps to img1.jpg.
		Adesso = 1; // Imposto partenza da prima immagine min 1 MAX
		Tempo = Integer.parseInt(strRit);		

		// Inizializzo WebView
		WebView wv = (WebView) findViewById(R.id.webView1);
		wv.setVisibility(View.GONE);
		ImageView img = (ImageView) findViewById(R.id.imageView1);
		img.setVisibility(View.VISIBLE);
		img.setOnClickListener(Zumma);
		// readBitmap returns null if the asset is missing, which leaves the ImageView empty.
		Bitmap bitmap = readBitmap("img" + Adesso + ".jpg");
		img.setImageBitmap(bitmap);

		// *** Personalizzare : l'id zona serve da riferimento ****************************
		Zona0 = (LinearLayout) findViewById(R.id.zona0);
		Zona1 = (LinearLayout) findViewById(R.id.zona1);
		Zona2 = (LinearLayout) findViewById(R.id.zona2);
		Zona3 = (LinearLayout) findViewById(R.id.zona3);
		Zona4 = (LinearLayout) findViewById(R.id.zona4);
		Zona5= (LinearLayout) findViewById(R.id.zona5);

		// *** Caricamento Banner in base ai servizi attivi
		
		if (GestoreMobFox==1){
			ibanner[PosBanner] = "MobFox"; PosBanner++;
			String publisherId=NumMobFox; 
	        boolean includeLocation = false;
	        Mode mode = Mode.LIVE;
	        boolean animation = false;
	        FoxView= new MobFoxView(this, publisherId, mode, includeLocation, animation);
	        // The MobFox view lives in Zona1, which MostraBanner makes visible for the "MobFox"
	        // entry.
	        Zona1.addView(FoxView);
			}
		
		if (GestoreAppLovin==1){
			ibanner[PosBanner] = "AppLovin"; PosBanner++;
			AppLovinSdk sdk = AppLovinSdk.getInstance( this );
			appLovinAdView = new AppLovinAdView(sdk, com.applovin.sdk.AppLovinAdSize.BANNER, this);
			
			// Attach the Ad to the view group of your layout.
			// You should do this before the loadNextAd() call
			ViewGroup adHome = (ViewGroup)findViewById(R.id.ad_home);
			// The AppLovin view goes into ad_home, while MostraBanner reveals Zona4 for the
			// "AppLovin" entry.
			adHome.addView(appLovinAdView);
			
			// Load an ad from the SDK and have it render in your Activity
			appLovinAdView.loadNextAd();
			}
		
		Zona0.setVisibility(View.GONE);
		Zona1.setVisibility(View.GONE);
		Zona2.setVisibility(View.GONE);
		Zona3.setVisibility(View.GONE);
		Zona4.setVisibility(View.GONE);
		Zona5.setVisibility(View.GONE);
		// Records the count, then rewinds the cursor so banners cycle from the first registered
		// service.
		MaxBanner=PosBanner;	PosBanner=0;		
		// **** Fine Caricamento Banner *********************************************************		
	}

	/**
	 * Reads the image count, banner frequency, delay, service flags (1 means enabled) and account
	 * numbers from string resources. A flag that is not a number makes parseInt throw.
	 */
	public void CaricaValoriDaLocale() {
		strMax = getString(R.string.Massimo);
		strOgni = getString(R.string.Ogni);
		strRit = getString(R.string.Ritardo);
		
		GestoreMobFox = Integer.parseInt(getString(R.string.FlgMobFox));
		GestoreSendDroid = Integer.parseInt(getString(R.string.FlgSendDroid));
		GestoreAppLovin = Integer.parseInt(getString(R.string.FlgAppLovin));
		GestoreLeadBN = Integer.parseInt(getString(R.string.FlgLeadBoltN));
	
		// Numero Account per i vari servizi
		
		NumMobFox = getString(R.string.NumeroMobFox);
		NumSendDroid = getString(R.string.NumeroSendDroid);
		NumLeadBoltN = getString(R.string.NumeroLeadBoltN);		
	}

	/**
	 * Advances to the next image and wraps past the end. For example, with MaxImg 10, going
	 * forward from 10 gives 1.
	 */
	private OnClickListener CliccatoProssimo = new OnClickListener() {
		public void onClick(View v) {
			Adesso = Adesso + 1;
			if (Adesso > MaxImg)
				Adesso = 1;
			CheckBanner();
		}
	};

	private OnClickListener ComeSfondo = new OnClickListener() {
		public void onClick(View v) {

			Toast.makeText(GalleryActivity.this,
					"Wait, i'm setting Wallpaper", Toast.LENGTH_LONG).show();

			// The wallpaper is taken from the asset itself, not from the view, so the full-size
			// decoded image is applied. An IOException is only printed, and the success toast is
			// skipped.
			Bitmap img = readBitmap("img" + Adesso + ".jpg");
			WallpaperManager WpM = WallpaperManager
					.getInstance(getApplicationContext());
			try {
				WpM.setBitmap(img);
				Toast.makeText(GalleryActivity.this,
						"Setting Wallpaper successful!", Toast.LENGTH_SHORT)
						.show();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	};

	/**
	 * Steps back and wraps below 1. For example, with MaxImg 10, going back from 1 gives 10.
	 */
	private OnClickListener CliccatoPrecedente = new OnClickListener() {
		public void onClick(View v) {
			Adesso = Adesso - 1;
			if (Adesso < 1)
				Adesso = MaxImg;
			CheckBanner();

		}
	};

	/**
	 * Writes the current image as JPEG at quality 100 to the download folder of external storage
	 * as appname_N.jpg, then always opens a share chooser for that path, even when the save
	 * failed.
	 */
	private OnClickListener MostraMenu = new OnClickListener() {
		public void onClick(View v) {

			Bitmap img = readBitmap("img" + Adesso + ".jpg");

			File sd = Environment.getExternalStorageDirectory();
			String nomeapp = getString(R.string.app_name);
			String nameFile = nomeapp + "_" + Adesso;
			int quality = 100;
			Options optsa = new BitmapFactory.Options();
			optsa.inSampleSize = 2;
			FileOutputStream fileOutputStream;
			try {
				fileOutputStream = new FileOutputStream(sd.toString()
						+ "/download/" + nameFile + ".jpg");
				BufferedOutputStream bos = new BufferedOutputStream(
						fileOutputStream);
				img.compress(CompressFormat.JPEG, quality, bos);

				try {
					bos.flush();
				} catch (IOException e) {
					Toast.makeText(GalleryActivity.this, "Error!",
							Toast.LENGTH_LONG).show();
				}
				try {
					bos.close();
					Toast.makeText(GalleryActivity.this,
							"Image saved in download folder",
							Toast.LENGTH_LONG).show();
				} catch (IOException e) {
					Toast.makeText(GalleryActivity.this, "Error!",
							Toast.LENGTH_LONG).show();
				}

			} catch (FileNotFoundException e) {
				Toast.makeText(GalleryActivity.this, "Error!",
						Toast.LENGTH_LONG).show();
			}

			// SHARE NORMALE
			Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
			sharingIntent.setType("image/jpeg");
			File f = new File(sd.toString() + "/download/" + nameFile + ".jpg");
			Uri U = Uri.fromFile(f);
			sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, U);

			startActivity(Intent.createChooser(sharingIntent, "Share via"));

		}
	};

	private OnClickListener Zumma = new OnClickListener() {
		public void onClick(View v) {			
			String html = "<h1></h1><body bgcolor='#FFFFFF'><img src='file:///android_asset/img"
					+ Adesso + ".jpg' /></body>";
			WebView wv = (WebView) findViewById(R.id.webView1);
			wv.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
			wv.setVisibility(View.VISIBLE);
			wv.getSettings().setSupportZoom(true);
			wv.getSettings().setBuiltInZoomControls(true);
			ImageView img = (ImageView) findViewById(R.id.imageView1);
			img.setVisibility(View.GONE);
		}
	};

	/**
	 * Runs after every step. It restores the ImageView in case the zoom WebView was open, loads
	 * the new asset and hides all zones before deciding whether to show a banner.
	 */
	public void CheckBanner() {

		WebView wv = (WebView) findViewById(R.id.webView1);
		wv.setVisibility(View.GONE);
		ImageView img = (ImageView) findViewById(R.id.imageView1);
		img.setVisibility(View.VISIBLE);
		Bitmap bitmap = readBitmap("img" + Adesso + ".jpg");
		img.setImageBitmap(bitmap);
		img.refreshDrawableState();

		Zona0.setVisibility(View.GONE);
		Zona1.setVisibility(View.GONE);
		Zona2.setVisibility(View.GONE);
		Zona3.setVisibility(View.GONE);
		Zona4.setVisibility(View.GONE);
		Zona5.setVisibility(View.GONE);

		int Ogniquando = Ogni;
		// When Ogni is 0, the interval is picked again on each call as 2 or 3, because nextInt(2)
		// returns 0 or 1.
		if (Ogni == 0) // utilizzo dato rundom per decidere quando ritornare
						// pubblicità
			Ogniquando = (new Random()).nextInt(2) + 2; // Sempre tra 2 e 3

		// Shows a banner when the image number is a multiple of the interval. For example, with
		// Ogni 3, images 3, 6 and 9 trigger it.
		if (Adesso % Ogniquando == 0) {
			MostraBanner();
		}
	}

	// Ritardo dichiarato
	private void Ritardo(int tempo) {
		synchronized (this) {
			try {
				wait(tempo);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	// Apro thread e dopo Tempo millisecondi mostro il banner
	private void MostraBanner() {
		// The delay runs off the UI thread, and the view changes are posted back with
		// runOnUiThread. As a result, PosBanner is read and changed only on the UI thread.
		new Thread() {
			public void run() {

				Ritardo(Tempo);
				runOnUiThread(new Runnable() {
					@Override
					public void run() {		
						
						// If no service was enabled, MaxBanner is 0, slot 0 is null and neither
						// branch below matches, so no zone is shown.
						String bann = ibanner[PosBanner];
						
						if(bann=="MobFox"){ FoxView.loadNextAd(); 
						Zona0.setVisibility(View.GONE);
						Zona1.setVisibility(View.VISIBLE);
						Zona2.setVisibility(View.GONE);
						Zona3.setVisibility(View.GONE);
						Zona4.setVisibility(View.GONE);
						Zona5.setVisibility(View.GONE);}
						
						if(bann=="AppLovin"){
						Zona0.setVisibility(View.GONE);
						Zona1.setVisibility(View.GONE);
						Zona2.setVisibility(View.GONE);
						Zona3.setVisibility(View.GONE);
						Zona4.setVisibility(View.VISIBLE);
						Zona5.setVisibility(View.GONE);}
					
						// Rotates through the enabled services. For example, with two services the
						// cursor goes 0, 1, 0, 1 across successive banners.
						PosBanner++;
						if(PosBanner>=MaxBanner) PosBanner=0;
						
					}
				});

			}
		}.start();
	}
	
	/**
	 * Decodes the named asset and returns null when it cannot be opened. The stream is closed in
	 * every case, and errors on close are ignored.
	 */
	private Bitmap readBitmap(String nomeImmagine) {
		InputStream is = null;
		try {
			is = getAssets().open(nomeImmagine);
			return BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			return null;
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
				}
			}
		}
	}
}
