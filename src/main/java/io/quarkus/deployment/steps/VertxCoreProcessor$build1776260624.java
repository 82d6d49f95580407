/*
 * Builds the core Vert.x setup at startup. A VertxCoreRecorder receives the Vert.x configuration,
 * the shutdown context, two values read from the startup context and an executor. The supplier it
 * returns is stored under "proxykey66", which the router, server and VertxProcessor tasks read
 * back.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class VertxCoreProcessor$build1776260624 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.core.runtime.VertxCoreRecorder recorder = new io.quarkus.vertx.core.runtime.VertxCoreRecorder();
        io.quarkus.vertx.core.runtime.config.VertxConfiguration configuration = Config.VertxConfiguration;
        // The list holds exactly the two values from "proxykey48" and "proxykey18", in that order,
        // which is why its capacity is 2.
        java.util.List list = new java.util.ArrayList(2);
        list.add(context.getValue("proxykey48"));
        list.add(context.getValue("proxykey18"));
        Object vertxSupplier = recorder.configureVertx(configuration, LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), list, (java.util.concurrent.ExecutorService) context.getValue("proxykey55"));
        context.putValue("proxykey66", vertxSupplier);
        // mainSupplier and bossSupplier are called on the same recorder after configureVertx, and
        // each result is stored under its own key.
        context.putValue("proxykey76", recorder.mainSupplier());
        context.putValue("proxykey77", recorder.bossSupplier());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
