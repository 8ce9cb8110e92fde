// Stand-in dell'SDK MobFox: una View vuota che registra solo la chiamata, senza rete.
package com.mobfox.sdk;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class MobFoxView extends View {

	private final String numero;

	public MobFoxView(Context context, String numero, Mode modo, boolean posizione, boolean animazione) {
		super(context);
		this.numero = numero;
		Log.i("MobFox", "MobFoxView " + numero + " " + modo);
	}

	public void loadNextAd() {
		Log.i("MobFox", "loadNextAd " + numero);
	}
}
