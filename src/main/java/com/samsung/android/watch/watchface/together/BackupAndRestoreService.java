/*
 * Backs up and restores the watchface's saved result XML through the config-data service hooks. A
 * get request reads the result file into the request bundle under "resultXml" and returns it as
 * the reply's data. A set request writes that key back to the same file and then refreshes the
 * watchface store, so the restored settings are picked up.
 */
package com.samsung.android.watch.watchface.together;

import android.os.Bundle;
import android.os.Message;

import app.resources3.service.ConfigDataService;
import app.resources3.store.WatchfaceStore;
import app.resources3.util.Logger;

public class BackupAndRestoreService extends ConfigDataService {
    public static String logTag = "BackupAndRestoreService";

    @Override
    public Message onGetData(Bundle request) {
        Logger.debug(logTag, "getData");
        Message reply = Message.obtain(null, 1);
        // The reply reuses the incoming bundle, so any keys the caller sent come back alongside
        // resultXml.
        request.putString("resultXml", readFile("com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml"));
        reply.setData(request);
        return reply;
    }

    @Override
    public Message onSetData(Bundle request) {
        Logger.debug(logTag, "setData");
        Message reply = Message.obtain(null, 3);
        // The request is expected to carry resultXml; the string is written with the platform
        // default charset.
        String backupXml = request.getString("resultXml");
        writeFile("com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml", backupXml.getBytes());
        WatchfaceStore.refresh(getApplicationContext());
        return reply;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug(logTag, "onCreate()");
    }

}
