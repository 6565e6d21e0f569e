/*
 * Runs as a Robolectric test that drives the companion service through Binding with message code
 * 0, choosing the request kind through KEY_REQUEST in the data bundle. It prints the info reply's
 * fields, then requests two previews and compares their encoded bytes.
 */
package starts;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Message;

import com.samsung.android.watch.watchface.together.CompanionConfigListenerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resources3.service.ConfigListenerService;

import java.util.Arrays;
import java.util.Map;

/**
 * The phone's companion: binds CompanionConfigListenerService, asks what the customization
 * offers, then asks for a preview with the given choices and one with the other choices, and
 * saves both.
 *
 * Arguments: select=key:candidate,...  other=key:candidate,...
 */
@RunWith(RobolectricTestRunner.class)
public class CompanionStart {

    @Test
    public void run() {
        Host.prepare();
        Map<String, String> args = Host.args();
        Binding companion = new Binding(CompanionConfigListenerService.class);

        Bundle info = new Bundle();
        info.putString(ConfigListenerService.KEY_REQUEST, ConfigListenerService.REQUEST_INFO);
        // The info reply is read for five string keys; a key absent from it prints null.
        Bundle offer = companion.send(0, info).getData();
        for (String key : new String[]{"title", "packageName", "serviceName", "settingsXml", "resultXml"}) {
            System.out.println(key + ": " + offer.getString(key));
        }

        byte[] first = preview(companion, args.getOrDefault("select", "complication_color:color_2,complication:complication_2"), "companion-preview");
        byte[] second = preview(companion, args.getOrDefault("other", "complication_color:color_1,complication:complication_1"), "companion-preview-other");
        // The comparison is on PNG bytes, not on decoded pixels.
        System.out.println("the two previews " + (Arrays.equals(first, second) ? "are the same" : "differ"));
    }

    public static byte[] preview(Binding companion, String choices, String name) {
        Bundle selections = new Bundle();
        // Each choice is split at ':' into a key and a candidate id of the selections bundle. A
        // choice without ':' throws, and a repeated key keeps its last value.
        for (String choice : choices.split(",")) {
            selections.putString(choice.split(":")[0], choice.split(":")[1]);
        }
        Bundle request = new Bundle();
        request.putString(ConfigListenerService.KEY_REQUEST, ConfigListenerService.REQUEST_PREVIEW);
        request.putBundle(ConfigListenerService.KEY_SELECTIONS, selections);
        // Assumes a reply arrived carrying a preview array; a missing one throws here or at
        // png.length.
        byte[] png = companion.send(0, request).getData().getByteArray("preview");
        System.out.println("preview for " + choices + ": " + png.length + " bytes of PNG");
        Host.save(BitmapFactory.decodeByteArray(png, 0, png.length), name);
        return png;
    }
}
