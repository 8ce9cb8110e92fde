// Stand-in dell'SDK AppLovin: formati dei banner.
package com.applovin.sdk;

public enum AppLovinAdSize {
	BANNER
}
