/*
 * Startup step that builds the Swagger UI handler served at /q/swagger-ui. It describes one static
 * web root backed by the UI resource directory, then hands that list, the UI runtime config and
 * the shutdown context to the recorder and stores the resulting handler under proxykey87.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;

public class SwaggerUiProcessor$registerSwaggerUiHandler1166208104 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        SwaggerUiRecorder recorder = new SwaggerUiRecorder();
        // Capacity 1 matches the single web root added below.
        java.util.ArrayList webRootConfigurations = new java.util.ArrayList(1);
        io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration webRootConfiguration = new io.quarkus.vertx.http.runtime.devmode.FileSystemStaticHandler.StaticWebRootConfiguration();
        webRootConfiguration.setFileSystem("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui");
        // The web root is left empty; the file-system path set above matches the resource path
        // passed as the first argument to handler below.
        webRootConfiguration.setWebRoot("");
        webRootConfigurations.add(webRootConfiguration);

        io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig swaggerUiRuntimeConfig = io.quarkus.runtime.generated.Config.SwaggerUiRuntimeConfig_2;
        // The shutdown context is read from the startup context under its class-name key rather
        // than a numbered key.
        startupContext.putValue("proxykey87", recorder.handler("META-INF/io.smallrye_smallrye-open-api-ui__jar/META-INF/resources/openapi-ui", "/q/swagger-ui", webRootConfigurations, swaggerUiRuntimeConfig, (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
