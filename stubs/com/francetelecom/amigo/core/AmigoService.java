// Stand-in for a service found by the lookup service.
package com.francetelecom.amigo.core;

public class AmigoService {

    private final Object service;

    public AmigoService(Object service) {
        this.service = service;
    }

    public Object getSpecificStub(Class<?> type) {
        return type.cast(this.service);
    }
}
