// Stand-in for the Google Mobile Ads SDK holder of the latest ad response info.
package app.ads;

import app.ads2.AdResponse;

public class AdResponseHolder {
    public AdResponse response;

    public void setResponse(AdResponse response) {
        this.response = response;
    }
}
