/*
 * Declares a single no-argument operation that triggers an alarm clock.
 */
package examples.alarmclock;

public interface AlarmClock {

    public void activate();
}
