/*
 * Base for components owned by an AppMeasurementServices instance: every method casts the
 * inherited owner to that type and reads one of its members. The getters for the app store, event
 * queue, user property store and session store run checkInitialized on that member before
 * returning it. The event logger and measurement service come from the owner's own getters
 * instead. initialize does no setup; it only runs the owner's checks on the dispatcher.
 */
package app.measurement;

import app.component.BaseComponent;

public abstract class AbstractMeasurementHost extends BaseComponent {
    protected AbstractMeasurementHost() {
        // Passes 0 to the BaseComponent constructor for every subclass.
        super(0);
    }

    /**
     * Sets nothing up; it runs the active check on the owner's dispatcher and then checks that the
     * call is on that dispatcher's thread.
     */
    @Override
    public final void initialize() {
        AppMeasurementServices appMeasurementServices = (AppMeasurementServices) this.owner;
        EventDispatcher eventDispatcher = appMeasurementServices.dispatcher;
        AppMeasurementServices.checkActive(eventDispatcher);
        eventDispatcher.checkOnThread();
    }

    public final AppStore getAppStore() {
        AppStore appStore = ((AppMeasurementServices) this.owner).appStore;
        AppMeasurementServices.checkInitialized(appStore);
        return appStore;
    }

    public final EventLogger getEventLogger() {
        return ((AppMeasurementServices) this.owner).getEventLogger();
    }

    /**
     * Returns the owner's eventQueue field, not its dispatcher field, after the initialized check.
     */
    public final EventQueue getEventDispatcher() {
        AppMeasurementServices appMeasurementServices = (AppMeasurementServices) this.owner;
        AppMeasurementServices.checkInitialized(appMeasurementServices.eventQueue);
        return appMeasurementServices.eventQueue;
    }

    public final MeasurementService getConfigService() {
        return ((AppMeasurementServices) this.owner).getMeasurementService();
    }

    public final UserPropertyStore getUserPropertyStore() {
        UserPropertyStore userPropertyStore = ((AppMeasurementServices) this.owner).userPropertyStore;
        AppMeasurementServices.checkInitialized(userPropertyStore);
        return userPropertyStore;
    }

    public final SessionStore getSessionStore() {
        SessionStore sessionStore = ((AppMeasurementServices) this.owner).sessionStore;
        AppMeasurementServices.checkInitialized(sessionStore);
        return sessionStore;
    }
}
