// Stand-in for the home platform, and for the remote alarm clock device it starts.
package platform;

import com.francetelecom.amigo.core.AmigoLdapLookup;
import com.sun.net.httpserver.HttpServer;
import fr.inria.icocoa.common.*;
import fr.inria.icocoa.semrep.SemanticRepository;
import java.net.InetSocketAddress;
import java.util.*;
import org.apache.felix.framework.FrameworkFactory;
import org.apache.log4j.BasicConfigurator;
import org.osgi.framework.*;
import org.osgi.framework.launch.Framework;

public class Platform {

    // What the alarm clock device received.
    public static final List<String> received = new Vector<>();

    public static void main(String[] bundleJars) throws Exception {
        BasicConfigurator.configure();
        start(bundleJars).waitForStop(0);
    }

    public static Framework start(String... bundleJars) throws Exception {
        // The alarm clock device, at the address in its WSDL.
        HttpServer device = HttpServer.create(new InetSocketAddress("localhost", 8089), 0);
        device.createContext("/alarmclock", exchange -> {
            String capability = new Scanner(exchange.getRequestBody()).nextLine();
            received.add(capability);
            System.out.println("Alarm clock device received " + capability + ".");
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("OK".getBytes());
            exchange.close();
        });
        device.start();
        Map<String, String> config = new HashMap<>();
        config.put(Constants.FRAMEWORK_STORAGE, "target/felix-cache");
        config.put(Constants.FRAMEWORK_STORAGE_CLEAN, "onFirstInit");
        config.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "org.apache.log4j, org.ungoverned.gravity.servicebinder,"
                + " com.francetelecom.amigo.core, fr.inria.icocoa.common, fr.inria.icocoa.semrep, fr.inria.icocoa.semrep.excp");
        Framework framework = new FrameworkFactory().newFramework(config);
        framework.start();
        BundleContext context = framework.getBundleContext();
        context.registerService(AmigoLdapLookup.class, new AmigoLdapLookup(context), null);
        Hashtable<String, String> advertised = new Hashtable<>();
        advertised.put("domain", "urn:amigo");
        advertised.put("type", "SemanticServiceRepository");
        context.registerService(SemanticRepository.class, new SemanticRepository(PropertyManager.LOCAL_DIRECTORY + "/stubs"), advertised);
        for (String jar : bundleJars) {
            context.installBundle(Tools.getURIStringFromFilePath(jar)).start();
        }
        return framework;
    }
}
