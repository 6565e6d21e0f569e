/*
 * Messages from a bound client arrive through a Messenger whose handler runs on the main thread,
 * so requests are handled one at a time, in the order they arrive. Each message goes to onMessage,
 * which picks onGetData or onSetData by its what. Any Message that comes back is sent to the
 * sender's replyTo. Both hooks return null here, so a plain instance answers nothing until a
 * subclass overrides them or onMessage; readFile and writeFile give subclasses the app's private
 * files to answer from.
 */
package app.resources3.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import app.resources3.util.Logger;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * A bound service that its host sends messages to: MSG_GET_DATA is answered by onGetData and
 * MSG_SET_DATA by onSetData, each reply sent back to the message's replyTo. Files are the app's
 * own.
 */
public class ConfigDataService extends Service {
    public static final int MSG_GET_DATA = 0;
    public static final int MSG_SET_DATA = 2;

    /**
     * A null reply, or a message without replyTo, is dropped without a word; a reply that can't be
     * delivered is logged and dropped.
     */
    public Messenger messenger = new Messenger(new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            Message reply = onMessage(msg);
            if (reply != null && msg.replyTo != null) {
                try {
                    msg.replyTo.send(reply);
                } catch (RemoteException e) {
                    Logger.error("ConfigDataService", "can't reply: " + e);
                }
            }
        }
    });

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /**
     * Any other what gives null and so no reply.
     */
    public Message onMessage(Message msg) {
        switch (msg.what) {
            case MSG_GET_DATA:
                return onGetData(msg.getData());
            case MSG_SET_DATA:
                return onSetData(msg.getData());
            default:
                return null;
        }
    }

    public Message onGetData(Bundle request) {
        return null;
    }

    public Message onSetData(Bundle request) {
        return null;
    }

    /**
     * The text of the app's file, or null when there is none.
     */
    public String readFile(String name) {
        // Checked first so that a file not yet written gives null without an error in the log; a
        // failed read also gives null but is logged.
        if (!getFileStreamPath(name).exists()) {
            return null;
        }
        try (FileInputStream in = openFileInput(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error("ConfigDataService", "can't read " + name + ": " + e);
            return null;
        }
    }

    public void writeFile(String name, byte[] data) {
        // MODE_PRIVATE replaces any earlier content of the file; a failed write is only logged, so
        // callers can't tell that it happened.
        try (FileOutputStream out = openFileOutput(name, MODE_PRIVATE)) {
            out.write(data);
        } catch (IOException e) {
            Logger.error("ConfigDataService", "can't write " + name + ": " + e);
        }
    }
}
