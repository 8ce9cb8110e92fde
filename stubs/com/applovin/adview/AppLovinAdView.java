// Stand-in dell'SDK AppLovin: una View vuota che registra solo la chiamata, senza rete.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {

	public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize formato, Context context) {
		super(context);
		Log.i("AppLovin", "AppLovinAdView " + formato);
	}

	public void loadNextAd() {
		Log.i("AppLovin", "loadNextAd");
	}
}
