/*
 * Robolectric tests of GalleryActivity, each run against a fresh activity built in avvia, which
 * also reads the image count from the Massimo string. Clicks go through clicca, which idles the
 * main looper so work posted by a click finishes before the assertions. mostra checks the shown
 * image by comparing its pixels with the decoded asset imgN.jpg. Calls into the ad classes are
 * checked through their Log lines, read back from ShadowLog. The banner test waits in real time on
 * a background thread that reports through the main looper.
 */
package com.custom.SexyGirlsWallpapersPics09;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.adview.AppLovinAdView;
import com.mobfox.sdk.MobFoxView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // pixel veri, per distinguere le immagini
public class GalleryActivityTest {

	/**
	 * The six banner containers; zoneVisibili counts how many of them are currently VISIBLE.
	 */
	static final int[] ZONE = { R.id.zona0, R.id.zona1, R.id.zona2, R.id.zona3, R.id.zona4, R.id.zona5 };

	GalleryActivity attivita;
	int massimo;

	@Before
	public void avvia() {
		attivita = Robolectric.buildActivity(GalleryActivity.class).setup().get();
		massimo = Integer.parseInt(attivita.getString(R.string.Massimo));
	}

	View vista(int id) {
		return attivita.findViewById(id);
	}

	void clicca(int id) {
		vista(id).performClick();
		shadowOf(getMainLooper()).idle();
	}

	Bitmap asset(int n) throws Exception {
		// Assets are numbered from 1, img1.jpg up to imgMassimo.jpg, and each call decodes the
		// file again.
		try (InputStream is = attivita.getAssets().open("img" + n + ".jpg")) {
			return BitmapFactory.decodeStream(is);
		}
	}

	boolean mostra(int n) throws Exception {
		ImageView img = (ImageView) vista(R.id.imageView1);
		// The && stops at a hidden ImageView, as in zoom mode, so it returns false without
		// decoding. The cast assumes the drawable is a BitmapDrawable.
		return img.getVisibility() == View.VISIBLE && ((BitmapDrawable) img.getDrawable()).getBitmap().sameAs(asset(n));
	}

