/*
 * Creates a router from the Vert.x supplier and stores it under "proxykey165", then registers
 * fixed paths on it. The paths cover the Swagger UI, health, metrics and OpenAPI endpoints, each
 * through the recorder's addRoute. Some handlers are read from the startup context and others are
 * created in place. Each call also passes a HandlerType that separates the blocking endpoints from
 * the normal ones.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HandlerType;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2));
        // Every addRoute call below reads "proxykey165" back from the context, so this put must
        // come before them.
        Object router = recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey66"));
        context.putValue("proxykey165", router);
        // Each route gets a new BasicRoute carrying only its path; the handler and HandlerType are
        // passed separately to addRoute.
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        swaggerUiRoute.setPath("/swagger-ui");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), swaggerUiRoute, (io.vertx.core.Handler) context.getValue("proxykey87"), HandlerType.NORMAL);
        // The plain path and the wildcard path share the "proxykey87" handler, so both
        // "/swagger-ui" itself and paths starting with "/swagger-ui" reach it.
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        swaggerUiWildcardRoute.setPath("/swagger-ui*");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), swaggerUiWildcardRoute, (io.vertx.core.Handler) context.getValue("proxykey87"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        // The health handlers are built here instead of being read from the context, one new
        // instance per route. All of them are registered with HandlerType.BLOCKING, which Quarkus
        // runs on a worker thread instead of the event loop.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), healthRoute, new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), livenessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), readinessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute healthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthGroupRoute.setPath("/health/group");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), healthGroupRoute, new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute individualHealthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        individualHealthGroupRoute.setPath("/health/group/*");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), individualHealthGroupRoute, new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), wellnessRoute, new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), startupRoute, new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler(), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsWildcardRoute.setPath("/metrics/*");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), metricsWildcardRoute, (io.vertx.core.Handler) context.getValue("proxykey149"), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute.setPath("/metrics");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), metricsRoute, (io.vertx.core.Handler) context.getValue("proxykey152"), HandlerType.BLOCKING);
        // All four OpenAPI paths share the "proxykey154" handler; only "/openapi" is blocking,
        // while the .json, .yaml and .yml forms are registered as NORMAL.
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), openApiRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), HandlerType.BLOCKING);
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), openApiJsonRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), openApiYamlRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), HandlerType.NORMAL);
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), openApiYmlRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), HandlerType.NORMAL);
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
