/*
 * Bundles many small deferred actions into one Runnable: the type code picked at construction
 * selects a branch in run, and target is cast to the class that branch expects. Callers hand
 * instances to handlers, the UI thread or executors so that work such as releasing a playback
 * session, creating React contexts, posting frame callbacks, resizing a view or releasing video
 * surfaces happens later on the thread that runs it. Several branches are halves of pairs with
 * SwitchRunnable, for example session acquire and release, or surface swap and teardown. Codes
 * other than 0 to 28 reach the default branch, and a target whose class does not match its code
 * fails with a ClassCastException.
 */
package app.tasks;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Build;
import android.os.Bundle;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import callbacks.CallbackHolder;

import checks.StateChecks;

import choreographer.CallbackType;
import choreographer.FrameChoreographer;

import codec.CodecCallback;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.uimanager.UIManagerModule;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.gms.internal.ads.lm;

import config.ArchitectureFlags;

import emitter.AutoHeightView;
import emitter.EventEmitter;

import executorimpl.SerialExecutor;

import executors.TaskExecutor;

import hostruntime.HostRunnable;
import hostruntime.SurfaceViewRef;

import jobs.JobRunnable;

import lazyinit.LazyResource;

import legacy.BridgeDelegate;

import measure.MeasuredLayout;

import player.ComponentListener;

import reactbridge.ActivityDelegate;
import reactbridge.HostDelegate;
import reactbridge.HostHolder;
import reactbridge.InstanceManager;
import reactbridge.ManagerRef;

import refresh.Refresher;

import scheduling.TaskScheduler;

import sessions.SessionTask;

import surface.SurfaceTextureManager;

import timers.TimerRegistry;

import timing.FrameCallbackPoster;
import timing.TimerHandler;
import timing.TimerScheduler;

import trace.TraceSection;

import ui.WindowColorHelper;

import video.FrameRenderControl;
import video.VideoRenderer;

