// Stand-in for the Gravity Service Binder's lifecycle callbacks.
package org.ungoverned.gravity.servicebinder;

public interface Lifecycle {

    public void activate();

    public void deactivate();
}
