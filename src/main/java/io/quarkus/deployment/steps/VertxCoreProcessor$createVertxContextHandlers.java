/*
 * A runtime task. deploy_0 stores VertxCoreRecorder's executionContextHandler in the context.
 * ThreadPoolSetup$createExecutor, which doStart runs right after it, reads that value with a cast
 * to org.jboss.threads.ContextHandler.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

/**
 * Publishes the execution context handler that the worker pool and Mutiny use as proxykey49.
 */
public class VertxCoreProcessor$createVertxContextHandlers implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxContextHandlers");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        context.putValue("proxykey49", new io.quarkus.vertx.core.runtime.VertxCoreRecorder().executionContextHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
