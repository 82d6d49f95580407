/*
 * Startup step that builds the supplier for the automatic OpenAPI security filter and stores it
 * under proxykey104, where the runtime synthetic-bean step reads it as the OASFilter bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$registerAutoSecurityFilter1457152699 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeOpenApiProcessor.registerAutoSecurityFilter");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
        RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
        // The supplier is requested with a null argument; the recorder gets the same wrapped HTTP
        // configuration as in the OpenAPI handler step.
        startupContext.putValue("proxykey104", new OpenApiRecorder(runtimeValue).autoSecurityFilterSupplier(null));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
