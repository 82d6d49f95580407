/*
 * Creates the HTTP request body handler from the build-time and runtime HTTP configuration and
 * stores it under "proxykey81" in the startup context. The runtime configuration is wrapped in a
 * new RuntimeValue because the recorder's constructor takes it in that form.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        Object bodyHandler = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2)).createBodyHandler();
        context.putValue("proxykey81", bodyHandler);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
