/*
 * Creates the main HTTP router from the Vert.x supplier and stores it under "proxykey83". It then
 * builds a Mutiny router from it and stores that under "proxykey84", where finalizeRouter reads
 * both.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxHttpProcessor$preinitializeRouter1141331088 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.preinitializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2));
        Object router = recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey66"));
        context.putValue("proxykey83", router);
        // Reads the router back from "proxykey83" right after storing it, so the Mutiny router is
        // built on the router created in this task.
        Object mutinyRouter = recorder.createMutinyRouter((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey83"));
        context.putValue("proxykey84", mutinyRouter);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
