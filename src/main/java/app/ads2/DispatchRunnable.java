/*
 * Carries an int id and two untyped objects until run() is called. run() casts the objects back to
 * the types that id implies and performs one action: adding an unwrapped View to a container,
 * setting a window background, passing a string to a handler, applying a player playback update,
 * reporting a renderer error, enabling event processing, sending consent data to a measurement
 * service, queuing a task, or installing an event interceptor. A wrong pairing of id and objects
 * shows up only when run() casts them.
 */
package app.ads2;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;
import android.view.View;

import androidx.appcompat.widget.Preconditions;

import com.google.android.gms.internal.ads.MediaSourceHolderSnapshot;
import com.google.android.gms.internal.ads.PlaybackInfo;
import com.google.android.gms.internal.ads.DefaultAnalyticsCollector;
import com.google.android.gms.internal.ads.MediaPeriodId;
import com.google.android.gms.internal.ads.ExoPlayerImpl;
import com.google.android.gms.internal.ads.Timeline;
import com.google.android.gms.internal.ads.de2;
import com.google.android.gms.internal.ads.dh1;
import com.google.android.gms.internal.ads.PlaylistTimeline;
import com.google.android.gms.internal.ads.PlaybackInfoUpdate;
import com.google.android.gms.internal.ads.EventTime;
import com.google.android.gms.internal.ads.xa2;
import com.google.android.gms.internal.ads.xf1;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ErrorEvent;
import app.common.Checks;
import app.dynamic.Wrapper;
import app.dynamic.WrapperHandle;
import app.measurement.EventProcessor;
import app.measurement.AppMeasurement;
import app.measurement.MeasurementServiceInterface;
import app.measurement.RecordParcel;
import app.measurement.ServiceImpl;
import app.measurement.ServiceState;
import app.measurementapi.EventInterceptor;
import app.overlay.OverlayTask;

// Runs one of several small tasks, selected by id, on the two stored objects.
public final class DispatchRunnable implements Runnable {

    public final int id;
    public final Object first;
    public final Object second;

    /**
     * The arguments are swapped here: a becomes second and b becomes first, unlike the other
     * two-object constructor.
     */
    public DispatchRunnable(Object a, Object b, int id) {
        this.id = id;
        this.second = a;
        this.first = b;
    }

    /**
     * Here a is stored as first and b as second.
     */
    public DispatchRunnable(Object a, int id, Object b) {
        this.id = id;
        this.first = a;
        this.second = b;
    }

    /**
     * Fixes id to 7, the branch that queues runnable on state's pending list.
     */
    public DispatchRunnable(ServiceState state, Runnable runnable) {
        this.id = 7;
        this.first = state;
        this.second = runnable;
    }

