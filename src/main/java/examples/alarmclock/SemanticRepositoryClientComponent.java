/*
 * Service-binder component that, when activated, uses the bound LDAP lookup to find a single
 * semantic service repository. It asks that repository for services matching an alarm-clock task
 * description, then activates the first match twice: once through a generic capability invoker and
 * once through the typed stub. The bind and unbind callbacks set and clear the lookup field, so
 * activate proceeds only while a lookup is bound. Whatever the outcome, activate ends by stopping
 * its own bundle on a separate thread.
 */
package examples.alarmclock;

import com.francetelecom.amigo.core.AmigoException;
import com.francetelecom.amigo.core.AmigoLdapLookup;
import com.francetelecom.amigo.core.AmigoService;

import fr.inria.icocoa.common.PropertyManager;
import fr.inria.icocoa.common.Tools;
import fr.inria.icocoa.semrep.CapabilityInvoker;
import fr.inria.icocoa.semrep.SemanticRepository;

import java.util.Arrays;

import org.apache.log4j.Logger;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.ungoverned.gravity.servicebinder.Lifecycle;
import org.ungoverned.gravity.servicebinder.ServiceBinderContext;

/**
 * Example client that is able to discover and activate an existing semantic service.
 *
 */
public class SemanticRepositoryClientComponent implements Lifecycle
{
    private Logger log = Logger.getLogger(this.getClass().getName());
    private AmigoLdapLookup  lookup;
    
    private BundleContext context;

    public SemanticRepositoryClientComponent(ServiceBinderContext sbc)
    {
    	// The bundle context is kept so activate can later stop this bundle.
    	this.context = sbc.getBundleContext();
    }
    
    /**
     * Binder callback; the matching unbind sets the field to null, which activate checks before
     * any lookup.
     */
    public void bindLookupService(AmigoLdapLookup lookup)
    {
        this.lookup = lookup;
    }
    
    public void unbindLookupService(AmigoLdapLookup lookup)
    {
        this.lookup = null;
    }
    
    public void activate()
    {
        log.info("Activating Semantic Repository Client Service...");
        
        if (lookup != null)
        {
            try {
                // Queries the urn:amigo scope for SemanticServiceRepository; exactly one result is
                // required, and zero or several only log and skip discovery.
                AmigoService[] services = lookup.lookup("urn:amigo", "SemanticServiceRepository", 5);
                
                if (services.length == 0)
                {
                    log.warn("Unable to find services matching 'SemanticServiceRepository'.");
                }
                else if (services.length > 1)
                {
                    log.error("Found multiple semantic repositories: " + Arrays.toString(services));
                }
                else
                {
                	SemanticRepository semrep = (SemanticRepository) services[0].getSpecificStub(SemanticRepository.class);
                	
                	// Any failure in discovery or in the first activation is caught below and
                	// logged, so the bundle stop still runs afterwards.
                	try 
                	{
                		// Build a URI string out of PropertyManager.LOCAL_DIRECTORY and "/owl/AlarmClock.owl".
                		String taskFileUri = Tools.getURIStringFromFilePath(PropertyManager.LOCAL_DIRECTORY 
                																+ "/owl/AlarmClock.owl");
                		
                		log.info("Discovering services...");
                		
						String[] matchingServices = semrep.getServicesForTask(taskFileUri);
						
						if (matchingServices.length > 0)
						{
							// Only the first matching service is used, and its WSDL address feeds
							// both activation paths below.
							String serviceWsdlUri = semrep.getWsdlForService(matchingServices[0]);
							
							log.info("Activating alarm clock (invoker)...");
							CapabilityInvoker invoker = new CapabilityInvoker(serviceWsdlUri);
							// The same operation is invoked twice, here dynamically by name and
							// next through AlarmClockStub, whose errors are printed rather than
							// thrown.
							invoker.invoke("AlarmClockActivate", new String[0]);
							
							log.info("Activating alarm clock (stub)...");
							AlarmClock alarmClock = new AlarmClockStub(serviceWsdlUri);
							alarmClock.activate();
						}
						else
						{
							log.info("No services were found matching " + taskFileUri + ".");
						}
						
					} 
                	catch (Exception e) 
					{
                		log.error("Activation failed.", e);
					}
                }
            } 
            catch (AmigoException e) 
            {
                log.warn("Lookup failed for services of type 'SemanticServiceRepository'.");
            }
        }
        else
        {
            log.warn("No lookup service found for Semantic Repository Client bundle.");
        }
     
        // Force the bundle to stop. 
        new Thread() {
			public void run()
			{
				try {
					context.getBundle().stop();
				} catch (BundleException e) {
					log.warn("Unable to stop bundle.", e);
				}
			}
        }.start();
        
    }
    
    /**
     * Only logs; no fields are cleared here.
     */
    public void deactivate()
    {
        log.info("Stopping the Semantic Repository Client bundle.");
    }
}
