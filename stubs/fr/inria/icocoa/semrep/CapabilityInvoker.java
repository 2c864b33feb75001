// Stand-in for the capability invoker: posts the capability and arguments, one a line, to the soap:address.
package fr.inria.icocoa.semrep;

import fr.inria.icocoa.semrep.excp.InvocationException;
import java.net.*;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.*;

public class CapabilityInvoker {

    private final String wsdlUri;

    public CapabilityInvoker(String wsdlUri) {
        this.wsdlUri = wsdlUri;
    }

    public String invoke(String capability, String[] args) throws InvocationException {
        try {
            if (read(wsdlUri, "operation", "name").contains(capability)) {
                URLConnection connection = new URL(read(wsdlUri, "address", "location").get(0)).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write((capability + "\n" + String.join("\n", args)).getBytes());
                return new Scanner(connection.getInputStream()).nextLine();
            }
        } catch (Exception e) {
            throw new InvocationException("Invocation of " + capability + " failed", e);
        }
        throw new InvocationException("No operation " + capability + " in " + wsdlUri, null);
    }

    // The attribute of each element of that name, in any namespace.
    static List<String> read(String uri, String element, String attribute) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList nodes = factory.newDocumentBuilder().parse(uri).getElementsByTagNameNS("*", element);
        List<String> values = new ArrayList<>();
        for (int i = 0; i < nodes.getLength(); i++) {
            values.add(((Element) nodes.item(i)).getAttribute(attribute));
        }
        return values;
    }
}
