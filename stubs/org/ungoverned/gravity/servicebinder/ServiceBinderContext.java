// Stand-in for the Gravity Service Binder's context.
package org.ungoverned.gravity.servicebinder;

import org.osgi.framework.BundleContext;

public class ServiceBinderContext {

    private final BundleContext context;

    public ServiceBinderContext(BundleContext context) {
        this.context = context;
    }

    public BundleContext getBundleContext() {
        return this.context;
    }
}
