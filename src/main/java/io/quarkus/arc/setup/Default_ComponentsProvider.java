/*
 * Gives ArC every bean of the service as one Components value. getComponents collects three kinds
 * of bean. Singletons from synthetic look up their supplier in ArcRecorder.supplierMap by key, and
 * the lookup happens when the instance is first created. Singletons from bean are made directly by
 * a constructor or lambda. The request-scoped CurrentVertxRequest bean always hands out one shared
 * delegate, and the delegate forwards each call to the instance of the active request. The
 * supplierMap entries therefore have to be present before those beans are first used, though not
 * before getComponents runs.
 */
package io.quarkus.arc.setup;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.RequestScoped;
import javax.enterprise.inject.Default;
import javax.enterprise.util.AnnotationLiteral;
import javax.inject.Singleton;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.netty.BossEventLoopGroup;
import io.quarkus.netty.MainEventLoopGroup;
import io.quarkus.runtime.annotations.CommandLineArguments;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest;
import io.vertx.ext.web.RoutingContext;

/**
 * The ArC components of the service: the qualifiers, the synthetic beans whose suppliers the
 * SyntheticBeansProcessor tasks put into {@link ArcRecorder#supplierMap}, and the beans the runtime looks up.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    @Override
    public Components getComponents() {
        // Each synthetic entry pairs a supplierMap key with a qualifier and the types it can be
        // injected as. The two EventLoopGroup entries share a type and differ only in qualifier,
        // so an injection point must name BossEventLoopGroup or MainEventLoopGroup.
        // SmallRyeManagedExecutor is also exposed as ManagedExecutor, ExecutorService and
        // Executor. OpenApiDocumentService's supplier looks up the OASFilter bean through the
        // container when it is created, so the OASFilter supplier must be in supplierMap by then.
        List<InjectableBean<?>> beans = List.of(
                synthetic("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, io.vertx.core.Vertx.class),
                synthetic("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, io.vertx.ext.web.Router.class),
                synthetic("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, io.vertx.mutiny.ext.web.Router.class),
                synthetic("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", new AnnotationLiteral<BossEventLoopGroup>() {
                }, io.netty.channel.EventLoopGroup.class),
                synthetic("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", new AnnotationLiteral<MainEventLoopGroup>() {
                }, io.netty.channel.EventLoopGroup.class),
                synthetic("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        io.smallrye.context.SmallRyeManagedExecutor.class, org.eclipse.microprofile.context.ManagedExecutor.class,
                        java.util.concurrent.ExecutorService.class, java.util.concurrent.Executor.class),
                synthetic("io_quarkus_scheduler_common_runtime_SchedulerContext_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        io.quarkus.scheduler.common.runtime.SchedulerContext.class),
                synthetic("org_eclipse_microprofile_openapi_OASFilter_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        org.eclipse.microprofile.openapi.OASFilter.class),
                synthetic("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism.class, io.quarkus.vertx.http.runtime.security.HttpAuthenticationMechanism.class),
                synthetic("io_quarkus_oidc_client_OidcClient_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, io.quarkus.oidc.client.OidcClient.class),
                synthetic("io_quarkus_oidc_client_OidcClients_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, io.quarkus.oidc.client.OidcClients.class),
                synthetic("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", new AnnotationLiteral<CommandLineArguments>() {
                }, String[].class),
                synthetic("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE, javax.servlet.ServletContext.class),
                synthetic("io_quarkus_jackson_runtime_JacksonSupport_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        io.quarkus.jackson.runtime.JacksonSupport.class),
                synthetic("io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", Default.Literal.INSTANCE,
                        io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport.class),
                CURRENT_VERTX_REQUEST,
                bean(io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes.class, io.quarkus.opentelemetry.runtime.tracing.DelayedAttributes::new),
                bean(io.quarkus.opentelemetry.runtime.tracing.LateBoundSampler.class, io.quarkus.opentelemetry.runtime.tracing.LateBoundSampler::new),
                bean(io.smallrye.metrics.MetricsRequestHandler.class, io.smallrye.metrics.MetricsRequestHandler::new),
                bean(io.smallrye.metrics.MetricRegistries.class, io.smallrye.metrics.MetricRegistries::new),
                bean(io.smallrye.health.SmallRyeHealthReporter.class, () -> {
                    // The reporter is made with new, so the container runs no lifecycle callback
                    // on it; postConstruct is called here before the instance is returned.
                    io.smallrye.health.SmallRyeHealthReporter reporter = new io.smallrye.health.SmallRyeHealthReporter();
                    reporter.postConstruct();
                    return reporter;
                }),
                bean(io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService.class, () -> new io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService(
                        Arc.container().instance(org.eclipse.microprofile.openapi.OASFilter.class).get(), org.eclipse.microprofile.config.ConfigProvider.getConfig())));
        // Apart from the beans, every table passed is empty. The final set lists the standard
        // qualifiers next to the three custom ones that the entries above use.
        return new Components(beans, List.of(), List.of(), Map.of(), List::of, Map.of(), Set.of(
                "javax.enterprise.inject.Default", "javax.enterprise.inject.Any", "javax.inject.Named",
                "javax.enterprise.context.Initialized", "javax.enterprise.context.BeforeDestroyed", "javax.enterprise.context.Destroyed",
                BossEventLoopGroup.class.getName(), MainEventLoopGroup.class.getName(), CommandLineArguments.class.getName()));
    }

    /**
     * The lambda postpones the map lookup until the supplier is called. The key only has to exist
     * when the singleton is first created; if it is absent then, calling get on the null result
     * throws NullPointerException.
     */
    private static SupplierBean<?> synthetic(String key, Annotation qualifier, Class<?>... types) {
        return new SupplierBean<>(Singleton.class, () -> ArcRecorder.supplierMap.get(key).get(), qualifier, types);
    }

    /**
     * Each such bean is a default-qualified singleton exposed as its own class and as Object. The
     * supplier is called directly, with no container lifecycle callbacks.
     */
    private static <T> SupplierBean<T> bean(Class<T> type, Supplier<T> supplier) {
        return new SupplierBean<>(Singleton.class, supplier, Default.Literal.INSTANCE, type, Object.class);
    }

    /**
     * The bean is registered as request-scoped, but get is overridden to return the one proxy
     * instead of asking a context. The real per-request instance is built by
     * CurrentVertxRequest::new only when the proxy's current() asks the active context, using this
     * same bean as the key. The initializer can refer to this field because those references sit
     * in method bodies that run after the field is assigned.
     */
    private static final SupplierBean<CurrentVertxRequest> CURRENT_VERTX_REQUEST = new SupplierBean<>(RequestScoped.class,
            CurrentVertxRequest::new, Default.Literal.INSTANCE, CurrentVertxRequest.class) {
        // Looked up once and kept, so it hands each call on to the instance of the active request.
        private final CurrentVertxRequest proxy = new CurrentVertxRequest() {
            // The lookup is repeated on every call instead of being cached, because the proxy
            // outlives any single request.
            private CurrentVertxRequest current() {
                return Arc.container().getActiveContext(RequestScoped.class).get(CURRENT_VERTX_REQUEST,
                        new CreationalContextImpl<>(CURRENT_VERTX_REQUEST));
            }

            @Override
            public RoutingContext getCurrent() {
                return current().getCurrent();
            }

            // Both setCurrent forms return what the request's own instance returns, not the proxy,
            // so chained calls carry on against that instance.
            @Override
            public CurrentVertxRequest setCurrent(RoutingContext routingContext) {
                return current().setCurrent(routingContext);
            }

            @Override
            public CurrentVertxRequest setCurrent(RoutingContext routingContext, Object otherHttpContextObject) {
                return current().setCurrent(routingContext, otherHttpContextObject);
            }

            @Override
            public Object getOtherHttpContextObject() {
                return current().getOtherHttpContextObject();
            }

            @Override
            public void setOtherHttpContextObject(Object otherHttpContextObject) {
                current().setOtherHttpContextObject(otherHttpContextObject);
            }
        };

        // Every creational context gets the same proxy, so injection points hold the delegate and
        // never a request's own instance.
        @Override
        public CurrentVertxRequest get(javax.enterprise.context.spi.CreationalContext<CurrentVertxRequest> creationalContext) {
            return proxy;
        }
    };
}
