/*
 * Exercises backup and restore through the bound backup service. It reads back a choice stored
 * before any face existed. It then restores two choices while a face is running and checks that
 * the face applies them after one second. Finally it destroys that face and starts a new one, to
 * show the restored choices were also saved.
 */
package tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.samsung.android.watch.watchface.together.BackupAndRestoreService;

import org.junit.Test;

import app.resources3.service.ConfigDataService;
import starts.Binding;
import starts.FaceStart;
import starts.Host;

/** Backup and restore of the stored choices. */
public class BackupTest extends FaceFixture {

    @Test
    public void getReturnsStoredChoicesAndSetRestoresThemOnRunningAndLaterFaces() {
        FaceStart.storeSelections(app, "second_hand_color:color_2");
        Binding backup = new Binding(BackupAndRestoreService.class);
        // The reply's data bundle carries the stored choices as XML under `resultXml`, which
        // includes `second_hand_color` as `color_2`.
        String stored = backup.send(ConfigDataService.MSG_GET_DATA, new Bundle()).getData().getString("resultXml");
        assertTrue(stored.contains("key=\"second_hand_color\" value=\"color_2\""));

        startFace();
        Bundle restore = new Bundle();
        restore.putString("resultXml", "<result><selection key=\"second_hand_color\" value=\"color_3\" />"
                + "<selection key=\"complication_color\" value=\"color_2\" /></result>");
        assertEquals(3, backup.send(ConfigDataService.MSG_SET_DATA, restore).what);
        Host.run(1000);
        // Candidates count from 1 while colour indexes count from 0, so `color_3` maps to
        // `handColors()[2]`.
        assertEquals(handColors()[2], face.handsItem.secHand.color);
        assertEquals(1, face.colorProvider.getBgColor().value);

        engine.onVisibilityChanged(false);
        engine.onDestroy();
        // A fresh face reads its settings at start, so this confirms the restore reached storage
        // and not only the running face.
        startFace();
        assertEquals(1, face.colorProvider.getBgColor().value);
        assertEquals(handColors()[2], face.handsItem.secHand.color);
    }
}
