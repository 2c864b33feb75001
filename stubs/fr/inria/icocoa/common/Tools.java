// Stand-in for the platform's helpers.
package fr.inria.icocoa.common;

import java.io.File;

public class Tools {

    public static String getURIStringFromFilePath(String path) {
        return new File(path).toURI().toString();
    }
}
