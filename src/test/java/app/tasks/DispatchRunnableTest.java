/*
 * Robolectric tests that build DispatchRunnable with a type number and one target, run it on the
 * test thread, and check the target's state afterwards. Types that post work are flushed through
 * the main looper, a HandlerThread looper or a captured executor queue before checking. Static
 * state such as the choreographer instance and the architecture flag is set inside a test and
 * reset before it ends.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.os.*;
import android.view.*;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import callbacks.CallbackHolder;
import choreographer.FrameChoreographer;
import codec.CodecCallback;
import com.facebook.react.bridge.*;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.LifecycleState;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.*;
import com.facebook.react.uimanager.UIManagerModule;
import com.google.android.gms.internal.ads.lm;
import config.ArchitectureFlags;
import emitter.*;
import events.PendingEvent;
import executorimpl.SerialExecutor;
import hostruntime.SurfaceViewRef;
import java.util.*;
import lazyinit.LazyResource;
import legacy.BridgeDelegate;
import measure.MeasuredLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import reactbridge.*;
import surface.SurfaceTextureManager;
import timers.TimerRegistry;
import timing.*;
import video.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    /**
     * Builds and runs a DispatchRunnable on the calling thread.
     */
    private static void run(int type, Object target) {
        new DispatchRunnable(type, target).run();
    }

    /**
     * Registers a new post task with a fresh session manager on the given playback handler, with a
     * Session on source as its listener.
     */
    private static HandlerPostTask registered(Handler playbackHandler, EventSource source) {
        SessionManager owner = new SessionManager();
        owner.playbackHandler = playbackHandler;
        HandlerPostTask task = new HandlerPostTask(owner, source);
        task.listener = new Session(source);
        owner.postTasks.add(task);
        return task;
    }

    @Test
    public void cancelReleasesTheSessionOnceOnThePlaybackThread() {
        EventSource source = new EventSource();
        HandlerPostTask here = registered(new Handler(Looper.getMainLooper()), source);
        // Cancelling twice must leave the reference count at 0, so the second call releases
        // nothing.
        here.cancel();
        here.cancel();
        assertEquals(0, here.listener.referenceCount);
        assertTrue(here.cancelled && here.owner.postTasks.isEmpty() && here.listener.sources.isEmpty());
        HandlerThread playback = new HandlerThread("playback");
        playback.start();
        // From another thread the release is posted to the playback looper, which is idled before
        // checking.
        HandlerPostTask there = registered(new Handler(playback.getLooper()), source);
        there.cancel();
        shadowOf(playback.getLooper()).idle();
        assertTrue(there.cancelled);
        playback.quit();
        // Without a playback handler, cancel throws NullPointerException.
        assertThrows(NullPointerException.class, registered(null, source)::cancel);
    }

    @Test
    public void simpleTargetsRunTheirWork() {
        PendingOperation operation = new PendingOperation();
        // Type 1 completes the pending operation.
        run(1, operation);
        assertTrue(operation.isDone());
        List<String> ran = new ArrayList<>();
        run(2, new CallbackHolder(null, () -> ran.add("refresh")));
        run(8, new sessions.SessionTask(() -> ran.add("session")));
        // Type 19 invokes the callback with true as its first argument.
        run(19, (Callback) args -> ran.add("callback" + args[0]));
        run(28, new refresh.Refresher(() -> ran.add("refresher")));
        assertEquals(List.of("refresh", "session", "callbacktrue", "refresher"), ran);
        LazyResource resource = new LazyResource(() -> ran.add("init"));
        // Type 3 initializes the resource once; the second run finds it already initialized.
        run(3, resource);
        run(3, resource);
        assertEquals(1, Collections.frequency(ran, "init"));
        FrameRenderControl control = new FrameRenderControl();
        control.frameTracker.frameCount = 3;
        // Type 22 resets the frame tracker, so the count of 3 goes back to 0.
        run(22, control);
        assertEquals(0, control.frameTracker.frameCount);
        VideoRenderer renderer = new VideoRenderer();
        // Type 23 decrements pendingCount, here from 0 to -1.
        run(23, renderer);
        assertEquals(-1, renderer.pendingCount);
    }

    @Test
    public void instanceCreatesEachEagerModuleAndUiUpdatesRun() {
        List<String> created = new ArrayList<>();
        // Eager modules are created in declared order, a then b.
        run(4, new ReactInstance(new TurboModuleManager(List.of("a", "b"), created::add)));
        assertEquals(List.of("a", "b"), created);
        UIManagerModule module = new UIManagerModule();
        // Type 6 leaves the UI implementation's batch id at -1.
        run(6, module);
        assertEquals(-1, module.getUIImplementation().batchId);
    }

    @Test
    public void surfaceRootIsEmptiedAndLayoutsMeasured() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        root.setId(7);
        View child = new View(activity);
        root.addView(child);
        // Type 5 empties the surface root and clears its id.
        run(5, new SurfaceViewRef(root));
        assertEquals(0, root.getChildCount());
        assertEquals(View.NO_ID, root.getId());
        MeasuredLayout layout = new MeasuredLayout(activity);
        // The child can be re-added here because the root was just emptied.
        layout.addView(child);
        layout.layout(0, 0, 50, 40);
        // Type 26 measures and lays out the children at the layout's 50 by 40 size, so the child
        // gets width 50.
        run(26, layout);
        assertEquals(50, child.getWidth());
        AutoHeightView auto = new AutoHeightView(activity);
        auto.layout(0, 0, 40, 30);
        // Without wrapHeight the view keeps its laid-out height 30; with it, the height becomes 0.
        run(10, auto);
        assertEquals(30, auto.getMeasuredHeight());
        auto.wrapHeight = true;
        run(10, auto);
        assertEquals(0, auto.getHeight());
    }

    @Test
    public void flushCompletesAtZeroAndRecordsAnExtraCompletion() {
        CodecCallback codec = new CodecCallback();
        // One available buffer and one pending flush: the first run brings the count to zero,
        // completing the flush and clearing the buffers.
        codec.availableBuffers.add(1);
        codec.pendingFlushes = 1;
        run(7, codec);
        assertTrue(codec.availableBuffers.isEmpty());
        // A further completion with no flush pending records an exception instead.
        run(7, codec);
        assertNotNull(codec.pendingException);
        codec.shutdown = true;
        // After shutdown the count still drops, here to -1.
        run(7, codec);
        assertEquals(-1, codec.pendingFlushes);
    }

    @Test
    public void hostResumesOnItsExecutor() {
        List<Runnable> queued = new ArrayList<>();
        ReactHostImpl host = new ReactHostImpl(queued::add);
        // Resume is queued on the host's executor, so the state stays BEFORE_CREATE until the
        // queued task runs.
        run(9, host);
        assertEquals(LifecycleState.BEFORE_CREATE, host.q.A);
        queued.get(0).run();
        assertEquals(LifecycleState.RESUMED, host.q.A);
    }

    @Test
    public void emitterFlushSendsOnlyEventsWithListeners() {
        EventEmitter emitter = new EventEmitter();
        emitter.reactContext = new ReactContext();
        // Only heard has a listener count, so it is emitted while unheard stays queued.
        emitter.hasListeners = true;
        emitter.listenerCounts.put("heard", 1);
        emitter.pendingEvents.addAll(List.of(new PendingEvent("heard", 1), new PendingEvent("unheard", 2)));
        run(11, emitter);
        assertEquals("heard", emitter.reactContext.emitted.get(0).first);
        assertEquals("unheard", emitter.pendingEvents.get(0).getName());
        assertEquals(1, emitter.pendingEvents.size());
    }

    @Test
    public void activityDelegatePicksTheArchitectureAndLoadsANamedApp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Bridge mode: the delegate wraps the host holder and loads app Main into the content
        // view, tagged with its name.
        ActivityDelegate bridge = new ActivityDelegate(activity, "Main");
        bridge.reactNativeHost = new HostHolder();
        run(12, bridge);
        assertSame(bridge.reactNativeHost, ((BridgeDelegate) bridge.delegate).hostHolder);
        assertEquals("Main", ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag());
        // The flag is static, so it is reset right after the bridgeless run to keep other tests in
        // bridge mode.
        ArchitectureFlags.bridgeless = true;
        // No activity and no name: the window is left alone and nothing is loaded.
        ActivityDelegate bridgeless = new ActivityDelegate(null, null);
        bridgeless.reactHost = new ReactHostImpl(Runnable::run);
        run(12, bridgeless);
        ArchitectureFlags.bridgeless = false;
        assertSame(bridgeless.reactHost, bridgeless.delegate.reactHost);
    }

    @Test
    public void recreateNeedsTheFirstCreation() {
        HostDelegate delegate = new HostDelegate(null, null, null);
        // Without a host holder the call returns without error.
        run(13, delegate);
        delegate.hostHolder = new HostHolder();
        InstanceManager manager = delegate.hostHolder.getManager();
        // With a holder whose manager has not started creation, recreate fails an assertion.
        AssertionError error = assertThrows(AssertionError.class, () -> run(13, delegate));
        assertTrue(error.getMessage().startsWith("recreateReactContextInBackground"));
        // Once creation has started and a request is pending, the last request becomes the next
        // pending init.
        manager.creationStarted = true;
        manager.pendingContextRequest = new lm(null);
        manager.lastRequest = new lm(null);
        run(13, delegate);
        assertSame(manager.lastRequest, manager.pendingInit);
    }

    @Test
    public void pendingCreationStartsAndTheExceptionIsCleared() {
        InstanceManager manager = new InstanceManager();
        lm request = new lm((JavaScriptExecutorFactory) JavaScriptExecutor::new);
        request.A = new JSBundleLoader();
        manager.pendingInit = request;
        // Type 14 starts the pending creation, moving the request from pendingInit to lastRequest.
        run(14, manager);
        assertNull(manager.pendingInit);
        assertSame(request, manager.lastRequest);
        manager.exceptionHandler.handleException(new Exception());
        // Type 15 clears the exception recorded by the manager's handler.
        run(15, new ManagerRef(manager));
        assertNull(manager.exceptionHandler.exception);
    }

    @Test
    public void timerCallbacksArePostedOnceAndNeedAChoreographer() throws Exception {
        // frames[0] counts idle work runs and frames[1] timer frames.
        int[] frames = {0, 0};
        TimerScheduler scheduler = new TimerScheduler(new IdleCallback(() -> frames[0]++));
        FrameCallbackPoster idle = new FrameCallbackPoster(scheduler);
        FrameCallbackPoster timer = new FrameCallbackPoster(new TimerHandler(time -> frames[1]++));
        // Without a FrameChoreographer instance posting throws IllegalStateException; posted is
        // cleared before the retry.
        assertThrows(IllegalStateException.class, () -> run(17, idle));
        idle.posted = false;
        FrameChoreographer.instance = new FrameChoreographer();
        run(17, idle);
        // A second run while posted is true adds nothing, so each counter reaches exactly 1.
        run(17, idle);
        run(18, timer);
        // Clearing the static instance keeps later tests starting from none; callbacks already
        // posted still fire within the 100 ms of looper time.
        FrameChoreographer.instance = null;
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertArrayEquals(new int[] {1, 1}, frames);
        // Type 16 marks the scheduler's idle callback cancelled, so its doFrame skips the work.
        run(16, scheduler);
        assertTrue(scheduler.idleCallback.cancelled);
    }

    @Test
    public void messageQueueThreadStartsAndQuits() throws Exception {
        SimpleSettableFuture started = new SimpleSettableFuture();
        // Type 21 prepares a looper on this thread, reports it through the future and loops until
        // quit.
        Thread thread = new Thread(() -> run(21, started));
        thread.start();
        MessageQueueThreadImpl queue = new MessageQueueThreadImpl((Looper) started.get());
        // Type 20 quits the queue thread's looper, so the thread ends within the join timeout.
        run(20, queue);
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void workRunsThroughTheSerialExecutor() {
        List<Runnable> queued = new ArrayList<>();
        int[] ran = {0};
        // The work is handed to the serial executor, whose sink here only queues it.
        run(24, new work.WorkRunner(new SerialExecutor(queued::add), () -> ran[0]++));
        assertEquals(0, ran[0]);
        queued.get(0).run();
        assertEquals(1, ran[0]);
    }

    @Test
    public void surfaceIsDroppedFromEveryPlayerAndReleased() {
        SurfaceTextureManager manager = new SurfaceTextureManager();
        manager.surfaceTexture = new SurfaceTexture(0);
        manager.surface = new Surface(manager.surfaceTexture);
        Player player = new Player();
        manager.listeners.add(new ComponentListener(player));
        player.setSurfaceInternal(manager.surface);
        Surface surface = manager.surface;
        // Type 25 removes the surface from each listener's player, releases it and drops the
        // texture.
        run(25, manager);
        assertNull(player.surface);
        assertFalse(surface.isValid());
        assertNull(manager.surfaceTexture);
    }

    @Test
    public void onlyManagersWithoutActiveTasksIdle() {
        TimerRegistry registry = new TimerRegistry();
        JavaTimerManager busy = new JavaTimerManager("busy");
        JavaTimerManager free = new JavaTimerManager("free");
        // An active task is recorded for busy only.
        com.google.android.gms.internal.auth.g_2.o("busy").b.add("task");
        registry.managers.addAll(List.of(busy, free));
        // Managers with an active task keep their frame callback posted; the rest switch to the
        // idle callback.
        new DispatchRunnable(registry, 0).run();
        assertTrue(busy.G.get() && busy.frameCallbackPosted && !busy.idleCallbackPosted);
        assertTrue(!free.G.get() && !free.frameCallbackPosted && free.idleCallbackPosted);
    }

    @Test
    public void defaultShowsTheSoftInput() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        activity.setContentView(view);
        // The default type shows the soft keyboard for the view.
        run(99, view);
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService("input_method")).isSoftInputVisible());
    }
}
