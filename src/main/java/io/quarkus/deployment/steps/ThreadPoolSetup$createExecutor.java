/*
 * A runtime task that builds the executor through ExecutorRecorder from the thread-pool config. It
 * supplies the ShutdownContext stored in the context under that class's name, the NORMAL launch
 * mode, a thread factory from VertxCoreRecorder and a context handler. The result goes into the
 * context for later tasks. If the ShutdownContext key is absent, null is passed on unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Creates the worker pool from ThreadPoolConfig and publishes it as proxykey55.
 */
public class ThreadPoolSetup$createExecutor implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        // Reads proxykey49, so VertxCoreProcessor.createVertxContextHandlers must run first.
        context.putValue("proxykey55", new io.quarkus.runtime.ExecutorRecorder(Config.ThreadPoolConfig).setupRunTime((io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), io.quarkus.runtime.LaunchMode.NORMAL, new io.quarkus.vertx.core.runtime.VertxCoreRecorder().createThreadFactory(io.quarkus.runtime.LaunchMode.NORMAL), (org.jboss.threads.ContextHandler) context.getValue("proxykey49")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