    @Override
    public final void run() {
        // Any id outside 0 to 7 falls to default, which installs an EventInterceptor.
        switch (id) {
            case 0:
                AdViewContainer v = (AdViewContainer) first;
                WrapperHandle handle = (WrapperHandle) second;
                v.container.addView((View) Wrapper.unwrap(handle));
                break;
                
            case 1:
                OverlayTask task = (OverlayTask) first;
                Drawable drawable = (Drawable) second;
                task.overlay.activity.getWindow().setBackgroundDrawable(drawable);
                break;
                
            case 2:
                ((xf1) first).handleMessage((String) second, null);
                break;
                
            case 3:
                ExoPlayerImpl state = (ExoPlayerImpl) this.first;
                PlaybackInfoUpdate update = (PlaybackInfoUpdate) this.second;
                // Subtracts the acknowledged operations from the pending count, and the work below
                // runs only when the count reaches 0. For example, an update with 2 acks against 3
                // pending only stores its flags and waits.
                int pending = state.pendingOperationAcks -= update.operationAcks;
                if (update.positionDiscontinuity) {
                    // Discontinuity data is kept across updates until an update that brings the
                    // pending count to 0 consumes it.
                    state.pendingDiscontinuityReason = update.discontinuityReason;
                    state.pendingDiscontinuity = true;
                }
                if (update.hasPlayWhenReadyChangeReason) {
                    state.pendingPlayWhenReadyChangeReason = update.playWhenReadyChangeReason;
                }
                if (pending == 0) {
                    Timeline timeline = update.playbackInfo.timeline;
                    // When the timeline goes from non-empty to empty, the masking window is reset
                    // to index -1 at position 0.
                    if (!state.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        state.maskingWindowIndex = -1;
                        state.maskingWindowPositionMs = 0L;
                    }
                    if (!timeline.isEmpty()) {
                        List asList = Arrays.asList(((PlaylistTimeline) timeline).timelines);
                        // Each child timeline is matched by index with a media source snapshot, so
                        // the two lists must be the same size or checkState throws.
                        Preconditions.checkState(asList.size() == state.mediaSourceHolderSnapshots.size());
                        for (int i = 0; i < asList.size(); i++) {
                            ((MediaSourceHolderSnapshot) state.mediaSourceHolderSnapshots.get(i)).timeline = (Timeline) asList.get(i);
                        }
                    }
                    long position = -9223372036854775807L;
                    boolean changed = true;
                    if (state.pendingDiscontinuity) {
                        // When the new info has the same period id and its position equals the old
                        // requested content position, changed becomes false and no discontinuity
                        // position is computed.
                        if (update.playbackInfo.periodId.equals(state.playbackInfo.periodId) && update.playbackInfo.positionUs == state.playbackInfo.requestedContentPositionUs) {
                            changed = false;
                        }
                        if (changed) {
                            // For a non-ad period in a non-empty timeline, the period's offset in
                            // its window is added to the position. For example, 1,000,000 into a
                            // period that starts 500,000 into the window gives 1,500,000. Ad
                            // periods keep their raw position.
                            if (!timeline.isEmpty() && !update.playbackInfo.periodId.isAd()) {
                                PlaybackInfo info = update.playbackInfo;
                                MediaPeriodId periodId = info.periodId;
                                position = info.positionUs;
                                position += timeline.getPeriodByUid(periodId.periodUid, state.period).positionInWindowUs;
                            } else {
                                position = update.playbackInfo.positionUs;
                            }
                        }
                    } else {
                        position = -9223372036854775807L;
                        changed = false;
                    }
                    // Cleared so that the next final update starts without a stale discontinuity.
                    state.pendingDiscontinuity = false;
                    state.updatePlaybackInfo(update.playbackInfo, 1, state.pendingPlayWhenReadyChangeReason, changed, state.pendingDiscontinuityReason, position, -1);
                    break;
                }
                break;
                
            case 4:
                de2 renderer = (de2) first;
                Exception error = (Exception) second;
                int value = dh1.fafasdf;
                // The error is routed through the analytics collector of the player that owns this
                // renderer.
                DefaultAnalyticsCollector collector = ((xa2) renderer.owner).playerHolder.analyticsCollector;
                EventTime eventTime = collector.generateReadingMediaPeriodEventTime();
                // The event carries the reading media period's event time and is sent with the tag
                // 1029.
                collector.sendEvent(eventTime, 1029, new ErrorEvent(eventTime, error));
                break;
                
            case 5:
                ((EventProcessor) this.second).setEnabled((Boolean) this.first, true);
                break;
                
            case 6:
                Object obj = (Object) this.first;
                Object obj2 = this.second;
                MeasurementServiceInterface service = ((ServiceImpl) obj2).measurementService;
                // Without a connected service the consent data is not sent, and an error is logged
                // instead.
                if (service == null) {
                    AppMeasurement.requireInitialized(((AppMeasurement) ((ServiceImpl) obj2).owner).logger);
                    ((AppMeasurement) ((ServiceImpl) obj2).owner).logger.errorLogger.log("Failed to send consent settings to service");
                } else {
                    try {
                        // Never true; lets the RemoteException handler compile.
                        boolean unreachable = false;
                        if (unreachable) {
                            throw (RemoteException) null;
                        } else {
                            // The record must be non-null before it is sent. scheduleDisconnect is
                            // reached only when resetAnalyticsData returns without throwing.
                            Checks.notNull((RecordParcel) obj);
                            service.resetAnalyticsData((RecordParcel) obj);
                            ((ServiceImpl) obj2).scheduleDisconnect();
                        }
                    } catch (RemoteException e) {
                        AppMeasurement.requireInitialized(((AppMeasurement) ((ServiceImpl) obj2).owner).logger);
                        ((AppMeasurement) ((ServiceImpl) obj2).owner).logger.errorLogger.log(e, "Failed to send consent settings to the service");
                    }
                }
                break;
            
            case 7:
                ServiceState serviceState = (ServiceState) this.first;
                // The state check and the scheduler thread check run before pendingTasks is
                // touched, since that list is created lazily with no other guard here.
                serviceState.checkState();
                Runnable runnable = (Runnable) this.second;
                serviceState.getScheduler().checkOnThread();
                if (serviceState.pendingTasks == null) {
                    // Created on first use; later tasks append to the same list before
                    // schedulePending is called.
                    serviceState.pendingTasks = new ArrayList<>();
                }
                serviceState.pendingTasks.add(runnable);
                serviceState.schedulePending();
                break;
            
            default:
                EventProcessor processor = ((AppMeasurementDynamiteService) this.second).measurement.eventProcessor;
                AppMeasurement.requireInitializedComponent(processor);
                EventInterceptor interceptor = (EventInterceptor) this.first;
                processor.ensureReady();
                processor.checkThread();
                // The check is skipped for a null interceptor or the one already installed, so
                // clearing or re-setting is never refused here.
                if (interceptor != null && (interceptor != processor.interceptor)) {
                    
                        // Only one interceptor may be set at a time.
                        boolean w = false;
                        if (processor.interceptor == null) {
                            w = true;
                        }
                        // w is false only when a different interceptor is already installed. For
                        // example, installing B over A passes false, while installing B after A
                        // was cleared to null passes true.
                        Checks.state("EventInterceptor already set.", w);
                    
                }
                
                // Assigned even when it is null, which removes the current interceptor.
                processor.interceptor = interceptor;
                break;
        }
    }
}
