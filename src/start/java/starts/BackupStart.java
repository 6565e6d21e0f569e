/*
 * Runs as a Robolectric test that sets up the face and the backup service. It performs a get, a
 * set built from the arguments and a second get, printing each reply and the face's resulting
 * values so the two gets can be compared.
 */
package starts;

import android.os.Bundle;
import android.os.Message;

import com.samsung.android.watch.watchface.together.BackupAndRestoreService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.resources3.service.ConfigDataService;
import app.together.complication.TogetherWatchface;

import java.util.Map;

/**
 * The backup host: binds BackupAndRestoreService while the face runs, asks for the stored result
 * ("get"), then restores one that picks the given choices ("set") and shows the running face
 * drawing them.
 *
 * Arguments: stored=key:candidate,... (the choices stored before)  set=key:candidate,...
 */
@RunWith(RobolectricTestRunner.class)
public class BackupStart {

    @Test
    public void run() {
        Host.prepare();
        Map<String, String> args = Host.args();
        if (args.containsKey("stored")) {
            FaceStart.storeSelections(RuntimeEnvironment.getApplication(), args.get("stored"));
        }
        Host.Screen screen = new Host.Screen(360, 360);
        TogetherWatchface face = (TogetherWatchface) FaceStart.startFace(screen).watchface;
        Binding backup = new Binding(BackupAndRestoreService.class);

        // send returns null when no reply came within its wait, so these prints would then throw.
        Message got = backup.send(ConfigDataService.MSG_GET_DATA, new Bundle());
        System.out.println("get -> " + got.what + ": " + got.getData().getString("resultXml"));

        StringBuilder xml = new StringBuilder("<result>");
        // Each entry is split at ':' into key and value and written into the XML unescaped, and an
        // entry without ':' throws. The default restores only second_hand_color as color_3.
        for (String selection : args.getOrDefault("set", "second_hand_color:color_3").split(",")) {
            xml.append("<selection key=\"").append(selection.split(":")[0])
                    .append("\" value=\"").append(selection.split(":")[1]).append("\" />");
        }
        xml.append("</result>");
        Bundle restore = new Bundle();
        restore.putString("resultXml", xml.toString());
        Message set = backup.send(ConfigDataService.MSG_SET_DATA, restore);
        System.out.println("set " + xml + " -> " + set.what);
        Host.run(1000);
        // %08X prints the second hand colour as eight hex digits, alpha first.
        System.out.println(String.format("running face: second hand #%08X, complication colour %d, complication %d",
                face.handsItem.secHand.color, face.colorProvider.getBgColor().value, face.complicationProvider.getSelected().value));
        Host.save(screen.frame, "face-restored");
        // A second get after the restore, printed to compare with the first.
        Message again = backup.send(ConfigDataService.MSG_GET_DATA, new Bundle());
        System.out.println("get -> " + again.getData().getString("resultXml"));
    }
}
