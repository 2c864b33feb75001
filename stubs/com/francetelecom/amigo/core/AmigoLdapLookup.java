// Stand-in for the lookup service: the framework's services with a domain and type property.
package com.francetelecom.amigo.core;

import org.osgi.framework.*;

public class AmigoLdapLookup {

    private final BundleContext context;

    public AmigoLdapLookup(BundleContext context) {
        this.context = context;
    }

    public AmigoService[] lookup(String domain, String type, int timeout) throws AmigoException {
        try {
            ServiceReference<?>[] found = context.getServiceReferences((String) null, "(&(domain=" + domain + ")(type=" + type + "))");
            AmigoService[] services = new AmigoService[found == null ? 0 : found.length];
            for (int i = 0; i < services.length; i++) {
                services[i] = new AmigoService(context.getService(found[i]));
            }
            return services;
        } catch (InvalidSyntaxException e) {
            throw new AmigoException(e.getMessage());
        }
    }
}
