/*
 * Registers the watchface's companion configuration when the service is created. It builds a
 * TogetherWatchface for the companion-customization target with no update listener, together with
 * its size. It then records the title, the settings and result file paths, and the package and
 * service names. The result path is the same file that BackupAndRestoreService reads and writes.
 */
package com.samsung.android.watch.watchface.together;

import android.os.Bundle;

import app.resources3.CompanionConfig;
import app.resources3.service.ConfigListenerService;
import app.resources3.target.ItemTarget;
import app.together.complication.TogetherWatchface;
import app.resources3.util.Logger;

public class CompanionConfigListenerService extends ConfigListenerService {
    public static String logTag = "CompanionConfigListenerService";

    @Override
    public void onCreate() {
        super.onCreate();

        Logger.debug(logTag, "onCreate()");

        CompanionConfig.Builder configBuilder = new CompanionConfig.Builder(
                new TogetherWatchface(getApplicationContext(), ItemTarget.COMPANION_CUSTOMIZATION, null),
                TogetherWatchface.SIZE);
        configBuilder.setTitle(getString(R.string.watchface_name));
        configBuilder.setSettingsPath("com.samsung.android.watch.watchface.together.TogetherWatchFaceService_settings.xml");
        configBuilder.setResultPath("com.samsung.android.watch.watchface.together.TogetherWatchFaceService_result.xml");
        configBuilder.setPackageName(getPackageName());
        // The component name is formed from the app package name plus the suffix, which has to
        // match the declared service class.
        configBuilder.setServiceName(getPackageName() + ".TogetherWatchFaceService");
        registerConfig(configBuilder.build());
    }

    @Override
    public Bundle onCompanionMessage(Bundle message) {

        Logger.debug(logTag, "CompanionConfigListenerService::onCompanionMessageRecevied()");
        // Adds only a log line; the reply is whatever the base service returns.
        return super.onCompanionMessage(message);
    }

}
