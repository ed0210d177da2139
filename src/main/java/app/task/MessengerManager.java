/*
 * Sends Message requests to a bound messaging service and completes each request's ResultTask with
 * the reply whose arg1 equals the request id. sendRequest records the task, then either sends at
 * once when connected or queues the message and starts one bind. onServiceConnected sends the
 * queue in order, and any failure to bind fails every queued request with an IOException. Replies
 * reach the main looper through replyMessenger. The pending map, the queue, the service and the
 * binding flag are read and written under the instance monitor.
 */
package app.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tasks.ResultTask;

/**
 * Sends requests to Google Play services' messaging service and completes each request's task
 * with the reply that carries its id in arg1. The service is bound on first use; requests made
 * before it is connected wait for it.
 */
public final class MessengerManager implements ServiceConnection {
    private static MessengerManager instance;

    public int nextRequestId;
    private final Context context;
    private final Messenger replyMessenger;
    /**
     * Keyed by request id. An entry leaves when its reply arrives or its send fails, and a second
     * request with the same id replaces the earlier entry.
     */
    private final Map<Integer, ResultTask> pendingTasks = new HashMap<>();
    private final List<Message> waitingMessages = new ArrayList<>();
    private Messenger service;
    /**
     * True from the bind call until it connects or fails, so a burst of early requests starts only
     * one bind.
     */
    private boolean binding;

    private MessengerManager(Context context) {
        this.context = context;
        this.replyMessenger = new Messenger(new Handler(Looper.getMainLooper(), this::onReply));
    }

    // One manager per process.
    public static synchronized MessengerManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps a short-lived caller context out of this process-wide
            // instance.
            instance = new MessengerManager(context.getApplicationContext());
        }
        return instance;
    }

    public synchronized ResultTask sendRequest(MessengerRequest request) {
        this.pendingTasks.put(request.id, request.task);
        Message message = Message.obtain();
        message.what = request.what;
        message.arg1 = request.id;
        message.setData(request.data);
        message.replyTo = this.replyMessenger;
        if (this.service != null) {
            send(message);
        } else {
            this.waitingMessages.add(message);
            if (!this.binding) {
                Intent intent = new Intent("com.google.android.c2dm.intent.REGISTER").setPackage("com.google.android.gms");
                this.binding = true;
                // When bindService returns false no connection callback follows, so the queued
                // requests fail here.
                if (!this.context.bindService(intent, this, Context.BIND_AUTO_CREATE)) {
                    failWaiting("Could not bind to the messaging service");
                }
            }
        }
        return request.task;
    }

    private boolean onReply(Message reply) {
        ResultTask task;
        synchronized (this) {
            // A reply whose id has no task, because it is unknown or already answered, is dropped.
            // The task completes after the lock is released.
            task = this.pendingTasks.remove(reply.arg1);
        }
        if (task != null) {
            task.trySetResult(reply.getData());
        }
        return true;
    }

    // Called with the monitor held.
    private void send(Message message) {
        try {
            this.service.send(message);
        } catch (RemoteException e) {
            fail(message.arg1, new IOException("Messaging service call failed", e));
        }
    }

    private void fail(int requestId, IOException failure) {
        ResultTask task = this.pendingTasks.remove(requestId);
        if (task != null) {
            task.setException(failure);
        }
    }

    private synchronized void failWaiting(String reason) {
        // Clearing the flag lets the next request try to bind again.
        this.binding = false;
        for (Message message : this.waitingMessages) {
            fail(message.arg1, new IOException(reason));
        }
        this.waitingMessages.clear();
    }

    @Override
    public synchronized void onServiceConnected(ComponentName name, IBinder binder) {
        if (binder == null) {
            failWaiting("Messaging service returned a null binder");
            return;
        }
        this.binding = false;
        this.service = new Messenger(binder);
        for (Message message : this.waitingMessages) {
            send(message);
        }
        this.waitingMessages.clear();
    }

    @Override
    public void onNullBinding(ComponentName name) {
        failWaiting("Messaging service returned a null binder");
    }

    @Override
    public synchronized void onServiceDisconnected(ComponentName name) {
        // With the service gone, later requests queue. Binding is already false, so the next one
        // starts a new bind.
        this.service = null;
    }
}
