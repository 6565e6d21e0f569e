/*
 * Checks how health values reach the parts of a face. ModelHealth passes each platform change only
 * to the listeners of the key whose value changed. HealthService connects a model only while
 * normal parts hold it, and it counts how many registrations it holds.
 */
package tests;

import static org.junit.Assert.assertEquals;

import com.samsung.android.watch.watchface.data.ModelHealth;

import org.junit.Test;

import app.resources3.data.HealthKey;
import app.resources3.data.HealthModel;
import app.resources3.data.HealthService;
import app.resources3.target.ItemTarget;
import health.HealthPlatform;

import java.util.ArrayList;
import java.util.List;

/** The health values the parts of a face share. */
public class HealthTest extends FaceFixture {

    @Test
    public void changeTellsOnlyTheListenersOfItsKey() {
        ModelHealth model = new ModelHealth(app);
        List<String> told = new ArrayList<>();
        model.addListener(HealthKey.HEALTH_STEPS_VALUE, (data, values) -> told.add("steps " + values.getIntValue()));
        model.addListener(HealthKey.HEALTH_STEPS_GOAL, (data, values) -> told.add("goal " + values.getIntValue()));
        // Registering for NORMAL is what links the model to HealthPlatform, so the setSteps calls
        // below reach its listeners.
        HealthService.register(model, ItemTarget.NORMAL);
        HealthPlatform.setSteps(100, 8000);
        HealthPlatform.setSteps(200, 8000);
        // Together values belong to neither listened key, so the expected list holds nothing from
        // this call.
        HealthPlatform.setTogether(50, 1000, 70, "");
        // Tracing the calls: the first setSteps changes both values, which gives "steps 100" and
        // "goal 8000". The second changes only steps, because the goal stays at 8000, so the goal
        // listener is not told again.
        assertEquals(List.of("steps 100", "goal 8000", "steps 200"), told);
    }

    @Test
    public void modelIsConnectedWhileNormalPartsUseIt() {
        int[] calls = new int[2];
        HealthModel model = new HealthModel() {
            @Override
            public void connect() {
                calls[0]++;
            }

            @Override
            public void disconnect() {
                calls[1]++;
            }
        };
        // A CUSTOMIZATION registration must not connect, because connect is still counted only
        // once after the NORMAL registrations below.
        HealthService.register(model, ItemTarget.CUSTOMIZATION);
        HealthService.register(model, ItemTarget.NORMAL);
        // The second NORMAL registration is counted, not connected again, so one later unregister
        // leaves the model connected.
        HealthService.register(model, ItemTarget.NORMAL);
        // Unregistering a target the model was never registered for leaves the NORMAL count
        // untouched.
        HealthService.unregister(model, ItemTarget.COMPANION_CUSTOMIZATION);
        HealthService.unregister(model, ItemTarget.NORMAL);
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        HealthService.unregister(model, ItemTarget.NORMAL);
        // An extra unregister after the count reached zero must not call disconnect a second time.
        HealthService.unregister(model, ItemTarget.NORMAL);
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}
