/*
 * OSGi bundle activator that runs the inherited service-binder startup first, then logs an info
 * message once that startup returns without throwing.
 */
package examples.alarmclock;

import org.apache.log4j.Logger;
import org.osgi.framework.BundleContext;
import org.ungoverned.gravity.servicebinder.GenericActivator;

public class AmigoCoreActivator extends GenericActivator
{
    public void start(BundleContext context)
        throws Exception
    {
        super.start(context);
        
        Logger logger = Logger.getLogger(this.getClass());
        logger.info("Alarm clock activator started!");
    }
}
