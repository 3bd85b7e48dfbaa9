/*
 * Wraps JobInfo.Builder.setRequiredNetwork in a static call, so a job's network requirement is
 * given as a full NetworkRequest.
 */
package jalraren;

import android.app.job.JobInfo;
import android.net.NetworkRequest;

import androidx.annotation.NonNull;

public final class JobCompat {

    public static void setJobRequiredNetwork(@NonNull JobInfo.Builder builder,
                                             @NonNull NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }
}
