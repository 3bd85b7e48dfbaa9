/*
 * Receives ad events for an AdViewContainer and forwards each one, under a lock, to a replaceable
 * delegate. On load success or failure it first asks the container's adLoader for its AdResponse
 * and stores it in the container's AdResponseHolder. If no loader exists, it stores null instead.
 * Only after that is the delegate told. All other events go straight to the delegate.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a10;

import app.ads.AdEventsListener;
import app.ads.AdResponseHolder;
import app.ads.LoadFailure;

public final class DelegatingAdListener extends AdEventsListener {
    public final AdViewContainer owner;
    /**
     * Every read of delegate in this class happens while this lock is held.
     */
    public final Object lock;
    /**
     * May be null; each event is then dropped, after any response update has been done.
     */
    public AdEventsListener delegate;

    public DelegatingAdListener(AdViewContainer owner) {
        this.lock = new Object();
        this.owner = owner;
    }

    @Override
    public final void onLoadFailed(LoadFailure error) {
        AdViewContainer p2 = this.owner;
        AdResponseHolder holder = p2.adLoaderFactoryHelper;
        AdLoaderApi adLoader = p2.adLoader;
        AdResponse response;
        // With no loader there is nothing to query, so the holder is reset to null.
        if (adLoader != null) {
            try {
                // Never true; lets the RemoteException handler compile.
                if (false) {
                    throw (RemoteException) null;
                }
                response = adLoader.getAdResponse();
            } catch (RemoteException e) {
                // A failed remote call is logged and treated like a missing response, so the
                // failure still reaches the delegate.
                a10.warn("#007 Could not call remote method.", e);
                response = null;
            }
        } else {
            response = null;
        }
        // The holder is updated outside the lock, before the delegate runs.
        holder.setResponse(response);
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onLoadFailed(error);
            }
        }
    }

    @Override
    public final void onLoaded() {
        AdViewContainer p2 = this.owner;
        AdResponseHolder holder = p2.adLoaderFactoryHelper;
        AdLoaderApi adLoader = p2.adLoader;
        AdResponse response;
        if (adLoader != null) {
            try {
                // Never true; lets the RemoteException handler compile.
                if (false) {
                    throw (RemoteException) null;
                }
                response = adLoader.getAdResponse();
            } catch (RemoteException e) {
                a10.warn("#007 Could not call remote method.", e);
                response = null;
            }
        } else {
            response = null;
        }
        holder.setResponse(response);
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onLoaded();
            }
        }
    }

    @Override
    public final void onImpression() {
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onImpression();
            }
        }
    }

    @Override
    public final void onOpened() {
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onOpened();
            }
        }
    }

    @Override
    public final void onClicked() {
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onClicked();
            }
        }
    }

    @Override
    public final void onClosed() {
        synchronized(this.lock) {
            if (this.delegate != null) {
                this.delegate.onClosed();
            }
        }
    }
}
