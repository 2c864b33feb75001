/*
 * Client-side proxy that turns activate into a remote call to the operation named
 * AlarmClockActivate, addressed by the WSDL location passed to the constructor.
 */
package examples.alarmclock;

import fr.inria.icocoa.semrep.AbstractStub;
import fr.inria.icocoa.semrep.excp.InvocationException;

public class AlarmClockStub extends AbstractStub implements AlarmClock 
{
    public AlarmClockStub(String wsdlUri) 
    {
        super(wsdlUri);
    }

    public void activate() 
    {
        try 
        {
            doInvoke("AlarmClockActivate", new String[0]);
        } 
        catch (InvocationException e) 
        {
            // Invocation failures are printed and swallowed, so callers never see the exception.
            System.err.println("An invocation error occurred: " + e);
        }
    }

}
