// Stand-in for the lookup service's error.
package com.francetelecom.amigo.core;

public class AmigoException extends Exception {

    public AmigoException(String message) {
        super(message);
    }
}
