// Stand-in: invented name for com.google.firebase.components.Component (name, interfaces, dependencies, instantiation, type, factory, events).
package components;

import java.util.Collections;
import java.util.Set;

public final class ComponentSpec {
    public final String name;
    public final Set interfaces;
    public final Set dependencies;
    public final int instantiation;
    public final int type;
    public final SdParams factory;
    public final Set events;

    public ComponentSpec(SdParams factory) {
        this(null, Collections.emptySet(), Collections.emptySet(), 0, 0, factory, Collections.emptySet());
    }

    /**
     * Unlike Firebase's Component, whose builder refuses a missing factory, this constructor
     * checks nothing and keeps even null.
     */
    public ComponentSpec(String name, Set interfaces, Set dependencies, int instantiation, int type, SdParams factory, Set events) {
        this.name = name;
        this.interfaces = interfaces;
        this.dependencies = dependencies;
        this.instantiation = instantiation;
        this.type = type;
        this.factory = factory;
        this.events = events;
    }
}
