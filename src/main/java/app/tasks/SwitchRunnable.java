/*
 * Bundles deferred actions that each need a target and an argument: run casts both according to
 * the type code and performs one step, such as acquiring a playback session, fanning out state
 * snapshots, completing futures, creating and setting up a React context, swapping video surfaces
 * or emitting queued events. Some codes schedule further actions; type 13 builds a context, then
 * queues type 14 on the native modules thread and DispatchRunnable type 14 on the UI thread. Codes
 * outside 0 to 28 reach the default branch, and a mismatched target or argument class fails with a
 * ClassCastException.
 */
package app.tasks;

import analytics.AnalyticsDispatcher;
import analytics.EventTime;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.os.StrictMode;
import android.view.Surface;
import android.view.View;

import async.CompletionContinuation;
import async.Task;

import callbacks.CallbackHolder;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.JSBundleLoader;
import com.facebook.react.bridge.JavaScriptExecutorFactory;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.blob.BlobCollector;
import com.facebook.react.modules.blob.BlobModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.CN;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.re;

import common.ValueListener;

import completion.Completer;

import components.DeferredProvider;
import components.LazyValueSet;

import deferred.DeferredHandler;

import emitter.EventEmitter;

import events.PendingEvent;

import extract.SeekMapping;

import fonts.FontResultHandler;

import fragments.EffectOperation;
import fragments.EffectsController;
import fragments.FragmentHost;
import fragments.ViewState;

import futures.BaseFuture;

import headless.HeadlessListener;
import headless.HeadlessListeners;
import headless.HeadlessTasks;

import hostevents.HostEvent;

import hostruntime.HostCallable;

import inject.ValueProvider;

import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import listeners.DispatchTask;

import media.MediaFormat;
import media.VideoSize;

import modules.ModuleHost;

import player.ComponentListener;
import player.SizeChangedEvent;

import playerevents.EventRunnable;

import playlist.PlaylistEntry;
import playlist.PlaylistSource;
import playlist.PlaylistStream;

import reactbridge.InstanceManager;

import scheduling.TaskScheduler;

import source.ExtractorPeriod;
import source.PeriodId;

import state.StateSnapshot;

import statechange.StateObserver;

import surface.SurfaceTextureManager;

import threads.PrioritizedRunner;
import threads.ResultFuture;

import timing.TimerEvent;

import tracking.PlaylistBundle;

import ui.HostComponent;

import video.VideoEventDispatcher;

public final class SwitchRunnable implements Runnable {
    public final int type;
    public final Object target;
    /**
     * Second input of the action, cast in run per type code just like target.
     */
    public final Object argument;

    public SwitchRunnable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Always builds a type 27 action, with the list of pending operations as target and the
     * operation as argument.
     */
    public SwitchRunnable(ArrayList list, EffectOperation operation, EffectsController controller) {
        this(27, list, operation);
    }

    private void sendCountersEvent() {
        VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.target;
        CN counters = (CN) this.argument;
        // Acquires and releases the counters' monitor before they are reported.
        synchronized (counters) {
        }
        ComponentListener listener = dispatcher.listener;
        AnalyticsDispatcher analytics = listener.player.analytics;
        // The event is stamped with the analytics queue tracker's reading period.
        EventTime eventTime = analytics.createEventTime((PeriodId) analytics.queueTracker.readingPeriodId);
        // Dispatches under event id 1020, with a kind 15 EventRunnable that carries the counters.
        analytics.dispatch(eventTime, 1020, new EventRunnable(eventTime, counters, 15));
    }

    private void provide() {
        DeferredProvider provider = (DeferredProvider) this.target;
        ValueProvider delegate = (ValueProvider) this.argument;
        // Only one provide is allowed: a delegate other than EMPTY means an earlier run already
        // set it, so this throws.
        if (provider.delegate != DeferredProvider.EMPTY) {
            throw new IllegalStateException("provide() can be called only once.");
        }
        DeferredHandler handler;
        // Taking and clearing the handler and setting the delegate happen together under the
        // provider's monitor.
        synchronized (provider) {
            handler = provider.handler;
            provider.handler = null;
            provider.delegate = delegate;
        }
        // The handler is called after the monitor has been released, so its code runs without the
        // provider's lock.
        handler.handle(delegate);
    }

