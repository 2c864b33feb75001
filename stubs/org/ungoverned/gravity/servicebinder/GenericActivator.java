// Stand-in for the Gravity Service Binder: builds the components of the Metadata-Location descriptor.
package org.ungoverned.gravity.servicebinder;

import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.concurrent.Callable;
import javax.xml.parsers.DocumentBuilderFactory;
import org.osgi.framework.*;
import org.w3c.dom.*;

public class GenericActivator implements BundleActivator {

    // What stop undoes, the last step first.
    private final LinkedList<Callable<Object>> undo = new LinkedList<>();

    public void start(BundleContext context) throws Exception {
        Bundle bundle = context.getBundle();
        NodeList components = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(
                bundle.getEntry(bundle.getHeaders().get("Metadata-Location")).openStream()).getElementsByTagName("component");
        for (int i = 0; i < components.getLength(); i++) {
            Element component = (Element) components.item(i);
            Class<?> type = bundle.loadClass(component.getAttribute("class"));
            Object instance;
            try {
                instance = type.getConstructor(ServiceBinderContext.class).newInstance(new ServiceBinderContext(context));
            } catch (NoSuchMethodException e) {
                instance = type.newInstance();
            }
            Object target = instance;
            NodeList requires = component.getElementsByTagName("requires");
            for (int j = 0; j < requires.getLength(); j++) {
                Element required = (Element) requires.item(j);
                String service = required.getAttribute("service");
                Method bind = type.getMethod(required.getAttribute("bind-method"), bundle.loadClass(service));
                // Unlike the Gravity Service Binder, which honours the filter, cardinality and
                // policy attributes of requires and tracks services as they come and go, this stub
                // binds at most one service, looked up once at start, and never rebinds.
                ServiceReference<?> reference = context.getServiceReference(service);
                if (reference != null) {
                    Object bound = context.getService(reference);
                    bind.invoke(target, bound);
                    undo.addFirst(() -> type.getMethod(required.getAttribute("unbind-method"), bind.getParameterTypes()).invoke(target, bound));
                }
            }
            NodeList provides = component.getElementsByTagName("provides");
            for (int j = 0; j < provides.getLength(); j++) {
                context.registerService(((Element) provides.item(j)).getAttribute("service"), target, null);
            }
            if (target instanceof Lifecycle) {
                ((Lifecycle) target).activate();
                undo.addFirst(() -> { ((Lifecycle) target).deactivate(); return null; });
            }
        }
    }

    public void stop(BundleContext context) throws Exception {
        for (Callable<Object> step : undo) {
            step.call();
        }
    }
}
