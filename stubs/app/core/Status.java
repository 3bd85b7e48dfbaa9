// Stand-in for Google Play services' connection result (com.google.android.gms.common.ConnectionResult)
// under the name the app.lifecycle fragment uses: an error code with an optional message.
package app.core;

public final class Status {
    public final int code;
    public final String message;

    public Status(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public boolean isSuccess() {
        return code == 0;
    }
}
