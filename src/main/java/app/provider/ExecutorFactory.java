/*
 * Creates a PlayIntegrityProvider for a dependency container. The three qualified keys given at
 * construction choose which registered executors fill the provider's blocking, lightweight and
 * background slots, in that order.
 */
package app.provider;

import java.util.concurrent.Executor;

import app.components.InstanceFactory;
import app.components.QualifiedKey;
import app.core.AppInstance;
import app.support.DependencyContainer;
import firebase.appcheck.PlayIntegrityProvider;

public final class ExecutorFactory implements InstanceFactory {
    public final QualifiedKey blockingExecutor;
    public final QualifiedKey lightweightExecutor;
    public final QualifiedKey backgroundExecutor;

    public ExecutorFactory(QualifiedKey blockingExecutor, QualifiedKey lightweightExecutor, QualifiedKey backgroundExecutor) {
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }

    @Override
    public final Object create(DependencyContainer container) {
        // The app instance is looked up by class and ComponentDependency as a provider. Each key's
        // instance is cast to Executor, so a key bound to any other type throws
        // ClassCastException.
        return new PlayIntegrityProvider((AppInstance) container.get(AppInstance.class),
                container.getProvider(ComponentDependency.class),
                (Executor) container.getQualified(blockingExecutor),
                (Executor) container.getQualified(lightweightExecutor),
                (Executor) container.getQualified(backgroundExecutor));
    }
}
