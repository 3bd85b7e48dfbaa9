/*
 * Process-wide singleton holding one instance each of three service objects, bi, ci and ei,
 * created together when the class loads and never replaced, since the fields are final.
 */
package app.ads2;

import com.google.android.gms.internal.ads.bi;
import com.google.android.gms.internal.ads.ci;
import com.google.android.gms.internal.ads.ei;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();
    public final bi firstService;
    public final ci secondService;
    public final ei thirdService;

    public ServiceRegistry() {
        bi first = new bi();
        ci second = new ci();
        ei third = new ei();
        this.firstService = first;
        this.secondService = second;
        this.thirdService = third;
    }
}
