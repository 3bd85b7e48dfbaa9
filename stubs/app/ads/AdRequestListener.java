// Stand-in for the Google Mobile Ads SDK's ad-request listener type held by an ad view.
package app.ads;

public interface AdRequestListener {
}
