/*
 * Connects to a service created through Robolectric by wrapping its onBind binder in a Messenger.
 * send() posts one message carrying our reply messenger and returns whatever reply arrived while
 * Host.run(100) ran.
 */
package starts;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import org.robolectric.Robolectric;

/**
 * A client bound to a messenger service the way a host binds it: messages go to the service's
 * binder and its reply comes back to our own messenger.
 */
public class Binding {
    public Messenger service;
    public Message reply;
    public Messenger replyTo = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Copies the message because the looper recycles the original once handleMessage
            // returns.
            reply = Message.obtain(msg);
        }
    });

    public Binding(Class<? extends Service> serviceClass) {
        Service created = Robolectric.setupService(serviceClass);
        service = new Messenger(created.onBind(new Intent(created, serviceClass)));
    }

    public Message send(int what, Bundle data) {
        Message msg = Message.obtain(null, what);
        msg.setData(data);
        msg.replyTo = replyTo;
        // Cleared first so that a reply to an earlier send is never returned; null means no reply
        // came.
        reply = null;
        try {
            service.send(msg);
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        }
        Host.run(100);
        return reply;
    }
}
