// Stand-in for the Google Mobile Ads SDK's video-controller binder type (IVideoController).
package app.ads2;

public interface VideoControllerApi {
}
