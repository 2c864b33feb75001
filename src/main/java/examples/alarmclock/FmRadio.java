package examples.alarmclock;

/**
 * FM radio controls; volume and station changes print the resulting state.
 */
public interface FmRadio {
    
    public void switchOn();
    
    public void switchOff();
    
    public void increaseVolume();
    
    public void decreaseVolume();
    
    public void findNextStation();

}