import work.WorkRunner;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run; 0 to 28 each have a case and every other value, negative ones
     * included, reaches the default.
     */
    public final int type;
    /**
     * Receiver of the action, cast in run to the class the chosen branch needs.
     */
    public final Object target;

    public DispatchRunnable(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    /**
     * Always builds a type 27 action whose target is the registry, so run sweeps the registry's
     * timer managers.
     */
    public DispatchRunnable(TimerRegistry registry, int flag) {
        this(27, registry);
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                HandlerPostTask handlerPostTask = (HandlerPostTask) this.target;
                // The cancelled flag makes a second run a no-op, and it also stops SwitchRunnable
                // type 0 from acquiring a session for this task afterwards, since that branch
                // checks it too.
                if (!handlerPostTask.cancelled) {
                    Session session = handlerPostTask.listener;
                    if (session != null) {
                        session.release(handlerPostTask.source);
                    }
                    // Removing the task from owner.postTasks undoes the add done by SwitchRunnable
                    // type 0 when the session was acquired.
                    handlerPostTask.owner.postTasks.remove(handlerPostTask);
                    handlerPostTask.cancelled = true;
                    return;
                }
                return;
            case 1:
                ((PendingOperation) this.target).complete(null);
                return;
            case 2:
                ((CallbackHolder) this.target).refresh();
                return;
            case 3:
                LazyResource resource = (LazyResource) this.target;
                // The check and initialize run under the resource's monitor, so two runs cannot
                // initialize at once, and a run after initialized is set does nothing.
                synchronized (resource) {
                    if (!resource.initialized) {
                        resource.initialize();
                    }
                }
                return;
            case 4:
                ReactInstance reactInstance = (ReactInstance) this.target;
                // Requests each module whose name the manager lists for eager init, inside a trace
                // section that Trace.endSection closes.
                TraceSection.begin("initializeEagerTurboModules");
                TurboModuleManager moduleManager = reactInstance.b;
                for (String moduleName : moduleManager.getEagerInitModuleNames()) {
                    moduleManager.getModule(moduleName);
                }
                Trace.endSection();
                return;
            case 5:
                // The view group is held weakly; once it has been collected there is nothing left
                // to clear.
                ViewGroup viewGroup = ((SurfaceViewRef) this.target).viewRef.get();
                if (viewGroup != null) {
                    viewGroup.removeAllViews();
                    // Besides dropping the children, the group loses its id, so lookups by the old
                    // id no longer find it.
                    viewGroup.setId(View.NO_ID);
                    return;
                }
                return;
            case 6:
                ((UIManagerModule) this.target).getUIImplementation().e(-1);
                return;
            case 7:
                CodecCallback codecCallback = (CodecCallback) this.target;
                // Counts down one pending flush under the codec callback's lock; after shutdown
                // the run changes nothing.
                synchronized (codecCallback.lock) {
                    if (codecCallback.shutdown) {
                        return;
                    }
                    long remaining = codecCallback.pendingFlushes - 1;
                    codecCallback.pendingFlushes = remaining;
                    // Example: pendingFlushes 2 gives 1 on the first run, which just returns, then
                    // 0 on the second, which calls completeFlush; a third run would give -1 and
                    // store an IllegalStateException instead.
                    if (remaining <= 0) {
                        if (remaining < 0) {
                            synchronized (codecCallback.lock) {
                                codecCallback.pendingException = new IllegalStateException();
                            }
                            return;
                        }
                        codecCallback.completeFlush();
                        return;
                    }
                    return;
                }
            case 8:
                ((SessionTask) this.target).execute();
                return;
            case 9:
                ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
                // Submits a kind 0 HostRunnable for the host onto the executor held in
                // reactHostImpl.d.
                TaskScheduler.submit(new HostRunnable(reactHostImpl, 0), reactHostImpl.d);
                return;
            case 10:
                AutoHeightView autoHeightView = (AutoHeightView) this.target;
                // With wrapHeight, the view picks its own height at its current width.
                int heightSpec = autoHeightView.wrapHeight ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : View.MeasureSpec.makeMeasureSpec(autoHeightView.getHeight(), View.MeasureSpec.EXACTLY);
                // The width is kept exactly as it is now, so only the height can change.
                autoHeightView.measure(View.MeasureSpec.makeMeasureSpec(autoHeightView.getWidth(), View.MeasureSpec.EXACTLY), heightSpec);
                // Left, top and right stay put and the bottom moves to top plus the measured
                // height; example: top 100 and measured height 250 give bottom 350.
                autoHeightView.layout(autoHeightView.getLeft(), autoHeightView.getTop(), autoHeightView.getRight(), autoHeightView.getTop() + autoHeightView.getMeasuredHeight());
                return;
            case 11:
                ((EventEmitter) this.target).flush();
                return;
            case 12:
                ActivityDelegate activityDelegate = (ActivityDelegate) this.target;
                // Name and launch options are read before the delegate is built, because the
                // options are passed into whichever delegate is chosen.
                String mainComponentName = activityDelegate.getMainComponentName();
                Bundle composeLaunchOptions = activityDelegate.composeLaunchOptions();
                Activity activity = activityDelegate.activity;
                // Window changes apply only when both the activity and its window exist; wide
                // color gamut also needs API level 26 (O) or later.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        if (WindowUtilKt.isEdgeToEdgeFeatureFlagOn()) {
                            WindowUtilKt.enableEdgeToEdge(window);
                        }
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activityDelegate.isWideColorGamutEnabled()) {
                            WindowColorHelper.enableWideColorGamut(window);
                        }
                    }
                }
                // The architecture flag chooses the delegate: a HostDelegate around the React host
                // when bridgeless is on, otherwise a BridgeDelegate around the React Native host
                // with the Fabric setting.
                if (ArchitectureFlags.enableBridgelessArchitecture()) {
                    activityDelegate.delegate = new HostDelegate(activityDelegate.getPlainActivity(), activityDelegate.getReactHost(), composeLaunchOptions);
                } else {
                    activityDelegate.delegate = new BridgeDelegate(activityDelegate, activityDelegate.getPlainActivity(), activityDelegate.getReactNativeHost(), composeLaunchOptions, activityDelegate.isFabricEnabled());
                }
                // With no main component name the delegate is still created, but no app is loaded.
                if (mainComponentName != null) {
                    activityDelegate.loadApp(mainComponentName);
                    return;
                }
                return;
            case 13:
                HostDelegate hostDelegate = (HostDelegate) this.target;
                HostHolder hostHolder = hostDelegate.hostHolder;
                // The holder is read afresh at each step, and any missing holder or manager ends
                // the run quietly.
                if (hostHolder == null || !hostHolder.hasManager()) {
                    return;
                }
                HostHolder currentHolder = hostDelegate.hostHolder;
                InstanceManager currentManager = currentHolder != null ? currentHolder.getManager() : null;
                if (currentManager != null) {
                    HostHolder latestHolder = hostDelegate.hostHolder;
                    if (latestHolder != null) {
                        InstanceManager instanceManager = latestHolder.getManager();
                        if (instanceManager != null) {
                            // Recreation is allowed only after the first creation has set
                            // creationStarted (SwitchRunnable type 13); otherwise
                            // StateChecks.require fails with this message.
                            StateChecks.require(instanceManager.creationStarted, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                            instanceManager.recreateContext();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 14:
                InstanceManager pendingManager = (InstanceManager) this.target;
                // Runs on the UI thread after SwitchRunnable type 13 has built a context; if
                // pendingInit holds parameters, another creation starts with them and the field is
                // cleared so they are used once.
                lm pendingInit = pendingManager.pendingInit;
                if (pendingInit != null) {
                    pendingManager.startCreateContext(pendingInit);
                    pendingManager.pendingInit = null;
                    return;
                }
                return;
            case 15:
                // The manager is held weakly, so nothing happens once it has been collected.
                InstanceManager referencedManager = ((ManagerRef) this.target).managerRef.get();
                if (referencedManager != null) {
                    referencedManager.exceptionHandler.h();
                    return;
                }
                return;
            case 16:
                TimerScheduler timerScheduler = (TimerScheduler) this.target;
                // Must run on the UI thread; it sets cancelled on the same idle callback that type
                // 17 posts.
                UiThreadUtil.assertOnUiThread();
                timerScheduler.idleCallback.cancelled = true;
                return;
            case 17:
                FrameCallbackPoster poster = (FrameCallbackPoster) this.target;
                // posted is set before the callback is posted, so a second run does nothing; the
                // choreographer singleton must already exist or the run throws.
                if (!poster.posted) {
                    poster.posted = true;
                    FrameChoreographer choreographer = FrameChoreographer.instance;
                    if (choreographer != null) {
                        choreographer.postFrameCallback(CallbackType.TIMERS_EVENTS, ((TimerScheduler) poster.owner).idleCallback);
                        return;
                    } else {
                        throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                    }
                }
                return;
            case 18:
                // Same as type 17, but posts the TimerHandler's frameCallback instead of the
                // scheduler's idle callback.
                FrameCallbackPoster timerPoster = (FrameCallbackPoster) this.target;
                if (!timerPoster.posted) {
                    timerPoster.posted = true;
                    FrameChoreographer timerChoreographer = FrameChoreographer.instance;
                    if (timerChoreographer != null) {
                        timerChoreographer.postFrameCallback(CallbackType.TIMERS_EVENTS, ((TimerHandler) timerPoster.owner).frameCallback);
                        return;
                    } else {
                        throw new IllegalStateException("ReactChoreographer needs to be initialized.");
                    }
                }
                return;
            case 19:
                ((Callback) this.target).invoke(Boolean.TRUE);
                return;
            case 20:
                MessageQueueThreadImpl.a((MessageQueueThreadImpl) this.target);
                return;
            case 21:
                MessageQueueThreadImpl.Companion.a((SimpleSettableFuture) this.target);
                return;
            case 22:
                ((FrameRenderControl) this.target).frameTracker.reset();
                return;
            case 23:
                ((VideoRenderer) this.target).pendingCount--;
                return;
            case 24:
                WorkRunner workRunner = (WorkRunner) this.target;
                TaskExecutor executor = workRunner.executor;
                // Wraps the runner in a kind 15 JobRunnable; its executor must be a SerialExecutor
                // or the cast fails.
                JobRunnable job = new JobRunnable(15, workRunner);
                ((SerialExecutor) executor).execute(job);
                return;
            case 25:
                SurfaceTextureManager surfaceManager = (SurfaceTextureManager) this.target;
                // Every listening player is detached from the surface before the texture and
                // surface are released, so no player is left holding a released Surface.
                Surface surface = surfaceManager.surface;
                if (surface != null) {
                    for (ComponentListener listener : surfaceManager.listeners) {
                        listener.player.setSurfaceInternal(null);
                    }
                }
                SurfaceTexture surfaceTexture = surfaceManager.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields means a later SwitchRunnable type 20 finds no old texture or
                // surface to release.
                surfaceManager.surfaceTexture = null;
                surfaceManager.surface = null;
                return;
            case 26:
                ((MeasuredLayout) this.target).measureAndLayout();
                return;
            case 27:
                for (JavaTimerManager javaTimerManager : ((TimerRegistry) this.target).managers) {
                    // getClass is called only to fail with a NullPointerException on a null
                    // manager.
                    javaTimerManager.getClass();
                    // Only a manager whose g_2.o(y) result has an empty b is touched: G is set to
                    // false, then a() and b() are called in that order; the other managers are
                    // left as they are.
                    if (com.google.android.gms.internal.auth.g_2.o(javaTimerManager.y).b.isEmpty()) {
                        javaTimerManager.G.set(false);
                        javaTimerManager.a();
                        javaTimerManager.b();
                    }
                }
                return;
            case 28:
                ((Refresher) this.target).refresh();
                return;
            default:
                // Reached by any type code outside 0 to 28: the target must be a View, and the
                // input method service is asked to show the soft keyboard for it with flags 0.
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
                return;
        }
    }
}
