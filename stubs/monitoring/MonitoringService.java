// Stand-in: invented name for a Firebase SDK component (provider, components, config.enabled, update(enabled) -> Task); it records the setting and does nothing else.
package monitoring;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import deps.DependencyProvider;

public class MonitoringService {
    public DependencyProvider provider;
    public final Components components = new Components();
    public final Config config = new Config();

    public Task<Void> update(boolean enabled) {
        config.enabled = enabled;
        return Tasks.forResult(null);
    }

    public static final class Components {
        public Object get(Class<?> type) {
            return (DependencyProvider) () -> null;
        }
    }

    public static final class Config {
        public boolean enabled;
    }
}
