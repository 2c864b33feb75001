// Stand-in for the invocation error.
package fr.inria.icocoa.semrep.excp;

public class InvocationException extends Exception {

    public InvocationException(String message, Throwable cause) {
        super(message, cause);
    }
}
