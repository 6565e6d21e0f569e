/*
 * Plays the phone companion talking to its listener service. `ask` packs a request name and
 * optional `key:candidate` choices into a message and returns the reply's data. `preview` asks for
 * a preview and decodes the returned PNG. The tests check the info reply, that different choices
 * draw different 360x360 previews, and that previews do not alter the choices stored for the face.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.samsung.android.watch.watchface.together.CompanionConfigListenerService;
import com.samsung.android.watch.watchface.together.R;

import org.junit.Test;

import app.resources3.service.ConfigListenerService;
import starts.Binding;
import starts.FaceStart;

/** The phone companion's questions: what the face offers, and previews of choices. */
public class CompanionTest extends FaceFixture {

    /**
     * Choices are given as in `FaceStart.storeSelections`, `key:candidate,...`. With null choices,
     * no selections bundle is attached. The message is sent with `what` 0.
     */
    Bundle ask(Binding companion, String request, String choices) {
        Bundle message = new Bundle();
        message.putString(ConfigListenerService.KEY_REQUEST, request);
        if (choices != null) {
            Bundle selections = new Bundle();
            for (String choice : choices.split(",")) {
                selections.putString(choice.split(":")[0], choice.split(":")[1]);
            }
            message.putBundle(ConfigListenerService.KEY_SELECTIONS, selections);
        }
        return companion.send(0, message).getData();
    }

    Bitmap preview(Binding companion, String choices) {
        byte[] png = ask(companion, ConfigListenerService.REQUEST_PREVIEW, choices).getByteArray("preview");
        // The preview comes back as PNG bytes under `preview` and is decoded so pixels can be
        // compared.
        return BitmapFactory.decodeByteArray(png, 0, png.length);
    }

    @Test
    public void infoTellsTheFaceAndPreviewsDrawTheChoices() {
        Binding companion = new Binding(CompanionConfigListenerService.class);
        Bundle info = ask(companion, ConfigListenerService.REQUEST_INFO, null);
        assertEquals(app.getString(R.string.watchface_name), info.getString("title"));
        assertEquals(app.getPackageName(), info.getString("packageName"));
        assertTrue(info.getString("serviceName").endsWith(".TogetherWatchFaceService"));
        assertTrue(info.getString("settingsXml").contains("second_hand_color"));

        Bitmap chosen = preview(companion, "complication_color:color_2,complication:complication_2");
        Bitmap other = preview(companion, "complication_color:color_1,complication:complication_1");
        assertEquals(360, chosen.getWidth());
        assertEquals(360, chosen.getHeight());
        // Two previews that differ in ring colour and complication must not be pixel-identical.
        assertFalse(chosen.sameAs(other));
    }

    @Test
    public void previewsLeaveStoredChoicesAlone() {
        // `color_3` is stored first, so the face must still show index 2 after previews of other
        // colours.
        FaceStart.storeSelections(app, "second_hand_color:color_3");
        Binding companion = new Binding(CompanionConfigListenerService.class);
        preview(companion, "second_hand_color:color_1");
        preview(companion, "second_hand_color:color_2");
        preview(companion, "second_hand_color:color_4");
        startFace();
        assertEquals(handColors()[2], face.handsItem.secHand.color);
    }
}
