/*
 * Startup step that stores a servlet context supplier under proxykey102, where the static
 * synthetic-bean step picks it up as the ServletContext bean.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$servletContextBean1962634234 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.servletContextBean");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        RuntimeValue runtimeValue = new RuntimeValue();
        // The recorder gets an empty RuntimeValue; only the supplier it returns is kept.
        startupContext.putValue("proxykey102", new UndertowDeploymentRecorder(runtimeValue).servletContextSupplier());
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
