/*
 * Checks what SwitchRunnable does for each integer type code, each applied to a target and an
 * argument. run builds one runnable and executes it at once on the test thread. idle drains the
 * Robolectric main looper, so a test that asserts both before and after idle can tell work done
 * inline from work posted to a main-looper Handler. Tests steer a branch by setting public fields
 * on the collaborators first, then assert on their fields; one test also uses the constructor
 * taking a pending list, an operation and a controller.
 */
package app.tasks;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.net.Uri;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.widget.FrameLayout;
import async.Task;
import callbacks.CallbackHolder;
import com.facebook.react.bridge.*;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.blob.*;
import com.facebook.react.runtime.ReactHostImpl;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.internal.ads.*;
import completion.*;
import components.*;
import emitter.EventEmitter;
import events.PendingEvent;
import fragments.*;
import futures.*;
import headless.*;
import hostevents.HostEvent;
import inject.ValueProvider;
import io.invertase.googlemobileads.ReactNativeGoogleMobileAdsModule;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.*;
import media.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import player.*;
import playerevents.EventRunnable;
import playlist.*;
import reactbridge.InstanceManager;
import state.StateSnapshot;
import statechange.StateObserver;
import surface.SurfaceTextureManager;
import tracking.PlaylistBundle;

@RunWith(RobolectricTestRunner.class)
public class SwitchRunnableTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();

    private static void run(int type, Object target, Object argument) {
        new SwitchRunnable(type, target, argument).run();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sessionIsAcquiredOnlyWhenPreparedAndNotCancelled() {
        SessionManager owner = new SessionManager();
        owner.playbackLooper = Looper.getMainLooper();
        HandlerPostTask task = new HandlerPostTask(owner, new EventSource());
        MediaFormat format = new MediaFormat("audio/mp4a");
        // First pass comes before prepareCount is set to 1, the second is prepared but cancelled;
        // the emptiness check after both shows neither one registers the task.
        run(0, task, format);
        owner.prepareCount = 1;
        task.cancelled = true;
        run(0, task, format);
        assertTrue(owner.postTasks.isEmpty());
        task.cancelled = false;
        // Only when prepared and not cancelled does the task register: its listener gets the
        // source exactly once and the task joins owner.postTasks.
        run(0, task, format);
        assertEquals(List.of(task.source), task.listener.sources);
        assertTrue(owner.postTasks.contains(task));
    }

    @Test
    public void playlistReloadsThroughThePostedLoad() {
        Uri uri = Uri.parse("https://example.test/list.m3u8");
        PlaylistSource source = new PlaylistSource();
        PlaylistBundle bundle = new PlaylistBundle(uri, new Handler(Looper.getMainLooper()));
        // The bundle is keyed by the same Uri as the entry passed to code 1 below, so that entry
        // refers to this bundle.
        source.tracker.bundles.put(uri, bundle);
        run(1, new PlaylistStream(new CallbackHolder(source, null)), new PlaylistEntry(uri));
        // Right after run the load is only pending, because it was posted to the bundle's
        // main-looper Handler; idling runs it exactly once with the entry's Uri.
        assertTrue(bundle.loadPending);
        idle();
        assertFalse(bundle.loadPending);
        assertEquals(1, bundle.loadCount);
        assertEquals(uri, bundle.loadedUri);
    }

    @Test
    public void valuesReachTheirListeners() {
        List<Object> got = new ArrayList<>();
        // Codes 2, 4, 5 and 11 each pass their argument to a listener synchronously; got fills in
        // call order, so the four-element list asserted below also shows one delivery per call.
        run(2, new fonts.FontResultHandler(got::add), Typeface.DEFAULT);
        StateSnapshot snapshot = new StateSnapshot(1);
        run(4, (StateObserver) got::add, snapshot);
        re observed = new re(app, null);
        observed.y.add((StateObserver) got::add);
        // Code 5 reaches the observer through the list y of the re instance, which is why snapshot
        // appears twice: once from code 4, once from here.
        run(5, observed, snapshot);
        run(11, (common.ValueListener) got::add, "value");
        assertEquals(List.of(Typeface.DEFAULT, snapshot, snapshot, "value"), got);
        source.ExtractorPeriod period = new source.ExtractorPeriod();
        // Code 12 copies the mapping's 500 into the period's durationUs.
        run(12, period, new extract.SeekMapping(500));
        assertEquals(500, period.durationUs);
        ReactContext context = new ReactContext();
        // Code 15 emits a "timer" event whose payload is the TimerEvent's 9, recorded as the
        // context's first emitted pair.
        run(15, new modules.ModuleHost(context), new timing.TimerEvent(9));
        assertEquals(Pair.create("timer", (Object) 9), context.emitted.get(0));
        BlobModule blobs = new BlobModule();
        ReactApplicationContext applicationContext = new ReactApplicationContext();
        // Code 26 hands the application context to the blob module, which keeps it as
        // collectorContext.
        run(26, applicationContext, blobs);
        assertSame(applicationContext, blobs.collectorContext);
        JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        // Code 19 takes no argument; the service must report its job finished without asking for a
        // reschedule.
        run(19, service, null);
        assertTrue(shadowOf(service).getIsJobFinished() && !shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void continuationForwardsEachOutcomeOfTheTask() throws Exception {
        Task done = new Task();
        done.setResult("done");
        Completer now = new ResultCompleter();
        // Code 6 calls the Callable and forwards the returned Task's outcome to the completer; a
        // Task already holding a result sets the future at once.
        run(6, (Callable<Task>) () -> done, now);
        assertEquals("done", now.future.get());
        Task pending = new Task();
        Completer later = new ResultCompleter();
        // With the Task still pending the future stays open and completes only when setError
        // fires, so the outcome is forwarded later, not read once at run time.
        run(6, (Callable<Task>) () -> pending, later);
        assertFalse(later.future.isDone());
        pending.setError(new IOException());
        assertTrue(later.future.isCompletedExceptionally());
        Completer failed = new ResultCompleter();
        // A Callable that throws completes the future exceptionally rather than letting the
        // exception escape run.
        run(6, (Callable<Task>) () -> { throw new IOException(); }, failed);
        assertTrue(failed.future.isCompletedExceptionally());
        Completer cancelled = new ResultCompleter();
        // CancellationException is kept apart from other failures: the future ends cancelled.
        run(6, (Callable<Task>) () -> { throw new CancellationException(); }, cancelled);
        assertTrue(cancelled.future.isCancelled());
    }

    @Test
    public void headlessTaskEndClosesAHostNotYetCreated() {
        // Runnable::run is an executor that runs each submitted task inline on the calling thread.
        ReactHostImpl host = new ReactHostImpl(Runnable::run);
        HeadlessTasks.tasks.add("sync");
        List<String> ended = new ArrayList<>();
        HeadlessListener listener = ended::add;
        // HeadlessListeners holds listeners weakly; the local listener variable keeps this one
        // strongly reachable for the whole test, so the reference cannot be cleared before code 7
        // runs.
        HeadlessListeners.listeners.add(new java.lang.ref.WeakReference<>(listener));
        // Code 7 on a host whose lifecycle state was not set: the listener hears "sync", the host
        // is destroyed with the headless-task reason, and "sync" leaves HeadlessTasks.
        run(7, host, "sync");
        assertEquals(List.of("sync"), ended);
        assertEquals("Closing headless task app", host.destroyReason);
        assertFalse(HeadlessTasks.tasks.contains("sync"));
        host.destroyReason = null;
        // destroyReason was cleared just before, so the assert after this RESUMED run cannot pass
        // on the first call's value.
        host.q.A = com.facebook.react.common.LifecycleState.RESUMED;
        run(7, host, "sync");
        assertNull(host.destroyReason);
    }

    @Test
    public void eventsWaitForAListenerAndAContext() {
        EventEmitter emitter = new EventEmitter();
        // Code 10 before any listener or context: the event is queued.
        run(10, emitter, new PendingEvent("e", 1));
        emitter.listenerCounts.put("e", 1);
        // Code 8 with true, after a listener count of 1 for "e", still leaves exactly one event
        // queued while no context is set.
        run(8, emitter, true);
        assertEquals(1, emitter.pendingEvents.size());
        // Code 9 supplies the context, and the queued event is flushed into it.
        run(9, emitter, new ReactContext());
        assertTrue(emitter.pendingEvents.isEmpty());
        // With both a listener and a context present, code 10 emits directly: the context holds 2
        // events, the flushed one and this one.
        run(10, emitter, new PendingEvent("e", 2));
        assertEquals(2, emitter.reactContext.emitted.size());
    }

    /**
     * Polls up to 500 times at 10 ms, about 5 seconds, for currentContext, since code 13 may
     * create it on another thread; the manager is returned even on timeout so the caller's assert
     * reports the failure.
     */
    private static InstanceManager awaitContext(InstanceManager manager) throws InterruptedException {
        for (int i = 0; i < 500 && manager.currentContext == null; i++) {
            Thread.sleep(10);
        }
        return manager;
    }

    @Test
    public void contextIsCreatedSetUpAndAQueuedRequestStartsAfter() throws Exception {
        InstanceManager manager = new InstanceManager();
        lm request = new lm((JavaScriptExecutorFactory) JavaScriptExecutor::new);
        lm queued = new lm((JavaScriptExecutorFactory) JavaScriptExecutor::new);
        // A request already waiting in pendingInit; once the context is set up and the main looper
        // idles, the manager must have moved on to it as lastRequest.
        manager.pendingInit = queued;
        run(13, manager, request);
        assertTrue(awaitContext(manager).creationStarted);
        idle();
        assertSame(queued, manager.lastRequest);
        InstanceManager failing = new InstanceManager();
        failing.pendingContextRequest = request;
        // An executor factory that throws: creation never starts, the pending request set above is
        // dropped and the IOException reaches the manager's exception handler.
        run(13, failing, new lm((JavaScriptExecutorFactory) () -> { throw new IOException(); }));
        assertFalse(failing.creationStarted);
        assertNull(failing.pendingContextRequest);
        assertTrue(failing.exceptionHandler.exception instanceof IOException);
    }

    @Test
    public void calledValueOrExceptionLandsInTheFuture() throws Exception {
        SimpleSettableFuture settable = new SimpleSettableFuture();
        // Code 16 stores the Callable's result in the settable future.
        run(16, settable, (Callable<Object>) () -> "v");
        assertEquals("v", settable.get());
        Completer completer = new Completer(new threads.ResultFuture());
        // Code 24 completes the completer's future with the exception the Callable throws.
        run(24, (Callable<Object>) () -> { throw new IOException(); }, completer);
        assertTrue(completer.future.isCompletedExceptionally());
    }

    @Test
    public void videoEventsReachThePlayerListeners() {
        Player player = new Player();
        List<Object> events = new ArrayList<>();
        // One listener records the flag and the other the event, so each dispatch adds two
        // entries: indices 0 and 1 for the size, 2 and 3 for the counters.
        player.listenerSet.listeners.add((flag, event) -> events.add(flag));
        player.listenerSet.listeners.add((flag, event) -> events.add(event));
        source.PeriodId reading = new source.PeriodId();
        // This reading period must come back as the periodId of the event time attached to code
        // 18's event.
        player.analytics.queueTracker.readingPeriodId = reading;
        VideoSize size = new VideoSize(640, 480);
        // Code 17 dispatches the video size under flag 25; code 18 dispatches the counters under
        // flag 1020, wrapped in an EventRunnable.
        run(17, new video.VideoEventDispatcher(new ComponentListener(player)), size);
        CN counters = new CN();
        run(18, new video.VideoEventDispatcher(new ComponentListener(player)), counters);
        assertEquals(25, events.get(0));
        assertSame(size, ((SizeChangedEvent) events.get(1)).videoSize);
        assertEquals(1020, events.get(2));
        assertSame(counters, ((EventRunnable) events.get(3)).argument);
        assertSame(reading, ((EventRunnable) events.get(3)).eventTime.periodId);
    }

    @Test
    public void newSurfaceIsInstalledBeforeTheOldIsReleased() {
        SurfaceTextureManager manager = new SurfaceTextureManager();
        Player player = new Player();
        manager.listeners.add(new ComponentListener(player));
        // Code 20 makes a Surface from the texture and the player, registered through the
        // component listener, receives it.
        run(20, manager, new SurfaceTexture(0));
        Surface first = manager.surface;
        assertSame(first, player.surface);
        // A second texture replaces the surface: the player ends up holding the new valid one and
        // the first Surface is released.
        run(20, manager, new SurfaceTexture(1));
        assertSame(manager.surface, player.surface);
        assertTrue(manager.surface.isValid());
        assertFalse(first.isValid());
    }

    @Test
    public void providersInstallOnceAndQueueUntilResolved() {
        List<Object> handled = new ArrayList<>();
        DeferredProvider provider = new DeferredProvider(handled::add);
        ValueProvider delegate = () -> "real";
        // Code 21 installs the delegate and passes it once to the handler.
        run(21, provider, delegate);
        assertSame(delegate, provider.delegate);
        assertEquals(List.of(delegate), handled);
        // A second install on the same provider throws IllegalStateException, and a provider built
        // with a null handler throws NullPointerException.
        assertThrows(IllegalStateException.class, () -> run(21, provider, delegate));
        assertThrows(NullPointerException.class, () -> run(21, new DeferredProvider(null), delegate));
        LazyValueSet set = new LazyValueSet();
        // Before resolve, code 22 only records the provider.
        run(22, set, delegate);
        assertEquals(List.of(delegate), set.providers);
        set.resolve();
        // After resolve a provider is evaluated at once; values holds "later" and also "real" from
        // the provider recorded earlier.
        run(22, set, (ValueProvider) () -> "later");
        assertEquals(Set.of("real", "later"), set.values);
    }

    @Test
    public void runnerAppliesPriorityBeforeRunning() {
        int[] priority = {0};
        // Code 23 applies priority 10 before running the Runnable, which reads it back from the
        // current thread; run is inline, so that is the test thread.
        run(23, new threads.PrioritizedRunner(10, StrictMode.ThreadPolicy.LAX), (Runnable) () -> priority[0] = android.os.Process.getThreadPriority(android.os.Process.myTid()));
        assertEquals(10, priority[0]);
    }

    @Test
    public void hostEventIsDispatchedOnTheHostHandler() {
        FragmentHost host = new FragmentHost(new Handler(Looper.getMainLooper()));
        HostEvent event = new HostEvent(0);
        // Code 25 posts the event to the host's Handler, so nothing arrives until the main looper
        // idles.
        run(25, host, event);
        assertTrue(host.events.isEmpty());
        idle();
        assertEquals(List.of(event), host.events);
    }

    @Test
    public void finalStateIsAppliedOnce() {
        FrameLayout parent = new FrameLayout(app);
        View view = new View(app);
        parent.addView(view);
        // The three-argument constructor with an operation of state 2 leaves the view GONE.
        EffectOperation operation = new EffectOperation(new EffectOperation.Fragment(view), 2);
        ArrayList<Object> pending = new ArrayList<>(List.of(operation));
        new SwitchRunnable(pending, operation, new EffectsController()).run();
        assertEquals(View.GONE, view.getVisibility());
        view.setVisibility(View.VISIBLE);
        // Running again with the same list leaves a manually restored VISIBLE alone, so the final
        // state is applied only once.
        new SwitchRunnable(pending, operation, new EffectsController()).run();
        assertEquals(View.VISIBLE, view.getVisibility());
        pending.add(new EffectOperation(new EffectOperation.Fragment(view), 0));
        // Once a second operation with state 0 is queued, code 27 with the list and its first
        // operation detaches the view from its parent.
        run(27, pending, pending.get(0));
        assertNull(view.getParent());
    }

    @Test
    public void adsModuleInitialisesAndOpensTheInspector() {
        ReactNativeGoogleMobileAdsModule module = new ReactNativeGoogleMobileAdsModule();
        Promise promise = new Promise();
        // Code 28 initialises the module and resolves the promise.
        run(28, module, promise);
        assertTrue(module.initialized && promise.resolved);
        // Code 99 passes the ad unit id to the module, which records it as inspectedAdUnitId.
        run(99, module, "unit-1");
        assertEquals("unit-1", module.inspectedAdUnitId);
    }
}
