/*
 * Declares coffee machine operations for power control, brewing and serving.
 */
package examples.alarmclock;

public interface CoffeeMachine {

    public void switchOn();
    
    public void switchOff();

    public void brew();
    
    public void serve();
    
}
