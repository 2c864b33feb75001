/*
 * Starts the platform with both bundles and checks that the client stops by itself, that the
 * device got two AlarmClockActivate calls, and that both device services remain.
 */
package examples.alarmclock;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.osgi.framework.*;
import org.osgi.framework.launch.Framework;
import platform.Platform;

public class AlarmClockIT {

    @Test
    public void clientActivatesTheAlarmClockTwiceThenStopsWhileTheDevicesStay() throws Exception {
        Framework framework = Platform.start("target/alarmclock-1.0-devices.jar", "target/alarmclock-1.0.jar");
        BundleContext context = framework.getBundleContext();
        Bundle client = context.getBundle(2); // after the framework (0) and the devices (1)
        // Up to 50 polls of 100 ms, about five seconds; a started bundle is back in RESOLVED once
        // it has stopped.
        for (int i = 0; i < 50 && client.getState() != Bundle.RESOLVED; i++) {
            Thread.sleep(100);
        }
        assertEquals(Bundle.RESOLVED, client.getState());
        assertEquals(Arrays.asList("AlarmClockActivate", "AlarmClockActivate"), Platform.received);
        // The test's interfaces are its own copies.
        assertNotNull(context.getAllServiceReferences(CoffeeMachine.class.getName(), null));
        assertNotNull(context.getAllServiceReferences(FmRadio.class.getName(), null));
        framework.stop();
    }
}
