/*
 * Launches the install-prompt activity with or without its extras, as chosen by `-Dargs`, and
 * answers its dialog with the requested button. It prints the dialog message, any activity the
 * answer started, and whether the activity finished. If no dialog is showing after setup, it
 * reports only whether the activity finished, because there is nothing to answer.
 */
package starts;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;
import com.samsung.android.watch.watchface.together.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/**
 * The install prompt as the system starts it: launched with the health app's name and package
 * (or without them, package=none), then answered with the given button.
 *
 * Arguments: package=NAME|none button=ok|cancel|back
 */
@RunWith(RobolectricTestRunner.class)
public class PopupStart {

    @Test
    public void run() {
        Host.prepare();
        Map<String, String> args = Host.args();
        // With `package=none` neither extra is added, which checks how the prompt behaves when it
        // is started without the app to install.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalaxyStoreAppInstallPopup.class);
        String packageName = args.getOrDefault("package", "com.samsung.android.wear.shealth");
        if (!"none".equals(packageName)) {
            intent.putExtra("extra_app_name_resource_id", R.string.app_name_samsung_health);
            intent.putExtra("extra_package_name", packageName);
        }
        // `setup` runs create, start and resume, so any dialog the activity shows on start exists
        // by the next line.
        ActivityController<GalaxyStoreAppInstallPopup> controller = Robolectric.buildActivity(GalaxyStoreAppInstallPopup.class, intent).setup();
        GalaxyStoreAppInstallPopup popup = controller.get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // No dialog, or a dismissed one, means the activity handled its intent without prompting.
        if (dialog == null || !dialog.isShowing()) {
            System.out.println("no dialog; finished: " + popup.isFinishing());
            return;
        }
        System.out.println("dialog: " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        String button = args.getOrDefault("button", "ok");
        // `back` sends the dialog a back press; `ok` clicks the positive button; any other value
        // clicks the negative button.
        if (button.equals("back")) {
            dialog.onBackPressed();
        } else {
            dialog.getButton(button.equals("ok") ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        }
        // 100 ms lets clicks and finishing that were posted to the main looper run before the
        // result is read.
        Host.run(100);
        Intent started = shadowOf(popup).getNextStartedActivity();
        System.out.println(button + " -> opened " + (started == null ? "nothing" : started.getData()) + "; finished: " + popup.isFinishing());
    }
}
