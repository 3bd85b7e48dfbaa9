// Stand-in for the Google Mobile Ads SDK's metadata listener of an ad view, which the banner delegate registers as a paid-event listener.
package app.ads;

public interface AdMetadataChangedListener extends PaidEventListener {
}
