/*
 * Computes the event-loop thread count from the Vert.x configuration and stores the result under
 * "proxykey36". The socket-opening task reads it back from there and casts it to a Supplier, so
 * the result must be a Supplier.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$eventLoopCount1012482323 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.eventLoopCount");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        Object eventLoopThreads = new io.quarkus.vertx.core.runtime.VertxCoreRecorder().calculateEventLoopThreads(Config.VertxConfiguration);
        context.putValue("proxykey36", eventLoopThreads);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
