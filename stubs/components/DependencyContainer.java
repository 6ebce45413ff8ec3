// Stand-in for a Firebase components internal (ComponentContainer) (not served).
package components;

import java.util.Set;

import lazy.LazyProvider;

public interface DependencyContainer {
    Object getDependency(Class type);

    DeferredValue getDeferredDependency(QualifiedType type);

    LazyProvider getProviderOf(Class type);

    Set getSetDependency(QualifiedType type);

    Object getComponent(QualifiedType type);

    LazyProvider getProvider(QualifiedType type);

    DeferredValue getDeferred(Class type);
}