	boolean registrato(String tag, String testo) {
		// Matches a substring against every entry for the tag logged since the last
		// ShadowLog.reset.
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(testo));
	}

	// SendDroid e la notifica LeadBolt avviati con gli id di strings.xml
	void avviatiSendDroidELeadBolt() {
		assertTrue(registrato("SendDroid", attivita.getString(R.string.NumeroSendDroid)));
		assertTrue(registrato("LeadBolt", "loadNotification " + attivita.getString(R.string.NumeroLeadBoltN)));
	}

	int zoneVisibili() {
		int visibili = 0;
		for (int zona : ZONE)
			if (vista(zona).getVisibility() == View.VISIBLE)
				visibili++;
		return visibili;
	}

	@Test
	public void lancio() throws Exception {
		// At launch the first image is shown and no zone is visible, although zona1 and ad_home
		// already hold their ad views.
		assertTrue(mostra(1));
		assertEquals(View.GONE, vista(R.id.webView1).getVisibility());
		assertEquals(0, zoneVisibili());
		avviatiSendDroidELeadBolt();
		assertTrue(((ViewGroup) vista(R.id.zona1)).getChildAt(0) instanceof MobFoxView);
		assertTrue(((ViewGroup) vista(R.id.ad_home)).getChildAt(0) instanceof AppLovinAdView);
	}

	@Test
	public void prossimaERitornoAllaPrima() throws Exception {
		// Moving forward past image massimo wraps back to image 1.
		for (int n = 2; n <= massimo; n++) {
			clicca(R.id.btnDx);
			assertTrue(mostra(n));
		}
		clicca(R.id.btnDx);
		assertTrue(mostra(1));
	}

	@Test
	public void precedenteDallaPrimaAllUltima() throws Exception {
		// Moving back from image 1 wraps to image massimo, then steps down normally.
		clicca(R.id.btnSx);
		assertTrue(mostra(massimo));
		clicca(R.id.btnSx);
		assertTrue(mostra(massimo - 1));
	}

	@Test
	public void zoomNellaWebView() throws Exception {
		// Stepping back first puts image massimo on screen, so the zoom HTML must reference
		// img<massimo>.jpg. Moving forward from there wraps to 1 and leaves zoom mode.
		clicca(R.id.btnSx);
		clicca(R.id.imageView1);
		View wv = vista(R.id.webView1);
		assertEquals(View.VISIBLE, wv.getVisibility());
		assertEquals(View.GONE, vista(R.id.imageView1).getVisibility());
		String html = shadowOf((android.webkit.WebView) wv).getLastLoadDataWithBaseURL().data;
		assertTrue(html, html.contains("src='file:///android_asset/img" + massimo + ".jpg'"));
		clicca(R.id.btnDx);
		assertEquals(View.GONE, wv.getVisibility());
		assertTrue(mostra(1));
	}

	@Test
	public void comeSfondo() throws Exception {
		clicca(R.id.btnSx);
		clicca(R.id.btSetWP);
		WallpaperManager wpm = WallpaperManager.getInstance(attivita);
		assertTrue(shadowOf(wpm).getBitmap(WallpaperManager.FLAG_SYSTEM).sameAs(asset(massimo)));
		assertEquals("Setting Wallpaper successful!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void salvaECondividi() throws Exception {
		File cartella = new File(Environment.getExternalStorageDirectory(), "download");
		// The assertion also requires that the folder did not exist yet. Save needs this folder;
		// without it salvaSenzaCartellaDownload expects "Error!".
		assertTrue(cartella.mkdirs());
		clicca(R.id.btnSx);
		clicca(R.id.btMenu);
		// The saved name is app_name, an underscore, the image index and .jpg.
		File file = new File(cartella, attivita.getString(R.string.app_name) + "_" + massimo + ".jpg");
		BitmapFactory.Options opz = new BitmapFactory.Options();
		// Only the header is read. The type and width are compared but not the pixels, since JPEG
		// re-encoding changes them.
		opz.inJustDecodeBounds = true;
		try (InputStream is = new FileInputStream(file)) {
			BitmapFactory.decodeStream(is, null, opz);
		}
		assertEquals("image/jpeg", opz.outMimeType);
		assertEquals(asset(massimo).getWidth(), opz.outWidth);
		assertEquals("Image saved in download folder", ShadowToast.getTextOfLatestToast());
		// Sharing goes through a chooser that wraps an ACTION_SEND intent pointing at the saved
		// file.
		Intent scelta = shadowOf(attivita).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, scelta.getAction());
		assertEquals("Share via", scelta.getStringExtra(Intent.EXTRA_TITLE));
		Intent condividi = scelta.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, condividi.getAction());
		assertEquals("image/jpeg", condividi.getType());
		assertEquals(Uri.fromFile(file), condividi.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void salvaSenzaCartellaDownload() {
		clicca(R.id.btMenu);
		assertEquals("Error!", ShadowToast.getTextOfLatestToast());
	}

	// Attende il thread del banner: al massimo 10 s
	void attendiZona(int zona) throws InterruptedException {
		// 200 rounds of 50 ms make the 10 s limit. Each round idles the looper so whatever the
		// thread posted gets applied.
		for (int i = 0; i < 200 && vista(zona).getVisibility() != View.VISIBLE; i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		assertEquals(View.VISIBLE, vista(zona).getVisibility());
		assertEquals(1, zoneVisibili());
	}

	@Test
	public void bannerATurno() throws Exception {
		// Ogni sets how many images pass between banners, and Ritardo is a delay in milliseconds.
		int ogni = Integer.parseInt(attivita.getString(R.string.Ogni));
		int ritardo = Integer.parseInt(attivita.getString(R.string.Ritardo));
		int[] turno = { R.id.zona1, R.id.zona4, R.id.zona1 }; // MobFox, AppLovin, di nuovo MobFox
		int mostrati = 0;
		// n is the image index after each click and wraps with n % massimo + 1; with massimo = 5,
		// 5 % 5 + 1 = 1.
		for (int n = 2; mostrati < turno.length; n = n % massimo + 1) {
			ShadowLog.reset();
			clicca(R.id.btnDx);
			// With ogni = 3, the clicks landing on images 3, 6 and so on expect a banner; zones
			// take turns through turno.
			if (n % ogni == 0) {
				attendiZona(turno[mostrati]);
				// The reset above limits the log to this click, so loadNextAd must appear exactly
				// when the zona1 banner is expected.
				assertEquals(turno[mostrati] == R.id.zona1, registrato("MobFox", "loadNextAd"));
				mostrati++;
			} else if (mostrati == 1) {
				// After the first banner, a click that is not a turn waits Ritardo plus 500 ms and
				// must leave every zone hidden.
				Thread.sleep(ritardo + 500);
				shadowOf(getMainLooper()).idle();
				assertEquals(0, zoneVisibili());
			}
		}
	}

	@Test
	public void bootAvviaSendDroidELeadBolt() {
		// Creating the activity already logged these calls, as lancio shows, so the log is cleared
		// to check only what the broadcast triggers.
		ShadowLog.reset();
		attivita.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		shadowOf(getMainLooper()).idle();
		avviatiSendDroidELeadBolt();
	}
}
