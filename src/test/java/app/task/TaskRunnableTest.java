/*
 * Robolectric tests that build TaskRunnable with a type number and up to three arguments, run it
 * on the test thread, and check what it left behind. Work posted to the main looper stays queued
 * until idle runs it, so several tests assert once before idling and once after. External services
 * are replaced by local binders, a local HTTP server, Robolectric shadows and recording lambdas.
 * Static state touched by a test is set up inside that test.
 */
package app.task;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.*;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.*;
import appbar.Overlay;
import com.facebook.imagepipeline.producers.*;
import com.facebook.react.bridge.Promise;
import com.facebook.react.uimanager.t_2;
import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.consent_sdk.*;
import com.google.android.material.appbar.AppBarLayout;
import com.sun.net.httpserver.HttpServer;
import completion.TaskSource;
import futures.ResultCompleter;
import consent.RequirementStatus;
import cookies.*;
import expo.modules.notifications.notifications.model.NotificationBehaviorRecord;
import expo.modules.notifications.service.NotificationsService;
import java.io.*;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import java.util.zip.InflaterInputStream;
import layout.ParentLayout;
import model.WorkSpec;
import prerequisites.Prerequisite;
import tracking.Tracker;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import remoteclient.*;
import remoteservice.*;
import snapshot.SnapshotAsyncTask;
import taskstate.TaskResult;
import workapi.*;
import workfutures.ResultFuture;
import workimpl.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * The Robolectric application, used as the Context for binding, package manager lookups and
     * WebView creation.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds and runs a TaskRunnable on the calling thread; anything it posts to the main looper
     * waits for idle.
     */
    private static void run(int type, Object first, Object second, Object third) {
        new TaskRunnable(type, first, second, third).run();
    }

    /**
     * Runs every task already due on the paused main looper; tasks delayed into the future stay
     * queued.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageAckCompletesAtOnceWithoutIdAndOnPlayServicesReply() {
        // An intent without a message_id must count the latch down at once, before any service is
        // registered.
        CountDownLatch none = new CountDownLatch(1);
        run(0, app, new PendingTask(new Intent()), none);
        assertEquals(0, none.getCount());
        List<Bundle> sent = new ArrayList<>();
        // Messenger on the main looper that records each request bundle and replies through
        // replyTo with the same arg1 value.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), message -> {
            sent.add(message.getData());
            Message reply = Message.obtain();
            reply.arg1 = message.arg1;
            try {
                message.replyTo.send(reply);
            } catch (RemoteException e) {
                throw new AssertionError(e);
            }
            return true;
        }));
        // The shadow application routes a bind to the REGISTER action in the Play services package
        // to this messenger's binder.
        Intent bind = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName("com.google.android.gms", "Messaging"), service.getBinder());
        CountDownLatch latch = new CountDownLatch(1);
        // With a message id the acknowledgement goes through the bound service; idling delivers
        // both the request and the reply before the latch is checked.
        run(0, app, new PendingTask(new Intent().putExtra("message_id", "m1").putExtra("google.product_id", 7)), latch);
        idle();
        assertEquals(0, latch.getCount());
        assertEquals("m1", sent.get(0).getString("google.message_id"));
        assertEquals(7, sent.get(0).getInt("google.product_id"));
        assertTrue(sent.get(0).getBoolean("supports_message_handled"));
    }

    @Test
    public void sessionStartAndPrewarmWriteInOrderToTheService() throws Exception {
        // Each transaction's fields are appended here in the order they were read.
        List<Object> received = new ArrayList<>();
        Binder callback = new SessionCallback();
        // Decodes the parcel as an int, a Bundle and a strong binder, so a writer using another
        // order fails the test.
        Binder hpoa = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(HpoaService.class.getName());
                Collections.addAll(received, data.readInt(), Bundle.CREATOR.createFromParcel(data).getString("k"), data.readStrongBinder());
                return true;
            }
        };
        SessionHolder session = new SessionHolder();
        session.serviceHolder = new ServiceHolder();
        // No service is connected yet, so the call must send nothing.
        run(1, session, new Bundle(), callback);
        assertTrue(received.isEmpty());
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Connecting the service lets the same call through; the expected list is the int 1, the
        // bundle's k value and the callback binder.
        session.serviceHolder.service = new HpoaServiceStub(hpoa);
        run(1, session, bundle, callback);
        assertEquals(Arrays.asList(1, "v", callback), received);

        received.clear();
        // Decodes a string, two ints, two strings and a binder, then answers through the callback
        // binder with a parcel holding the int 1.
        Binder hsdp = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                data.enforceInterface(HsdpService.class.getName());
                Collections.addAll(received, data.readString(), data.readInt(), data.readInt(), data.readString(), data.readString(), data.readStrongBinder());
                Parcel answer = Parcel.obtain();
                answer.writeInt(1);
                data.readStrongBinder().transact(IBinder.FIRST_CALL_TRANSACTION, answer, null, 0);
                return true;
            }
        };
        HsdpHolder holder = new HsdpHolder(app);
        holder.serviceHolder = new ServiceHolder();
        holder.serviceHolder.service = new HsdpServiceStub(hsdp);
        ResultCompleter completer = new ResultCompleter();
        // One client record built from n, a and 2; the service is expected to see the name n and
        // the three joined as n:a:2, and the completer to finish with true.
        run(2, holder, new ArrayList<>(List.of(new ClientRecord("n", "a", 2, callback))), completer);
        assertEquals(Arrays.asList(app.getPackageName(), 1, 1, "n", "n:a:2", callback), received);
        assertEquals(true, completer.future.get());
    }

    /**
     * Runs a type 3 snapshot of view 5, the key used in the views map, in the given result format,
     * and returns the string the promise resolved with; the run is synchronous, so the value is
     * read straight away.
     */
    private static String snapshot(t_2 views, String result, Activity activity) {
        Promise promise = new Promise();
        run(3, null, views, new SnapshotAsyncTask(-1, promise, 5, result, activity, null));
        return (String) promise.value;
    }

    @Test
    public void snapshotResolvesEachResultAndRejectsAMissingView() throws Exception {
        // A real laid-out 10 by 10 view, so the snapshot has pixels to capture.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View view = new View(activity);
        view.layout(0, 0, 10, 10);
        t_2 views = new t_2();
        views.views.put(5, view);
        // base64 output must decode to PNG bytes, checked by the four-byte PNG signature.
        byte[] png = Base64.decode(snapshot(views, "base64", activity), 0);
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
        // zip-base64 must be the same PNG zlib-compressed, so inflating it gives back exactly the
        // base64 result's bytes.
        byte[] zipped = Base64.decode(snapshot(views, "zip-base64", activity), 0);
        assertArrayEquals(png, new InflaterInputStream(new ByteArrayInputStream(zipped)).readAllBytes());
        assertTrue(snapshot(views, "data-uri", activity).startsWith("data:image/png;base64,iVBOR"));
        // tmpfile returns a file URI whose file on disk is non-empty.
        assertTrue(new File(Uri.parse(snapshot(views, "tmpfile", activity)).getPath()).length() > 0);
        Promise missing = new Promise();
        // An empty view map has no view 5, so the promise is rejected with E_UNABLE_TO_SNAPSHOT
        // instead of resolved.
        run(3, null, new t_2(), new SnapshotAsyncTask(-1, missing, 5, "base64", activity, null));
        assertEquals("E_UNABLE_TO_SNAPSHOT", missing.code);
    }

    @Test
    public void producedValueIsPostedAndAFailureAsNull() {
        List<Object> results = new ArrayList<>();
        Handler handler = new Handler(Looper.getMainLooper());
        // Both producers run at once, but their results are posted to the main-looper handler, so
        // nothing arrives before idle.
        run(4, (callbacks.Producer) () -> "x", (callbacks.ResultHandler) results::add, handler);
        // A throwing producer delivers null rather than propagating the exception, and results
        // keep posting order: x, then null.
        run(4, (callbacks.Producer) () -> { throw new IOException(); }, (callbacks.ResultHandler) results::add, handler);
        assertTrue(results.isEmpty());
        idle();
        assertEquals(Arrays.asList("x", null), results);
    }

    @Test
    public void queuedListenersHearTheFinishedWorkAndAFailedFutureReschedules() {
        Processor processor = new Processor();
        List<String> heard = new ArrayList<>();
        // Records each notification as id plus the reschedule flag, so w with false gives wfalse.
        queue.Listener listener = (id, reschedule) -> heard.add(id + reschedule);
        // Type 15 queues the listener under work id w in the processor's queue.
        run(15, processor, "w", listener);
        ResultFuture done = new ResultFuture();
        done.set(false);
        // A future completed with false notifies the queued listener with needsReschedule false;
        // Processor removes the list, so the listener is gone afterwards.
        run(5, processor, "w", done);
        ResultFuture failed = new ResultFuture();
        failed.setException(new IOException());
        run(15, processor, "w", listener);
        // A failed future counts as needing a reschedule, giving wtrue to the listener queued
        // again just before.
        run(5, processor, "w", failed);
        // No listener is queued for w any more, so this run adds nothing to heard.
        run(5, processor, "w", done);
        assertEquals(Arrays.asList("wfalse", "wtrue"), heard);
    }

    @Test
    public void workStartsAfterItsPrerequisiteAndItsResultIsKept() throws Exception {
        // The worker's own future, returned by startWork and completed only after the run.
        ResultFuture work = new ResultFuture();
        Worker worker = new Worker(new WorkSpec("w", true), new ListenableWorker() {
            @Override
            public ResultFuture startWork() {
                return work;
            }
        });
        // An already completed prerequisite lets type 6 start the work at once.
        Prerequisite ready = new Prerequisite();
        ready.set(null);
        ResultFuture started = new ResultFuture();
        run(6, ready, started, worker);
        // Completing after the run shows that the worker kept the very future startWork returned.
        work.set(Result.RETRY);
        assertSame(work, worker.future);
        // Type 7 is expected to store RETRY in result, and Worker.cleanup maps RETRY to true on
        // rescheduleFuture.
        run(7, started, "w", worker);
        assertEquals(Result.RETRY, worker.result);
        assertEquals(true, worker.rescheduleFuture.get());

        // A failed prerequisite must fail the started future instead of starting the work.
        Prerequisite failed = new Prerequisite();
        failed.setException(new IOException());
        ResultFuture notStarted = new ResultFuture();
        run(6, failed, notStarted, worker);
        assertTrue(notStarted.isCompletedExceptionally());
    }

    @Test
    public void imageFetchDeliversTheBodyAndReportsAFailedStatus() throws Exception {
        // Local HTTP server on a free port: /img answers 200, any other path 404, both with the
        // four-byte body.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/img") ? 200 : 404, 4);
            exchange.getResponseBody().write("body".getBytes());
            exchange.close();
        });
        server.start();
        // try/finally stops the server even when an assertion fails.
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            O_2 fetched = new O_2(null);
            // Type 8 fetches the URI synchronously, so the body bytes are readable right after run
            // returns.
            run(8, new x_2(new d_2(Uri.parse(base + "/img"))), fetched, new y_2());
            assertEquals("body", new String(fetched.bytes));
            O_2 missing = new O_2(null);
            // A 404 leaves no bytes and reports a failure whose message includes the status code.
            run(8, new x_2(new d_2(Uri.parse(base + "/none"))), missing, new y_2());
            assertNull(missing.bytes);
            assertTrue(missing.failure.getMessage().contains("404"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Returns an implementation whose executor runs tasks inline and whose b method logs name,
     * action and arguments, then answers with handles.
     */
    private static F_2 sender(List<String> asked, String name, boolean handles) {
        return new F_2() {
            public Executor a() {
                return Runnable::run;
            }

            public boolean b(String action, org.json.JSONObject args) {
                asked.add(name + action + args);
                return handles;
            }
        };
    }

    @Test
    public void consentMessageTriesSendersUntilOneHandlesIt() {
        List<String> asked = new ArrayList<>();
        F_2[] senders = {sender(asked, "a", false), sender(asked, "b", true), sender(asked, "c", true)};
        // The action is lower-cased, Path becoming path; a declines and b handles it, so c is
        // never asked.
        run(9, "Path", "{\"k\":1}", senders);
        assertEquals(Arrays.asList("apath{\"k\":1}", "bpath{\"k\":1}"), asked);
        asked.clear();
        // Unparseable JSON and an empty action both reach no sender.
        run(9, "path", "{bad", senders);
        run(9, "", "{}", senders);
        assertTrue(asked.isEmpty());
    }

    @Test
    public void consentUpdateTellsTheAppAndLoadsAFormOnlyWhenRequired() {
        // Counts how often the consent info callback is told, held in an array so the lambdas can
        // change it.
        int[] told = {0};
        p_2 forms = new p_2();
        b_2 client = new b_2(new Handler(Looper.getMainLooper()), forms);
        // NOT_REQUIRED and REQUIRED both tell the app once idled, but only REQUIRED asks for a
        // form, giving 2 and 1.
        run(10, client, (consent.Info) () -> told[0]++, new state.Holder(RequirementStatus.NOT_REQUIRED));
        run(10, client, (consent.Info) () -> told[0]++, new state.Holder(RequirementStatus.REQUIRED));
        idle();
        assertEquals(2, told[0]);
        assertEquals(1, forms.requests);
    }

    @Test
    public void constraintProxiesFollowTheExtrasAndTheBroadcastFinishes() {
        // An unregistered-type PendingResult, so finishing it can be observed through its shadow's
        // future.
        BroadcastReceiver.PendingResult result = new BroadcastReceiver.PendingResult(0, null, null, BroadcastReceiver.PendingResult.TYPE_UNREGISTERED, false, false, null, 0, 0);
        // Only the network proxy flag is set; the storage proxy, absent from the extras, must end
        // up disabled.
        new TaskRunnable(new Intent().putExtra("KEY_NETWORK_STATE_PROXY_ENABLED", true), app, result).run();
        PackageManager packages = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packages.getComponentEnabledSetting(new ComponentName(app, ConstraintProxy.NetworkStateProxy.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packages.getComponentEnabledSetting(new ComponentName(app, ConstraintProxy.StorageNotLowProxy.class)));
        // The broadcast must be finished once the proxies are updated.
        assertTrue(shadowOf(result).getFuture().isDone());
    }

    @Test
    public void appBarFlingMovesTheChildThenSetsTheOverlayOffset() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ParentLayout parent = new ParentLayout(activity);
        Overlay overlay = new Overlay(activity);
        overlay.visible = true;
        parent.addView(overlay, new FrameLayout.LayoutParams(10, 50));
        activity.setContentView(parent);
        idle();
        // The parent starts scrolled to 80 before the behavior moves it.
        parent.scrollTo(0, 80);
        AppBarLayout.BaseBehavior behavior = new AppBarLayout.BaseBehavior();
        behavior.d = new OverScroller(app);
        // A 100-pixel scroll over 1000 ms on the behavior's own scroller.
        behavior.d.startScroll(0, 0, 0, 100, 1000);
        new TaskRunnable(12, parent, overlay, behavior).run();
        // The scroller is still held after the first step; two seconds of looper time finish the
        // 1000 ms scroll, after which it is dropped and the overlay offset is 50.
        assertNotNull(behavior.d);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertNull(behavior.d);
        assertEquals(50, overlay.offset);
    }

    @Test
    public void adEventReachesTheListenerWhenThereIsOne() {
        events.Holder holder = new events.Holder();
        // With no listener set, the event is dropped without an error.
        run(13, holder, "dropped", new HashMap<>());
        ph listener = new ph();
        holder.listener = listener;
        HashMap<String, String> params = new HashMap<>();
        run(13, holder, "click", params);
        // The listener must receive the event name paired with the very same params map.
        assertEquals(List.of(Pair.create("click", params)), listener.events);
    }

    @Test
    public void onlyPresentEnabledSpecsAreTracked() {
        // off is stored with the flag false and missing is not stored at all; only on should be
        // tracked.
        WorkDatabase database = new WorkDatabase();
        database.workSpecDao.specs.put("off", new WorkSpec("off", false));
        WorkSpec on = new WorkSpec("on", true);
        database.workSpecDao.specs.put("on", on);
        List<List<WorkSpec>> changes = new ArrayList<>();
        Tracker tracker = new Tracker(changes::add);
        // Neither an absent id nor the false-flag spec changes the tracker, so the listener hears
        // nothing.
        run(14, database, "missing", tracker);
        run(14, database, "off", tracker);
        assertTrue(changes.isEmpty());
        // Adding on stores it by id and reports the whole tracked list once.
        run(14, database, "on", tracker);
        assertEquals(Map.of("on", on), tracker.workSpecMap);
        assertEquals(List.of(List.of(on)), changes);
    }

    @Test
    public void notificationBehaviourIsDeliveredOnTheHandler() {
        Object notification = new Object();
        // The notification is registered in the service's static list first; delivering the
        // behavior must remove it.
        NotificationsService.a.add(notification);
        notifier.Holder holder = new notifier.Holder(null, null, new Handler(Looper.getMainLooper()), notification);
        NotificationBehaviorRecord behavior = new NotificationBehaviorRecord(true, false, true);
        new TaskRunnable(16, behavior, null, holder).run();
        assertFalse(NotificationsService.a.contains(notification));
        // The behavior is posted to the handler, so the main looper still has work queued.
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void cookieQueryCarriesTheThirdPartyCookieFlag() {
        // Robolectric's cookie manager accepts no third-party cookies.
        WebView webView = new WebView(app);
        Bundle extras = new Bundle();
        extras.putString("z", "1");
        ka_2 query = new ka_2();
        run(17, new CookieRequest(app, webView), extras, query);
        // The query lists format 4, then the third-party cookie flag, then each extra.
        assertEquals("format=4&accept_3p_cookie=false&z=1", query.value);
    }

    @Test
    public void cookieCacheDeliversAFreshEntryAndQueuesOnExpiry() {
        CookieCache cache = new CookieCache();
        ka_2 fresh = new ka_2();
        // An entry valid for another minute under key false is delivered at once.
        cache.cache.put(false, new CachedValue("q", System.currentTimeMillis() + 60000));
        run(18, cache, "not a web view", Pair.create(null, fresh));
        assertEquals("q", fresh.value);
        ka_2 late = new ka_2();
        Pair<Object, ka_2> request = Pair.create(null, late);
        // An entry expired by a millisecond is not delivered; the request waits in pending under
        // the same key.
        cache.cache.put(false, new CachedValue("old", System.currentTimeMillis() - 1));
        run(18, cache, null, request);
        assertNull(late.value);
        assertEquals(List.of(request), cache.pending.get(false));
    }

    @Test
    public void reportSkipsEmptyPairsAndKeepsTheBaseParameters() throws Exception {
        // A mutable base map, so the test can check that the report does not change it.
        Map<String, String> base = new HashMap<>(Map.of("k", "v"));
        wo reporter = new wo(base);
        // The pair with an empty key is skipped, k overrides the base value v with w, and action
        // holds act.
        run(19, reporter, "act", new Pair[] {Pair.create("a", "1"), Pair.create("", "x"), Pair.create("k", "w")});
        assertEquals(Map.of("k", "w", "action", "act", "a", "1"), reporter.reports.get(0));
        // The base map is unchanged, so the report is built on a copy.
        assertEquals(Map.of("k", "v"), base);
    }

    /**
     * Runs type 20 with the body and returns the source's future as a TaskResult.
     */
    private static TaskResult complete(taskstate.TaskBody body) {
        TaskSource source = new TaskSource();
        run(20, source, body, null);
        return (TaskResult) source.future;
    }

    @Test
    public void completeTaskSetsResultExceptionOrCancellation() throws Exception {
        // A body that returns normally gives a null result, an IOException fails the task and a
        // CancellationException cancels it.
        assertNull(complete(previous -> { }).get());
        assertTrue(complete(previous -> { throw new IOException(); }).isCompletedExceptionally());
        assertTrue(complete(previous -> { throw new CancellationException(); }).isCancelled());
        // An already completed task keeps its first result when a later body returns normally, but
        // a later cancellation throws IllegalStateException.
        TaskSource done = new TaskSource();
        ((TaskResult) done.future).trySetResult("first");
        run(20, done, (taskstate.TaskBody) previous -> { }, null);
        assertEquals("first", ((TaskResult) done.future).get());
        assertThrows(IllegalStateException.class, () -> run(20, done, (taskstate.TaskBody) previous -> { throw new CancellationException(); }, null));
    }

    @Test
    public void defaultBuildsTheAdQueryFromTheConfig() {
        // Extras are added b first, then a; the expected query lists a before b.
        Bundle extras = new Bundle();
        extras.putString("b", "2");
        extras.putString("a", "1");
        List<String> queries = new ArrayList<>();
        run(99, app, new request.Callback(new request.RequestBuilder(4).addExtras(extras)), (results.Callback) queries::add);
        assertEquals(List.of("format=4&a=1&b=2"), queries);
    }
}
