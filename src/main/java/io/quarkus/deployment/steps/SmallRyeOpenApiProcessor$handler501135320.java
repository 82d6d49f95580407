/*
 * Startup step that builds the OpenAPI document handler from the HTTP and OpenAPI runtime
 * configuration and stores it under proxykey154 for later steps.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$handler501135320 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        // The recorder takes the HTTP configuration wrapped in a RuntimeValue rather than the raw
        // object, so it is boxed here before construction.
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
        // The handler is configured by the OpenAPI runtime config; only its result is kept and the
        // recorder is discarded.
        startupContext.putValue("proxykey154", new OpenApiRecorder(runtimeValue).handler(io.quarkus.runtime.generated.Config.OpenApiRuntimeConfig));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
