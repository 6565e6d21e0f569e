/*
 * Every message from the companion is answered by turning its data bundle into a reply bundle,
 * whatever its what, so onGetData and onSetData are never reached. registerConfig must be called
 * before the first message, since both requests read the config's fields. An info request returns
 * the customization's identity, the settings XML from assets and the saved result XML from files.
 * A preview request reloads the config's face over the selections and returns it as PNG bytes.
 */
package app.resources3.service;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Message;

import app.resources3.BaseWatchface;
import app.resources3.CompanionConfig;
import app.resources3.util.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

/**
 * The service the phone's companion binds. Each message is answered from the registered config:
 * REQUEST_INFO with what the customization offers, REQUEST_PREVIEW with a PNG of the face drawn
 * with the choices in the message's KEY_SELECTIONS.
 */
public class ConfigListenerService extends ConfigDataService {
    public static final String KEY_REQUEST = "request";
    public static final String REQUEST_INFO = "info";
    public static final String REQUEST_PREVIEW = "preview";
    public static final String KEY_SELECTIONS = "selections";

    public CompanionConfig config;

    public void registerConfig(CompanionConfig config) {
        this.config = config;
    }

    @Override
    public Message onMessage(Message msg) {
        // The reply's what is the request's plus one: MSG_GET_DATA (0) is answered with 1, and
        // MSG_SET_DATA (2) with 3.
        Message reply = Message.obtain(null, msg.what + 1);
        reply.setData(onCompanionMessage(msg.getData()));
        return reply;
    }

    public Bundle onCompanionMessage(Bundle message) {
        Bundle reply = new Bundle();
        // A missing or unknown request gives an empty bundle rather than no reply.
        String request = message.getString(KEY_REQUEST);
        if (REQUEST_INFO.equals(request)) {
            reply.putString("title", config.title);
            reply.putString("packageName", config.packageName);
            reply.putString("serviceName", config.serviceName);
            reply.putString("settingsXml", readAsset(config.settingsPath));
            // Null when no result has been saved yet, since readFile returns null for a missing
            // file.
            reply.putString("resultXml", readFile(config.resultPath));
        } else if (REQUEST_PREVIEW.equals(request)) {
            reply.putByteArray("preview", drawPreview(message.getBundle(KEY_SELECTIONS)));
        }
        return reply;
    }

    /**
     * The face loaded anew over read-only settings from the selections, drawn at the config's
     * size, as PNG.
     */
    public byte[] drawPreview(Bundle selections) {
        HashMap<String, String> result = new HashMap<>();
        if (selections != null) {
            for (String key : selections.keySet()) {
                // getString gives null for a value that isn't a String, so such keys carry a null
                // choice.
                result.put(key, selections.getString(key));
            }
        }
        BaseWatchface face = (BaseWatchface) config.watchface;
        // savedResult is set between release and load so that the fresh load picks up these
        // selections and not what the face held before.
        face.release();
        face.savedResult = result;
        face.load();
        face.setSize(config.size);
        Bitmap bitmap = Bitmap.createBitmap(config.size.getWidth(), config.size.getHeight(), Bitmap.Config.ARGB_8888);
        face.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    public String readAsset(String name) {
        // Unlike readFile, there is no existence check: a missing asset throws, is logged, and
        // null goes into the reply.
        try (InputStream in = getAssets().open(name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Logger.error("ConfigListenerService", "can't read " + name + ": " + e);
            return null;
        }
    }
}
