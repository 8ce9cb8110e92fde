/*
 * Starts GalleryActivity under Robolectric with a launcher intent, then sends the boot broadcast
 * the system would send. After that it walks the window's view tree, printing every visible view,
 * and renders the whole window into target/screen.png. avvia drives the sequence and hands the
 * decor view to stampa, which recurses depth-first. The NATIVE graphics mode is what makes draw
 * produce real pixels for the saved image.
 */
package com.custom.SexyGirlsWallpapersPics09;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

// Avvio dell'app nell'host Robolectric (non è un test: mvn test non lo esegue).
// Lancia GalleryActivity come il launcher, manda BOOT_COMPLETED come il sistema,
// stampa cosa mostra lo schermo e ne salva l'immagine in target/screen.png.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Avvio {

	@Test
	public void avvia() throws Exception {
		// Sends Log output from the app and the ad classes to the console, so their calls appear
		// next to the printed tree.
		ShadowLog.stream = System.out;
		Intent lancio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		// visible() attaches and lays out the window, giving the decor view a non-zero size;
		// createBitmap below throws IllegalArgumentException on a zero width or height.
		GalleryActivity attivita = Robolectric.buildActivity(GalleryActivity.class, lancio).setup().visible().get();
		attivita.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		// The broadcast is delivered on the main looper, so idling runs the receiver before the
		// screen is printed.
		shadowOf(getMainLooper()).idle();

		View schermo = attivita.getWindow().getDecorView();
		stampa(schermo, "");
		Bitmap foto = Bitmap.createBitmap(schermo.getWidth(), schermo.getHeight(), Bitmap.Config.ARGB_8888);
		schermo.draw(new Canvas(foto));
		// The path is relative to the working directory, and FileOutputStream throws
		// FileNotFoundException if target does not exist.
		try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
			foto.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Schermo salvato in target/screen.png");
	}

	// Stampa le viste visibili, con id, testo e dimensioni dell'immagine
	private void stampa(View v, String rientro) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (v.getVisibility() != View.VISIBLE)
			return;
		String riga = rientro + v.getClass().getSimpleName();
		// Only ids whose top byte is 0x7f, the app's own resources, are looked up by name.
		// View.NO_ID is -1, and -1 >>> 24 gives 0xff, so it is skipped instead of throwing
		// NotFoundException.
		if (v.getId() >>> 24 == 0x7f)
			riga += " " + v.getResources().getResourceEntryName(v.getId());
		if (v instanceof TextView)
			riga += " \"" + ((TextView) v).getText() + "\"";
		if (v instanceof ImageView && ((ImageView) v).getDrawable() != null)
			riga += " " + ((ImageView) v).getDrawable().getIntrinsicWidth() + "x" + ((ImageView) v).getDrawable().getIntrinsicHeight();
		System.out.println(riga);
		// Each level of depth adds two spaces of indent.
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				stampa(((ViewGroup) v).getChildAt(i), rientro + "  ");
	}
}
