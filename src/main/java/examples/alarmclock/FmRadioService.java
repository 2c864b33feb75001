/*
 * In-memory FM radio that holds power, volume and a station index, and prints each change to
 * standard output; volume and tuning calls act whatever the power flag holds.
 */
package examples.alarmclock;

public class FmRadioService implements FmRadio 
{
    /**
     * Volume stays within 0 to 10 and starts at 5.
     */
    private int volume = 5;
    
    // The available FM stations.
    private double[] stations = { 88.6, 99.5, 100.8, 102.5 };
    
    // Current station.
    private int currentStation = 0;
    
    private boolean switchedOn = false;
    
    public void switchOn() 
    {
        if (!this.switchedOn) 
        {
            this.switchedOn = true;   
            System.out.println("The FM Radio has been switched on.");
        }
    }
    
    public void switchOff() 
    {
        if (this.switchedOn) 
        {
            this.switchedOn = false;
            System.out.println("The FM Radio has been switched off.");
        }
    }
    
    public void decreaseVolume() 
    {
        if (this.volume > 0) 
        {
            this.volume--;
        }
        // The message prints even at the lower bound, where it reports the unchanged value 0.
        System.out.println("Volume decreased to " + this.volume + ".");
    }
    
    public void increaseVolume() 
    {
        if (this.volume < 10) 
        {
            this.volume++;
        }
        // At 10 the volume is left as is but still reported as increased.
        System.out.println("Volume increased to " + this.volume + ".");
    }
    
    public void findNextStation() 
    {
        // Wraps around the station list: from index 3, (3 + 1) % 4 gives 0, so tuning goes back to
        // 88.6.
        this.currentStation = (this.currentStation + 1) % this.stations.length;
        System.out.println("Found station " + this.stations[this.currentStation] 
                                                           + " FM.");
    }
}
