/*
 * Adapts a Supplier to ArC's InjectableBean, so a bean can be registered without a class of its
 * own. create simply calls the supplier. get calls create directly for Dependent scope; for any
 * other scope it hands this bean and the creational context to that scope's active context.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;

/**
 * A bean whose instances come from a supplier, in the scope given, with the given types and qualifiers (besides
 * {@code @Any}).
 */
public class SupplierBean<T> implements InjectableBean<T> {

    private final Class<? extends Annotation> scope;
    private final Supplier<T> supplier;
    private final Set<Type> types;
    private final Set<Annotation> qualifiers;

    public SupplierBean(Class<? extends Annotation> scope, Supplier<T> supplier, Annotation qualifier, Type... types) {
        this.scope = scope;
        this.supplier = supplier;
        // Set.of rejects a repeated or null type with an exception, so each type may be given only
        // once.
        this.types = Set.of(types);
        // Passing Any itself as the qualifier would duplicate Any.Literal.INSTANCE, and Set.of
        // would throw.
        this.qualifiers = Set.of(qualifier, Any.Literal.INSTANCE);
    }

    @Override
    public String getIdentifier() {
        // Two beans with equal type and qualifier sets get the same identifier.
        return types + "_" + qualifiers;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Set<Annotation> getQualifiers() {
        return qualifiers;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        // The runtime class is returned, so an anonymous subclass such as the request-scoped bean
        // reports its own class.
        return getClass();
    }

    @Override
    public T create(CreationalContext<T> creationalContext) {
        return supplier.get();
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // This is an identity comparison: only the Dependent class itself skips the context
        // lookup.
        return scope == Dependent.class ? create(creationalContext)
                : Arc.container().getActiveContext(scope).get(this, creationalContext);
    }
}
