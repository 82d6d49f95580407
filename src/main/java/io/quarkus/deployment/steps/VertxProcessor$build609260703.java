/*
 * Configures the Vert.x extension with the core Vert.x supplier from "proxykey66" and the shutdown
 * context, then calls forceStart with that same supplier. It must run after the task that stores
 * "proxykey66".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupTask;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.runtime.VertxRecorder recorder = new io.quarkus.vertx.runtime.VertxRecorder();
        // Both maps start empty and are passed to configureVertx unchanged.
        java.util.Map map = new java.util.HashMap();
        java.util.Map secondMap = new java.util.HashMap();
        recorder.configureVertx((java.util.function.Supplier) context.getValue("proxykey66"), map, LaunchMode.NORMAL, (io.quarkus.runtime.ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), secondMap);
        // The forceStart result is kept under "proxykey127".
        context.putValue("proxykey127", recorder.forceStart((java.util.function.Supplier) context.getValue("proxykey66")));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
