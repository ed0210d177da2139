/*
 * Runs one of about twenty unrelated deferred jobs, picked by the integer type, with three untyped
 * slots whose meaning and cast types are set per case in run(). The jobs include sending a
 * message-handled request and releasing a latch, binder calls to two remote services, view
 * snapshots, WorkManager-style work steps, an image fetch over HTTP, consent and cookie queries,
 * an app-bar fling loop, and completing a task source. Each case casts the slots itself, so the
 * constructor used must have put objects of the expected types into first, second and third. Case
 * 12 reposts this same instance each animation frame, so the slots must stay unchanged while that
 * loop runs.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.OverScroller;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy;

import appbar.Overlay;

import callbacks.Producer;
import callbacks.ResultHandler;

import com.facebook.imagepipeline.producers.O_2;
import com.facebook.imagepipeline.producers.x_2;
import com.facebook.imagepipeline.producers.y_2;
import com.facebook.react.bridge.Promise;
import com.facebook.react.fabric.interop.UIBlockViewResolver;
import com.facebook.react.uimanager.t_2;
import com.google.android.gms.internal.ads.Bc_2;
import com.google.android.gms.internal.ads.TD;
import com.google.android.gms.internal.ads.ka_2;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.re;
import com.google.android.gms.internal.ads.wo;
import com.google.android.gms.internal.consent_sdk.F_2;
import com.google.android.gms.internal.consent_sdk.b_2;
import com.google.android.gms.internal.consent_sdk.h_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.material.appbar.AppBarLayout;

import completion.TaskSource;

import components.ComponentToggler;

import config.Config;

import consent.Info;
import consent.RequirementStatus;

import cookies.CachedValue;
import cookies.CookieCache;
import cookies.CookieRequest;

import cookiesupport.CookieHelper;

import expo.modules.notifications.notifications.model.NotificationBehaviorRecord;

import futures.ResultCompleter;

import handlers.HandlerCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import layout.ParentLayout;

import listeners.LatchListener;

import model.WorkSpec;

import org.json.JSONException;
import org.json.JSONObject;

import prerequisites.Prerequisite;

import presenter.Dispatcher;

import query.QueryGenerator;

import queue.Listener;

import remoteclient.ClientRecord;
import remoteclient.HsdpCallback;
import remoteclient.HsdpHolder;
import remoteclient.ServiceHolder;
import remoteclient.SessionCallback;
import remoteclient.SessionHolder;

import remoteservice.HpoaService;
import remoteservice.HpoaServiceStub;
import remoteservice.HsdpService;
import remoteservice.HsdpServiceStub;
import remoteservice.ServiceEntry;

import request.RequestBuilder;

import snapshot.ByteBuilder;
import snapshot.SnapshotAsyncTask;

import strings.Strings;

import taskstate.TaskBody;
import taskstate.TaskResult;

import tasks.ResultTask;

import taskutil.TaskFactory;

import tracking.Tracker;

import workapi.Logger;
import workapi.Result;

import workfutures.ResultFuture;

import workimpl.Notifier;
import workimpl.Processor;
import workimpl.Worker;

/**
 * Runs one of several deferred tasks; {@link #type} selects the task and the meaning of
 * {@link #first}, {@link #second} and {@link #third} depends on it.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run(); values 0 to 20 have their own case, and every other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * Untyped slots; run() casts each one to the type its case expects, so a wrong type shows up
     * only as a ClassCastException when the job runs.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves all three slots null, so only cases that never read them, or whose slots are set
     * later, can run from this constructor.
     */
    public TaskRunnable(int type) {
        this.type = type;
    }

    public TaskRunnable(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    // Takes its arguments in a different order than the four-argument constructor.
    public TaskRunnable(int type, Object third, Object first, Object second, boolean flag) {
        // The boolean parameter is not stored; only the slot order differs from the four-argument
        // constructor.
        this.type = type;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes type 11, so run() re-enables or disables the constraint proxy receivers and then
     * finishes the broadcast's pending result.
     */
    public TaskRunnable(Intent intent, Context context, BroadcastReceiver.PendingResult pendingResult) {
        this.type = 11;
        this.second = intent;
        this.first = context;
        this.third = pendingResult;
    }

    /**
     * Runs the TaskBody on the TaskResult in third, then completes the source's future: null on
     * success, cancelled on CancellationException, and the exception for any other failure.
     */
    private final void completeTask() {
        TaskSource taskSource = (TaskSource) this.first;
        TaskResult taskResult = (TaskResult) taskSource.future;
        try {
            ((TaskBody) this.second).apply((TaskResult) this.third);
            // The IllegalStateException thrown here is still inside the try, so the catch below
            // passes it to setException on the source.
            if (!taskResult.trySetResult(null)) {
                throw new IllegalStateException("Cannot set the result of a completed task.");
            }
        } catch (CancellationException cancellation) {
            // This throw sits in a catch block, so it leaves run() instead of reaching
            // setException.
            if (!taskResult.trySetCancelled()) {
                throw new IllegalStateException("Cannot cancel a completed task.");
            }
        } catch (Exception failure) {
            taskSource.setException(failure);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                PendingTask pendingTask = (PendingTask) this.second;
                Intent messageIntent = pendingTask.intent;
                // The message id is read from "google.message_id" with "message_id" as fallback;
                // this lookup is repeated below for the bundle.
                String messageId = messageIntent.getStringExtra("google.message_id");
                ResultTask task;
                // With no usable id, an already-completed task with a null result stands in, so
                // the latch below is still released.
                if (TextUtils.isEmpty(messageId == null ? messageIntent.getStringExtra("message_id") : messageId)) {
                    task = TaskFactory.forResult(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent requestIntent = pendingTask.intent;
                    String requestMessageId = requestIntent.getStringExtra("google.message_id");
                    if (requestMessageId == null) {
                        requestMessageId = requestIntent.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", requestMessageId);
                    Integer productId = null;
                    // The product id goes into the bundle only when the intent actually carries
                    // the extra; the default 0 is never sent on its own.
                    if (requestIntent.hasExtra("google.product_id")) {
                        productId = Integer.valueOf(requestIntent.getIntExtra("google.product_id", 0));
                    }
                    if (productId != null) {
                        bundle.putInt("google.product_id", productId.intValue());
                    }
                    Context context = (Context) this.first;
                    bundle.putBoolean("supports_message_handled", true);
                    MessengerManager messengerManager = MessengerManager.getInstance(context);
                    int requestId;
                    // The request counter is shared by all callers of the singleton, so it is
                    // incremented under its monitor to give each request a distinct id.
                    synchronized (messengerManager) {
                        requestId = messengerManager.nextRequestId++;
                    }
                    task = messengerManager.sendRequest(new MessengerRequest(requestId, 2, bundle, 0));
                }
                CountDownLatch countDownLatch = (CountDownLatch) this.third;
                // Whichever task was chosen, the latch from third is handed to a LatchListener,
                // run on ExecutorHolder.executor when the task completes.
                task.addOnCompleteListener(ExecutorHolder.executor, new LatchListener(1, countDownLatch));
                return;
            case 1:
                Bundle sessionBundle = (Bundle) this.second;
                SessionHolder sessionHolder = (SessionHolder) this.first;
                SessionCallback sessionCallback = (SessionCallback) this.third;
                try {
                    ServiceHolder serviceHolder = sessionHolder.serviceHolder;
                    // A missing service holder raises NullPointerException, which the
                    // RemoteException catch does not handle, so it leaves run().
                    if (serviceHolder == null) {
                        throw new NullPointerException();
                    }
                    HpoaService hpoaService = (HpoaService) serviceHolder.service;
                    // With no bound service, nothing is sent and the session callback is never
                    // invoked.
                    if (hpoaService != null) {
                        Parcel parcel = ((HpoaServiceStub) hpoaService).obtainParcel();
                        // The leading 1 marks a present Parcelable before the bundle is flattened,
                        // as Android's binder convention for nullable Parcelable arguments
                        // requires.
                        parcel.writeInt(1);
                        sessionBundle.writeToParcel(parcel, 0);
                        parcel.writeStrongBinder(sessionCallback);
                        ((HpoaServiceStub) hpoaService).transact(parcel, 1);
                        return;
                    }
                    return;
                } catch (RemoteException e) {
                    Log.e("HpoaClientImpl", "Failed to call hpoaService.startSession", e);
                    return;
                }
            case 2:
                HsdpHolder hsdpHolder = (HsdpHolder) this.first;
                ArrayList records = (ArrayList) this.second;
                ResultCompleter completer = (ResultCompleter) this.third;
                try {
                    // Only serviceHolder.service is null-checked; a null serviceHolder throws
                    // NullPointerException out of run().
                    HsdpService hsdpService = (HsdpService) hsdpHolder.serviceHolder.service;
                    if (hsdpService != null) {
                        String packageName = hsdpHolder.context.getPackageName();
                        ArrayList entries = new ArrayList();
                        Iterator it = records.iterator();
                        // Each ClientRecord becomes a ServiceEntry carrying its name, the string
                        // formatted from name and its two values, and its binder, in the list's
                        // order.
                        while (it.hasNext()) {
                            ClientRecord clientRecord = (ClientRecord) it.next();
                            String name = clientRecord.name;
                            String formatted = Strings.format(name, clientRecord.first, clientRecord.second).toString();
                            IBinder binder = clientRecord.binder;
                            entries.add(new ServiceEntry(name, formatted, binder));
                        }
                        // The callback holds the completer, so the remote side's reply is what
                        // finishes the ResultCompleter; on the early return or a caught exception
                        // it is never completed here.
                        HsdpCallback hsdpCallback = new HsdpCallback(hsdpHolder, completer);
                        Parcel hsdpParcel = ((HsdpServiceStub) hsdpService).obtainParcel();
                        hsdpParcel.writeString(packageName);
                        hsdpParcel.writeTypedList(entries);
                        hsdpParcel.writeStrongBinder(hsdpCallback);
                        ((HsdpServiceStub) hsdpService).transact(hsdpParcel, 1);
                        return;
                    }
                    return;
                } catch (DeadObjectException e) {
                    Log.e("HsdpClientImpl", "hsdpService is dead", e);
                    return;
                } catch (RemoteException e) {
                    Log.e("HsdpClientImpl", "Failed to call hsdpService.prewarm", e);
                    return;
                }
            case 3:
                SnapshotAsyncTask snapshotTask = (SnapshotAsyncTask) this.third;
                int option = snapshotTask.option;
                Promise promise = snapshotTask.promise;
                int tag = snapshotTask.tag;
                String resultType = snapshotTask.result;
                try {
                    View view;
                    // A tag of -1 snapshots the activity's whole content view; any other tag is
                    // resolved through the UIBlockViewResolver, or through the t_2 in second when
                    // no resolver is given.
                    if (tag == -1) {
                        view = snapshotTask.activity.getWindow().getDecorView().findViewById(android.R.id.content);
                    } else {
                        UIBlockViewResolver viewResolver = (UIBlockViewResolver) this.first;
                        if (viewResolver != null) {
                            view = viewResolver.resolveView(tag);
                        } else {
                            view = ((t_2) this.second).j(tag);
                        }
                    }
                    if (view == null) {
                        Log.e("g", "No view found with reactTag: " + tag, new AssertionError());
                        promise.reject("E_UNABLE_TO_SNAPSHOT", "No view found with reactTag: " + tag);
                        return;
                    }
                    ByteBuilder byteBuilder = new ByteBuilder(SnapshotAsyncTask.buffer);
                    // Requests capacity for four bytes per pixel, capped by Math.min at 32; a 10
                    // by 10 view asks for min(400, 32) = 32 bytes, stored back into the shared
                    // static buffer.
                    byteBuilder.ensureCapacity(Math.min(view.getWidth() * view.getHeight() * 4, 32));
                    SnapshotAsyncTask.buffer = byteBuilder.toByteArray();
                    // "tmpfile" with option -1 saves to the cache; "tmpfile" with any other option
                    // writes to the task's file and resolves with its file URI.
                    if ("tmpfile".equals(resultType) && -1 == option) {
                        SnapshotAsyncTask.saveToCache(snapshotTask, view);
                        return;
                    }
                    if ("tmpfile".equals(resultType) && -1 != option) {
                        File file = snapshotTask.file;
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            snapshotTask.captureTo(view, fileOutputStream);
                            fileOutputStream.close();
                            promise.resolve(Uri.fromFile(file).toString());
                            return;
                        } catch (Throwable error) {
                            fileOutputStream.close();
                            throw error;
                        }
                    }
                    // "base64" and "zip-base64" share one encoder; any other result type returns
                    // without resolving or rejecting here.
                    if ("base64".equals(resultType) || "zip-base64".equals(resultType)) {
                        SnapshotAsyncTask.encodeBase64(snapshotTask, view);
                        return;
                    } else if ("data-uri".equals(resultType)) {
                        SnapshotAsyncTask.encodeDataUri(snapshotTask, view);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable error) {
                    Log.e("g", "Failed to capture view snapshot", error);
                    promise.reject("E_UNABLE_TO_SNAPSHOT", "Failed to capture view snapshot");
                    return;
                }
            case 4:
                Object produced = null;
                try {
                    // If the Producer throws, produced stays null, and that null is still posted.
                    produced = ((Producer) this.first).call();
                } catch (Exception ignored) {
                }
                ResultHandler resultHandler = (ResultHandler) this.second;
                ((Handler) this.third).post(new TD(21, resultHandler, produced));
                return;
            case 5:
                // Stays true if waiting on the future is interrupted or fails, so the notifier is
                // told to reschedule in those cases.
                boolean needsReschedule = true;
                try {
                    needsReschedule = (Boolean) ((ResultFuture) this.third).get();
                } catch (InterruptedException | ExecutionException ignored) {
                }
                ((Notifier) this.first).notifyResult((String) this.second, needsReschedule);
                return;
            case 6:
                ResultFuture resultFuture = (ResultFuture) this.second;
                Worker worker = (Worker) this.third;
                try {
                    ((Prerequisite) this.first).get();
                    Logger.get().flush();
                    // The started work's future is kept on the worker and also set as
                    // resultFuture's result, so both point at the same pending work.
                    resultFuture.set(worker.future = worker.workerImpl.startWork());
                    return;
                } catch (Throwable error) {
                    resultFuture.setException(error);
                    return;
                }
            case 7:
                String workDescription = (String) this.second;
                Worker finishedWorker = (Worker) this.third;
                try {
                    try {
                        Result result = (Result) ((ResultFuture) this.first).get();
                        // A null result only logs a warning; worker.result keeps its previous
                        // value.
                        if (result == null) {
                            Logger.get().warn(Worker.TAG, finishedWorker.spec.id + " returned a null result. Treating it as a failure.");
                        } else {
                            Logger.get().flush();
                            finishedWorker.result = result;
                        }
                        return;
                    } catch (CancellationException cancellation) {
                        // Cancellation is logged as an error and is not given the work
                        // description.
                        Logger.get().error(cancellation);
                        return;
                    } catch (InterruptedException | ExecutionException failure) {
                        Logger.get().warn(Worker.TAG, workDescription + " failed because it threw an exception/error", failure);
                    }
                } finally {
                    // Runs on every exit path, including the early returns, so the worker is
                    // always cleaned up after its result future settles.
                    finishedWorker.cleanup();
                }
                return;
            case 8:
                y_2 fetcher = (y_2) this.third;
                x_2 fetchState = (x_2) this.first;
                O_2 fetchCallback = (O_2) this.second;
                HttpURLConnection connection = null;
                InputStream responseStream = null;
                try {
                    // Opens the connection for the request's URI via fetcher.y with the constant
                    // 5, then records the fetch time from the fetcher's clock.
                    connection = fetcher.y(((com.facebook.imagepipeline.producers.d_2) fetchState.b).a.b, 5);
                    fetchState.g = fetcher.e.now();
                    if (connection != null) {
                        responseStream = connection.getInputStream();
                        // Hands the body to the callback with length -1; a null connection skips
                        // this and calls neither callback method.
                        fetchCallback.c(responseStream, -1);
                    }
                } catch (IOException failure) {
                    // Only IOException is reported to the callback; other exceptions propagate
                    // after the finally block runs.
                    fetchCallback.b(failure);
                } finally {
                    // Closes the response stream quietly and disconnects in all cases, so
                    // connections are released even after a failure.
                    if (responseStream != null) {
                        try {
                            responseStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
                return;
            case 9:
                String requestPath = (String) this.first;
                // An empty or null path ends the job before any sender is tried.
                if (TextUtils.isEmpty(requestPath)) {
                    return;
                }
                String payload = (String) this.second;
                // The path is matched in lowercase; an empty payload becomes an empty JSONObject,
                // and an unparseable payload ends the job.
                String lowerCase = requestPath.toLowerCase();
                JSONObject jsonObject = new JSONObject();
                if (!TextUtils.isEmpty(payload)) {
                    try {
                        jsonObject = new JSONObject(payload);
                    } catch (JSONException ignored) {
                        return;
                    }
                }
                F_2[] senders = (F_2[]) this.third;
                // Tries each sender in array order on its own executor, blocking on each result;
                // the first that returns true stops the loop, and a failed or interrupted attempt
                // counts as not handled.
                for (int index = 0; index < senders.length; index++) {
                    F_2 sender = senders[index];
                    FutureTask futureTask = new FutureTask(new h_2(0, sender, lowerCase, jsonObject));
                    sender.a().execute(futureTask);
                    try {
                        if (((Boolean) futureTask.get()).booleanValue()) {
                            return;
                        }
                    } catch (ExecutionException ignored) {
                    } catch (InterruptedException ignored) {
                    }
                }
                return;
            case 10:
                b_2 consentClient = (b_2) this.first;
                Info info = (Info) this.second;
                state.Holder statusHolder = (state.Holder) this.third;
                // The info is always posted to consentClient.b; consentClient.e.b() runs only when
                // the stored status differs from NOT_REQUIRED.
                consentClient.b.post(new i_2(3, info));
                if ((RequirementStatus) statusHolder.value != RequirementStatus.NOT_REQUIRED) {
                    consentClient.e.b();
                    return;
                }
                return;
            case 11:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.third;
                Context receiverContext = (Context) this.first;
                Intent updateIntent = (Intent) this.second;
                try {
                    // A missing extra reads as false, so that proxy receiver is disabled.
                    boolean batteryNotLow = updateIntent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = updateIntent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = updateIntent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = updateIntent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().flush();
                    ComponentToggler.setEnabled(receiverContext, ConstraintProxy.BatteryNotLowProxy.class, batteryNotLow);
                    ComponentToggler.setEnabled(receiverContext, ConstraintProxy.BatteryChargingProxy.class, batteryCharging);
                    ComponentToggler.setEnabled(receiverContext, ConstraintProxy.StorageNotLowProxy.class, storageNotLow);
                    ComponentToggler.setEnabled(receiverContext, ConstraintProxy.NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    // Finishing in finally ends the asynchronous broadcast even if toggling a
                    // component throws.
                    pendingResult.finish();
                }
            case 12:
                ParentLayout parentLayout = (ParentLayout) this.first;
                AppBarLayout.BaseBehavior baseBehavior = (AppBarLayout.BaseBehavior) this.third;
                View child = (View) this.second;
                OverScroller overScroller;
                // A null child or no OverScroller ends the loop; there is nothing to animate.
                if (child == null || (overScroller = baseBehavior.d) == null) {
                    return;
                }
                // While the scroller is still moving, the current Y is applied and this same
                // runnable is reposted for the next frame, which repeats until computeScrollOffset
                // returns false.
                if (overScroller.computeScrollOffset()) {
                    baseBehavior.B(parentLayout, child, baseBehavior.d.getCurrY());
                    child.postOnAnimation(this);
                    return;
                }
                // The child must be an Overlay here; once the scroll finishes, C is called and a
                // visible overlay gets its offset recomputed from w(parentLayout).
                Overlay overlay = (Overlay) child;
                baseBehavior.C(parentLayout, overlay);
                if (overlay.visible) {
                    overlay.setOffset(overlay.computeOffset(AppBarLayout.BaseBehavior.w(parentLayout)));
                    return;
                }
                return;
            case 13:
                events.Holder eventHolder = (events.Holder) this.first;
                String eventName = (String) this.second;
                HashMap eventParams = (HashMap) this.third;
                // With no listener set, the event is dropped.
                Bc_2 listener = (ph) eventHolder.listener;
                if (listener != null) {
                    listener.a(eventName, eventParams);
                    return;
                }
                return;
            case 14:
                String workSpecKey = (String) this.second;
                // Looks up the spec by key; a missing or disabled spec is ignored and the tracker
                // is not notified.
                WorkSpec workSpec = ((WorkDatabase) this.first).n().q(workSpecKey);
                if (workSpec == null || !workSpec.isEnabled()) {
                    return;
                }
                Object lock = ((Tracker) this.third).lock;
                // Map, list and listener call all run under the tracker's lock, so the listener
                // sees the full list including the new spec; a repeated key replaces the map entry
                // but is appended to the list again.
                synchronized (lock) {
                    ((Tracker) this.third).workSpecMap.put(workSpecKey, workSpec);
                    ((Tracker) this.third).workSpecList.add(workSpec);
                    Tracker tracker = (Tracker) this.third;
                    tracker.listener.onChanged(tracker.workSpecList);
                }
                return;
            case 15:
                Processor processor = (Processor) this.first;
                // Queues the id from second with the Listener from third on the processor's queue.
                processor.queue.enqueue((String) this.second, (Listener) this.third);
                return;
            case 16:
                notifier.Holder notificationHolder = (notifier.Holder) this.third;
                // Wraps this runnable and the holder's handler in a HandlerCallback for the
                // dispatch; finish() follows only after dispatch returns without throwing.
                Dispatcher.dispatch(notificationHolder.reactContext, notificationHolder.module, (NotificationBehaviorRecord) this.first, new HandlerCallback(this, notificationHolder.handler));
                notificationHolder.finish();
                return;
            case 17:
                CookieRequest cookieRequest = (CookieRequest) this.first;
                Bundle extras = (Bundle) this.second;
                ka_2 queryCallback = (ka_2) this.third;
                Context requestContext = cookieRequest.context;
                CookieManager cookieManager = CookieHelper.getCookieManager();
                // The flag is false when no CookieManager is available; otherwise it is the
                // WebView's third-party cookie setting.
                extras.putBoolean("accept_3p_cookie", cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieRequest.webView) : false);
                // Adds the extras to a RequestBuilder, whose built callback together with
                // queryCallback is passed to QueryGenerator.generate.
                RequestBuilder requestBuilder = new RequestBuilder(4).addExtras(extras);
                QueryGenerator.generate(requestContext, new request.Callback(requestBuilder), queryCallback);
                return;
            case 18:
                CookieCache cookieCache = (CookieCache) this.first;
                Object target = this.second;
                Pair pair = (Pair) this.third;
                boolean acceptsThirdParty = false;
                // Targets that are not a WebView, or a missing CookieManager, use the false key.
                if (target instanceof WebView) {
                    CookieManager webViewCookies = CookieHelper.getCookieManager();
                    if (webViewCookies != null) {
                        acceptsThirdParty = webViewCookies.acceptThirdPartyCookies((WebView) target);
                    }
                }
                // The cache and the pending lists are both keyed by that Boolean, so at most two
                // entries exist, one for each cookie setting.
                Boolean cacheKey = Boolean.valueOf(acceptsThirdParty);
                CachedValue cachedValue = (CachedValue) cookieCache.cache.get(cacheKey);
                if (cachedValue != null) {
                    // Only an entry whose expiresAt is strictly later than now is delivered right
                    // away; an expired or missing entry falls through to queueing.
                    if (cachedValue.expiresAt > System.currentTimeMillis()) {
                        cookieCache.deliver(cachedValue, pair, true);
                        return;
                    }
                }
                HashMap pending = cookieCache.pending;
                List list = (List) pending.get(cacheKey);
                // The waiting list is created on first use per key, and the pair is appended, so
                // repeated requests queue up in arrival order.
                if (list == null) {
                    list = new ArrayList();
                    pending.put(cacheKey, list);
                }
                list.add(pair);
                return;
            case 19:
                String action = (String) this.second;
                Pair[] pairs = (Pair[]) this.third;
                wo reporter = (wo) this.first;
                // Works on a copy of reporter.a, so the puts below leave the reporter's base map
                // unchanged.
                ConcurrentHashMap params = new ConcurrentHashMap(reporter.a);
                if (!TextUtils.isEmpty(action)) {
                    params.put("action", action);
                }
                // Pairs with an empty or null key or value are skipped; later pairs overwrite
                // earlier ones, including an "action" key.
                for (int pairIndex = 0; pairIndex < pairs.length; pairIndex++) {
                    Pair entry = pairs[pairIndex];
                    String key = (String) entry.first;
                    String value = (String) entry.second;
                    if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                        params.put(key, value);
                    }
                }
                reporter.b(params);
                return;
            case 20:
                completeTask();
                return;
            default:
                // Any type outside 0 to 20 lands here and expects a Context, a request.Callback
                // and a results.Callback in the three slots.
                Config adConfig = ((request.Callback) this.second).config;
                results.Callback resultCallback = (results.Callback) this.third;
                Context adContext = (Context) this.first;
                new re(adContext, adConfig).z(resultCallback);
                return;
        }
    }
}
