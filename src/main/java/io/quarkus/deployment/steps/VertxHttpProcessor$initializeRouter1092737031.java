package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HandlerType;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask {

    @Override public void deploy(io.quarkus.runtime.StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");
        deploy_0(context, $quarkus$createArray());
    }

    /**
     * Creates the router under proxykey165 and registers the Swagger UI, health, metrics and
     * OpenAPI routes on it. The router must be stored before the first addRoute, because every
     * call looks it up again from the context.
     */
    public void deploy_0(io.quarkus.runtime.StartupContext context, Object[] $references) {
        io.quarkus.vertx.http.runtime.VertxHttpRecorder recorder = new io.quarkus.vertx.http.runtime.VertxHttpRecorder(Config.HttpBuildTimeConfig, new io.quarkus.runtime.RuntimeValue(Config.HttpConfiguration_2));
        Object router;
        // This uses the same initializeRouter call and proxykey66 supplier as preinitializeRouter,
        // but the result is kept separately under proxykey165 rather than proxykey83.
        router = recorder.initializeRouter((java.util.function.Supplier) context.getValue("proxykey66"));
        context.putValue("proxykey165", router);
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        swaggerUiRoute.setPath("/swagger-ui");
        // Swagger UI is registered twice, for the exact path and for the /swagger-ui* pattern.
        // Both routes share the proxykey87 handler and the NORMAL handler type.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) swaggerUiRoute, (io.vertx.core.Handler) context.getValue("proxykey87"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute swaggerUiWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        swaggerUiWildcardRoute.setPath("/swagger-ui*");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) swaggerUiWildcardRoute, (io.vertx.core.Handler) context.getValue("proxykey87"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute healthRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthRoute.setPath("/health");
        Object healthHandler;
        // Each health route gets its own new handler instance and is registered as BLOCKING.
        healthHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) healthRoute, (io.vertx.core.Handler) healthHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute livenessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        livenessRoute.setPath("/health/live");
        Object livenessHandler;
        livenessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) livenessRoute, (io.vertx.core.Handler) livenessHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute readinessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        readinessRoute.setPath("/health/ready");
        Object readinessHandler;
        readinessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) readinessRoute, (io.vertx.core.Handler) readinessHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute healthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        healthGroupRoute.setPath("/health/group");
        Object healthGroupHandler;
        healthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) healthGroupRoute, (io.vertx.core.Handler) healthGroupHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute individualHealthGroupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        individualHealthGroupRoute.setPath("/health/group/*");
        Object individualHealthGroupHandler;
        individualHealthGroupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeIndividualHealthGroupHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) individualHealthGroupRoute, (io.vertx.core.Handler) individualHealthGroupHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute wellnessRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        wellnessRoute.setPath("/health/well");
        Object wellnessHandler;
        wellnessHandler = new io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) wellnessRoute, (io.vertx.core.Handler) wellnessHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute startupRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        startupRoute.setPath("/health/started");
        Object startupHandler;
        startupHandler = new io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler();
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) startupRoute, (io.vertx.core.Handler) startupHandler, (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute metricsWildcardRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        // The wildcard metrics route is added before the exact /metrics route. The two routes use
        // different handlers, proxykey149 and proxykey152.
        metricsWildcardRoute.setPath("/metrics/*");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) metricsWildcardRoute, (io.vertx.core.Handler) context.getValue("proxykey149"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute metricsRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        metricsRoute.setPath("/metrics");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) metricsRoute, (io.vertx.core.Handler) context.getValue("proxykey152"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute openApiRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiRoute.setPath("/openapi");
        // /openapi is BLOCKING, while the .json, .yaml and .yml variants below use NORMAL,
        // although all four share the proxykey154 handler.
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) openApiRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("BLOCKING"));
        io.quarkus.vertx.http.runtime.BasicRoute openApiJsonRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiJsonRoute.setPath("/openapi.json");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) openApiJsonRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute openApiYamlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYamlRoute.setPath("/openapi.yaml");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) openApiYamlRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL"));
        io.quarkus.vertx.http.runtime.BasicRoute openApiYmlRoute = new io.quarkus.vertx.http.runtime.BasicRoute();
        openApiYmlRoute.setPath("/openapi.yml");
        recorder.addRoute((io.quarkus.runtime.RuntimeValue) context.getValue("proxykey165"), (java.util.function.Function) openApiYmlRoute, (io.vertx.core.Handler) context.getValue("proxykey154"), (io.quarkus.vertx.http.runtime.HandlerType) HandlerType.valueOf("NORMAL"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
