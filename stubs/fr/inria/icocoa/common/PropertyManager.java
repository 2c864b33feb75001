// Stand-in for the platform's settings: -Dlocal.directory, else the working directory.
package fr.inria.icocoa.common;

public class PropertyManager {

    public static final String LOCAL_DIRECTORY = System.getProperty("local.directory", System.getProperty("user.dir"));
}