    private void addProvider() {
        LazyValueSet valueSet = (LazyValueSet) this.target;
        ValueProvider provider = (ValueProvider) this.argument;
        synchronized (valueSet) {
            // While values is null the provider is only stored in providers; once values exist,
            // its value is fetched at once and added.
            if (valueSet.values == null) {
                valueSet.providers.add(provider);
            } else {
                valueSet.values.add(provider.get());
            }
        }
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                HandlerPostTask handlerPostTask = (HandlerPostTask) this.target;
                MediaFormat format = (MediaFormat) this.argument;
                SessionManager owner = handlerPostTask.owner;
                // A session is acquired only while prepareCount is not zero and the task is not
                // cancelled, so a cancel (DispatchRunnable type 0) that runs first wins.
                if (owner.prepareCount != 0 && !handlerPostTask.cancelled) {
                    Looper looper = owner.playbackLooper;
                    // getClass is called only to fail with a NullPointerException on a null
                    // looper.
                    looper.getClass();
                    handlerPostTask.listener = owner.acquireSession(looper, handlerPostTask.source, format, false);
                    // Adding the task to postTasks lets the cancel path find it and remove it
                    // again.
                    owner.postTasks.add(handlerPostTask);
                }
                return;
            case 1:
                PlaylistStream stream = (PlaylistStream) this.target;
                PlaylistEntry entry = (PlaylistEntry) this.argument;
                CallbackHolder holder = stream.callbackHolder;
                // The source's tracker must already hold a bundle for the entry's uri; that bundle
                // is loaded with true.
                Uri uri = entry.uri;
                ((PlaylistSource) holder.target).tracker.bundles.get(uri).load(true);
                return;
            case 2:
                ((FontResultHandler) this.target).deliver((Typeface) this.argument);
                return;
            case 3:
                PlaylistBundle bundle = (PlaylistBundle) this.target;
                Uri bundleUri = (Uri) this.argument;
                // The pending flag is cleared first, then the given uri is loaded.
                bundle.loadPending = false;
                bundle.loadUri(bundleUri);
                return;
            case 4:
                ((StateObserver) this.target).onStateChanged((StateSnapshot) this.argument);
                return;
            case 5:
                re observerSource = (re) this.target;
                StateSnapshot snapshot = (StateSnapshot) this.argument;
                // Every observer in y gets the same snapshot, in iteration order.
                Iterator observers = observerSource.y.iterator();
                while (observers.hasNext()) {
                    ((StateObserver) observers.next()).onStateChanged(snapshot);
                }
                return;
            case 6:
                Callable taskCallable = (Callable) this.target;
                Completer completer = (Completer) this.argument;
                // The continuation passes the task's outcome on to the completer.
                CompletionContinuation continuation = new CompletionContinuation(completer, 0);
                try {
                    Task task = (Task) taskCallable.call();
                    // The completed check and the choice to run or queue the continuation both
                    // happen under task.lock.
                    synchronized (task.lock) {
                        boolean completed;
                        synchronized (task.lock) {
                            completed = task.completed;
                        }
                        // An already completed task runs the continuation at once; otherwise it
                        // waits in the task's continuations list.
                        if (completed) {
                            continuation.then(task);
                        } else {
                            task.continuations.add(continuation);
                        }
                    }
                } catch (CancellationException e) {
                    // A CancellationException from the callable marks the completer cancelled; any
                    // other exception becomes its failure.
                    completer.setCancelled();
                } catch (Exception e) {
                    completer.setException(e);
                }
                return;
            case 7:
                ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
                String taskName = (String) this.argument;
                // While the host's lifecycle is still BEFORE_CREATE, a HostCallable closing the
                // headless task app is submitted to executor reactHostImpl.d.
                if (((LifecycleState) reactHostImpl.q.A) == LifecycleState.BEFORE_CREATE) {
                    TaskScheduler.submit(new HostCallable(0, reactHostImpl, "Closing headless task app", null), reactHostImpl.d);
                }
                Iterator it = HeadlessListeners.listeners.iterator();
                while (it.hasNext()) {
                    // Listeners are held weakly; collected ones are skipped, not removed.
                    HeadlessListener listener = (HeadlessListener) ((WeakReference) it.next()).get();
                    if (listener != null) {
                        listener.onHeadlessTaskFinished(taskName);
                    }
                }
                // Once every listener has heard about the finished task, its name is dropped from
                // HeadlessTasks.tasks.
                HeadlessTasks.tasks.remove(taskName);
                return;
            // Types 8 and 9 each change one emitter input, hasListeners or the context, and then
            // flush the emitter.
            case 8:
                ((EventEmitter) this.target).hasListeners = (Boolean) this.argument;
                ((EventEmitter) this.target).flush();
                return;
            case 9:
                ((EventEmitter) this.target).reactContext = (ReactContext) this.argument;
                ((EventEmitter) this.target).flush();
                return;
            case 10:
                EventEmitter emitter = (EventEmitter) this.target;
                PendingEvent event = (PendingEvent) this.argument;
                // Under the listenerCounts lock, the event goes out now only if its name has an
                // entry and emit returns true; otherwise it is kept in pendingEvents.
                synchronized (emitter.listenerCounts) {
                    if (!emitter.listenerCounts.containsKey(event.getName()) || !emitter.emit(event)) {
                        emitter.pendingEvents.add(event);
                    }
                }
                return;
            case 11:
                ((ValueListener) this.target).accept(this.argument);
                return;
            case 12:
                ((ExtractorPeriod) this.target).applySeekMap((SeekMapping) this.argument);
                return;
            case 13:
                InstanceManager manager = (InstanceManager) this.target;
                lm initParams = (lm) this.argument;
                ReactMarker.logMarker(ReactMarkerConstants.REACT_CONTEXT_THREAD_END);
                // Blocks while the manager is destroying, waking on a notify of that object; an
                // interrupt is swallowed and the wait resumes.
                synchronized (manager.destroying) {
                    while (manager.destroying) {
                        try {
                            manager.destroying.wait();
                        } catch (InterruptedException e) {
                            // Ignore
                        }
                    }
                }
                // Setting creationStarted here is what DispatchRunnable type 13 checks before a
                // recreation; it goes back to false if creation throws.
                manager.creationStarted = true;
                try {
                    // Display priority is above the default one. Lower values are scheduled sooner.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DISPLAY);
                    ReactMarker.logMarker(ReactMarkerConstants.VM_INIT);
                    // The JavaScript executor comes from initParams.z and the bundle loader from
                    // initParams.A.
                    ReactContext reactContext = manager.createContext(((JavaScriptExecutorFactory) initParams.z).create(), (JSBundleLoader) initParams.A);
                    try {
                        // After creation, setup (type 14 here) runs on the native modules queue
                        // thread and DispatchRunnable type 14 on the UI thread, which starts
                        // another creation if pendingInit is set.
                        manager.pendingContextRequest = null;
                        ReactMarker.logMarker(ReactMarkerConstants.PRE_SETUP_REACT_CONTEXT_START);
                        DispatchRunnable dispatchRunnable = new DispatchRunnable(14, manager);
                        reactContext.runOnNativeModulesQueueThread(new SwitchRunnable(14, manager, reactContext));
                        UiThreadUtil.runOnUiThread(dispatchRunnable);
                    } catch (Exception e) {
                        // An error at this stage goes to the handler, but creationStarted stays
                        // true; only an error during creation itself resets it.
                        manager.exceptionHandler.handleException(e);
                    }
                } catch (Exception e) {
                    manager.creationStarted = false;
                    manager.pendingContextRequest = null;
                    manager.exceptionHandler.handleException(e);
                }
                return;
            case 14:
                InstanceManager setupManager = (InstanceManager) this.target;
                BridgeReactContext bridgeContext = (BridgeReactContext) this.argument;
                try {
                    // Setup errors go to the manager's exception handler instead of leaving the
                    // queue thread.
                    setupManager.setupContext(bridgeContext);
                } catch (Exception e) {
                    setupManager.exceptionHandler.handleException(e);
                }
                return;
            case 15:
                ((ModuleHost) this.target).dispatchTimer((TimerEvent) this.argument);
                return;
            case 16:
                MessageQueueThreadImpl.b((SimpleSettableFuture) this.target, (Callable) this.argument);
                return;
            case 17:
                VideoEventDispatcher sizeDispatcher = (VideoEventDispatcher) this.target;
                VideoSize videoSize = (VideoSize) this.argument;
                ComponentListener sizeListener = sizeDispatcher.listener;
                // Sends the new video size to the player's listeners under event id 25.
                sizeListener.player.listenerSet.sendEvent(25, new SizeChangedEvent(videoSize));
                return;
            case 18:
                sendCountersEvent();
                return;
            case 19:
                JobService service = (JobInfoSchedulerService) this.target;
                JobParameters parameters = (JobParameters) this.argument;
                // Passes false for the reschedule flag of JobService.jobFinished, so the job
                // scheduler does not retry this job.
                service.jobFinished(parameters, false);
                return;
            case 20:
                SurfaceTextureManager surfaceManager = (SurfaceTextureManager) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.argument;
                // The old texture and surface are captured first so they can be released after the
                // swap.
                SurfaceTexture oldTexture = surfaceManager.surfaceTexture;
                Surface oldSurface = surfaceManager.surface;
                Surface newSurface = new Surface(surfaceTexture);
                surfaceManager.surfaceTexture = surfaceTexture;
                surfaceManager.surface = newSurface;
                // Fields are updated and every player is switched to the new surface before the
                // old texture and surface are released, so no player points at a released Surface;
                // DispatchRunnable type 25 is the matching teardown.
                for (ComponentListener listener : surfaceManager.listeners) {
                    listener.player.setSurfaceInternal(newSurface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 21:
                provide();
                return;
            case 22:
                addProvider();
                return;
            case 23:
                PrioritizedRunner runner = (PrioritizedRunner) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The runner's priority and, when set, its StrictMode policy apply to the current
                // thread and stay in effect after the wrapped task returns.
                android.os.Process.setThreadPriority(runner.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = runner.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable.run();
                return;
            case 24:
                Callable callable = (Callable) this.target;
                // The completer's future must be a ResultFuture, or the cast fails before the
                // callable runs.
                BaseFuture future = (ResultFuture) ((Completer) this.argument).future;
                try {
                    // The future gets the callable's result, or the exception it throws.
                    future.set(callable.call());
                    return;
                } catch (Exception e) {
                    future.setException(e);
                    return;
                }
            case 25:
                HostComponent host = (FragmentHost) this.target;
                HostEvent hostEvent = (HostEvent) this.argument;
                // Forwards the event to the host's dispatcher as a type 1 DispatchTask.
                host.dispatcher.post(new DispatchTask(1, hostEvent, host));
                return;
            case 26:
                BlobCollector.a((ReactApplicationContext) this.target, (BlobModule) this.argument);
                return;
            case 27:
                ArrayList pendingOperations = (ArrayList) this.target;
                EffectOperation operation = (EffectOperation) this.argument;
                // Only an operation still in the list is applied; removing it first means a second
                // run for the same operation does nothing.
                if (pendingOperations.contains(operation)) {
                    pendingOperations.remove(operation);
                    // The fragment's view is then put into the operation's final state.
                    View view = operation.fragment.view;
                    int finalState = operation.finalState;
                    ViewState.apply(view, finalState);
                }
                return;
            case 28:
                ReactNativeGoogleMobileAdsModule.a((ReactNativeGoogleMobileAdsModule) this.target, (Promise) this.argument);
                return;
            default:
                // Reached by any type code outside 0 to 28, with the argument as a String.
                ReactNativeGoogleMobileAdsModule.d((ReactNativeGoogleMobileAdsModule) this.target, (String) this.argument);
                return;
        }
    }
}
