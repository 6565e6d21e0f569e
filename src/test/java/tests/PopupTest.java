/*
 * Drives GalaxyStoreAppInstallPopup through Robolectric. With both extras, it shows a dialog whose
 * message names the app. OK opens the store's product page for the package and then finishes.
 * Cancel finishes without opening anything. Without extras, the activity finishes at once and
 * shows no dialog.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.samsung.android.watch.watchface.dialog.GalaxyStoreAppInstallPopup;
import com.samsung.android.watch.watchface.together.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import starts.Host;

/** The prompt to install the health app from the store. */
public class PopupTest extends FaceFixture {
    /**
     * The package the popup is asked to install, and also the tail of the store link checked
     * below.
     */
    static final String PACKAGE = "com.samsung.android.wear.shealth";

    /**
     * setup() creates, starts and resumes the activity, so the dialog is already shown when this
     * returns. Passing false leaves out both extras.
     */
    GalaxyStoreAppInstallPopup launch(boolean extras) {
        Intent intent = new Intent(app, GalaxyStoreAppInstallPopup.class);
        if (extras) {
            intent.putExtra("extra_app_name_resource_id", R.string.app_name_samsung_health);
            intent.putExtra("extra_package_name", PACKAGE);
        }
        return Robolectric.buildActivity(GalaxyStoreAppInstallPopup.class, intent).setup().get();
    }

    AlertDialog dialog() {
        // Gives null when no dialog was shown in this test, which the no-extras case depends on.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void okOpensStorePageAndFinishes() {
        GalaxyStoreAppInstallPopup popup = launch(true);
        assertTrue(dialog().isShowing());
        // The message must contain the app name resolved from the resource id passed as an extra,
        // not the id itself.
        CharSequence message = ((TextView) dialog().findViewById(android.R.id.message)).getText();
        assertTrue(message.toString().contains(app.getString(R.string.app_name_samsung_health)));
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(100);
        Intent store = shadowOf(popup).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("samsungapps://ProductDetail/" + PACKAGE, store.getDataString());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void cancelFinishesWithNothingOpened() {
        GalaxyStoreAppInstallPopup popup = launch(true);
        dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(100);
        // A negative button must not start any activity, so the queue of started intents stays
        // empty.
        assertNull(shadowOf(popup).getNextStartedActivity());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void withoutExtrasFinishesWithNoDialog() {
        // Without the app name and package extras, the popup gives up before it builds a dialog.
        GalaxyStoreAppInstallPopup popup = launch(false);
        assertNull(dialog());
        assertTrue(popup.isFinishing());
    }
}
