/*
 * Completes the HTTP router setup. It creates a graceful shutdown handler and passes both routers
 * and the "/q/" path to mountFrameworkRouter. It then builds a handler consumer and two filters
 * from handlers held in the startup context, and hands all of these to finalizeRouter with the
 * Vert.x supplier, the configuration and an executor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import java.util.Optional;

public class VertxHttpProcessor$finalizeRouter1136011590 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.finalizeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2));
        Object gracefulShutdownHandler = recorder.createGracefulShutdownHandler();
        // Stored before finalizeRouter runs, because that call reads "proxykey167" back as its
        // GracefulShutdownFilter argument; moving this put below the call would break that lookup.
        context.putValue("proxykey167", gracefulShutdownHandler);
        recorder.mountFrameworkRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), "/q/");
        io.quarkus.vertx.http.runtime.HandlerConsumer handlerConsumer = new io.quarkus.vertx.http.runtime.HandlerConsumer();
        handlerConsumer.setHandler((io.vertx.core.Handler) context.getValue("proxykey163"));
        // Both filters wrap handlers read from the context and are marked as non-failure handlers.
        // They differ only in handler and in priority, 300 and 199, which are passed on as given.
        java.util.List filters = new java.util.ArrayList(2);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter firstFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        firstFilter.setFailureHandler(false);
        firstFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey38"));
        firstFilter.setPriority(300);
        filters.add(firstFilter);
        io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter secondFilter = new io.quarkus.vertx.http.runtime.filters.Filters.SimpleFilter();
        secondFilter.setFailureHandler(false);
        secondFilter.setHandler((io.vertx.core.Handler) context.getValue("proxykey57"));
        secondFilter.setPriority(199);
        filters.add(secondFilter);
        // Reads the Vert.x supplier from "proxykey66", both routers stored by preinitializeRouter
        // and the router stored by initializeRouter. This task must therefore run after the core
        // build, preinitializeRouter and initializeRouter tasks.
        recorder.finalizeRouter((io.quarkus.arc.runtime.BeanContainer) context.getValue("proxykey138"), handlerConsumer, filters, (java.util.function.Supplier) context.getValue("proxykey66"), Config.LiveReloadConfig_2, Optional.empty(), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey84"), (io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), "/", "/q/", LaunchMode.NORMAL, false, null, (io.quarkus.vertx.http.runtime.filters.GracefulShutdownFilter) context.getValue("proxykey167"), Config.ShutdownConfig, (java.util.concurrent.Executor) context.getValue("proxykey55"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
