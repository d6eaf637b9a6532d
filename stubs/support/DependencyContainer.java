// Stand-in: invented name for com.google.firebase.components.ComponentContainer (get(Class), get(Qualified)).
package support;

import components.QualifiedKey;

public interface DependencyContainer {
    Object getInstance(Class<?> type);

    Object getQualified(QualifiedKey key);
}
