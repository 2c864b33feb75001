/*
 * In-memory coffee machine that tracks power and brew state in two flags and prints each state
 * change to standard output.
 */
package examples.alarmclock;

public class CoffeeMachineService implements CoffeeMachine {

    private boolean switchedOn;
    private boolean brewed;
    
    public void switchOn() {
        if (!this.switchedOn) {
            this.switchedOn = true;
            System.out.println("The Coffee Machine has been switched on.");
        }
    }

    public void switchOff() {
        if (this.switchedOn) {
            this.switchedOn = false;
            System.out.println("The Coffee Machine has been switched off.");
        }
   }

    public void brew() {
        // Only serve clears brewed, so calling brew twice in a row prints a warning on the second
        // call.
        if (!this.brewed) {
            this.brewed = true;
        } else {
            System.out.println("The coffee is already brewed!");
        }
    }
    
    public void serve() {
        // Serving needs a prior brew, and a successful serve resets brewed, so the next serve
        // needs another brew.
        if (!this.brewed) {
            System.out.println("Please brew the coffee first, before serving.");
        } else {
            this.brewed = false;
            System.out.println("The coffee is being served.");
        }
    }
    
}
