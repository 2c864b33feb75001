// Stand-in for the semantic repository: a service fits when its WSDL has each atomic process of the task.
package fr.inria.icocoa.semrep;

import fr.inria.icocoa.common.Tools;
import java.io.File;
import java.util.*;

public class SemanticRepository {

    private final String wsdlDirectory;

    public SemanticRepository(String wsdlDirectory) {
        this.wsdlDirectory = wsdlDirectory;
    }

    public String[] getServicesForTask(String taskFileUri) throws Exception {
        List<String> processes = CapabilityInvoker.read(taskFileUri, "AtomicProcess", "rdf:ID");
        List<String> services = new ArrayList<>();
        for (String file : new File(wsdlDirectory).list()) {
            String service = file.replace(".wsdl", "");
            if (file.endsWith(".wsdl") && CapabilityInvoker.read(getWsdlForService(service), "operation", "name").containsAll(processes)) {
                services.add(service);
            }
        }
        return services.toArray(new String[0]);
    }

    public String getWsdlForService(String service) {
        return Tools.getURIStringFromFilePath(wsdlDirectory + "/" + service + ".wsdl");
    }
}
