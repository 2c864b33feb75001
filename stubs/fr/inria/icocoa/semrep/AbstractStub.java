// Stand-in for the base of typed service stubs.
package fr.inria.icocoa.semrep;

import fr.inria.icocoa.semrep.excp.InvocationException;

public abstract class AbstractStub {

    private final CapabilityInvoker invoker;

    public AbstractStub(String wsdlUri) {
        this.invoker = new CapabilityInvoker(wsdlUri);
    }

    protected String doInvoke(String capability, String[] args) throws InvocationException {
        return this.invoker.invoke(capability, args);
    }
}
