/*
 * Asks a new VertxRecorder for its current-context factory and stores it under "proxykey68" in the
 * startup context. It reads nothing from the context, so it does not depend on any other task
 * shown here.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;

public class VertxProcessor$currentContextFactory1330623448 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.currentContextFactory");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        Object contextFactory = new io.quarkus.vertx.runtime.VertxRecorder().currentContextFactory();
        context.putValue("proxykey68", contextFactory);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
