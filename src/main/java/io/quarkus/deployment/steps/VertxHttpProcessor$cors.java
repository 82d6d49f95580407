/*
 * A runtime task. deploy_0 builds a CORSRecorder on HttpConfiguration_2 and stores whatever
 * corsHandler returns in the context. doStart runs it after the RESTEasy auth-failure handler and
 * just before VertxHttpProcessor$finalizeRouter1136011590.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Publishes the CORS filter handler as proxykey38; it is null when quarkus.http.cors is off.
 */
public class VertxHttpProcessor$cors implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        context.putValue("proxykey38", new io.quarkus.vertx.http.runtime.cors.CORSRecorder(Config.HttpConfiguration_2).corsHandler());
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
