/*
 * Calls the coffee machine and radio services directly, outside any framework, and checks what
 * they print.
 */
package examples.alarmclock;

import static org.junit.Assert.*;

import java.io.*;
import org.junit.Test;

public class DevicesTest {

    // What the calls print, each line ended by '|'.
    private static String printed(Runnable calls) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        calls.run();
        System.setOut(console);
        // Replacing the platform's line separator lets the expected text use '|' on any operating
        // system.
        return out.toString().replace(System.lineSeparator(), "|");
    }

    @Test
    public void coffeeIsServedOncePerBrew() {
        CoffeeMachine machine = new CoffeeMachineService();
        String brewFirst = "Please brew the coffee first, before serving.|";
        // Serving needs a prior brew and uses it up; a second brew before serving is refused.
        assertEquals(brewFirst + "The coffee is already brewed!|The coffee is being served.|" + brewFirst, printed(() -> {
            machine.serve();
            machine.brew();
            machine.brew();
            machine.serve();
            machine.serve();
        }));
    }

    @Test
    public void radioHoldsTheVolumeAtTenAndWrapsTheStations() {
        FmRadio radio = new FmRadioService();
        // Only the tail is compared, so the starting volume is irrelevant; the last two increases
        // both report 10, and the fourth search wraps back to 88.6.
        assertTrue(printed(() -> {
            for (int i = 0; i < 6; i++) {
                radio.increaseVolume();
            }
            for (int i = 0; i < 4; i++) {
                radio.findNextStation();
            }
        }).endsWith("to 10.|Volume increased to 10.|Found station 99.5 FM.|Found station 100.8 FM.|"
                + "Found station 102.5 FM.|Found station 88.6 FM.|"));
    }
}
