/*
 * Startup step that starts the Undertow servlet container. It reads the deployment manager that
 * the servlet build step stored under proxykey161, together with an executor service and the
 * shutdown context. These go with the servlet runtime config to startUndertow, whose result is
 * stored under proxykey163. Any failure is rethrown unchanged.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

public class UndertowBuildStep$boot761526869 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("UndertowBuildStep.boot");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        try {
            io.quarkus.vertx.http.runtime.HttpConfiguration httpConfiguration = io.quarkus.runtime.generated.Config.HttpConfiguration_2;
            RuntimeValue<io.quarkus.vertx.http.runtime.HttpConfiguration> runtimeValue = new RuntimeValue(httpConfiguration);
            UndertowDeploymentRecorder recorder = new UndertowDeploymentRecorder(runtimeValue);
            // An empty list is passed to startUndertow as its fourth argument; nothing is added to
            // it here.
            java.util.ArrayList list = new java.util.ArrayList();

            io.quarkus.undertow.runtime.ServletRuntimeConfig servletRuntimeConfig = io.quarkus.runtime.generated.Config.ServletRuntimeConfig_2;
            io.quarkus.runtime.ShutdownContext shutdownContext = (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            java.util.concurrent.ExecutorService executorService = (java.util.concurrent.ExecutorService) startupContext.getValue("proxykey55");
            // Depends on UndertowBuildStep.build having run, since that step writes proxykey161.
            io.undertow.servlet.api.DeploymentManager deploymentManager = (io.undertow.servlet.api.DeploymentManager) startupContext.getValue("proxykey161");
            startupContext.putValue("proxykey163", recorder.startUndertow(shutdownContext, executorService, deploymentManager, list, servletRuntimeConfig));
        } catch (Throwable e) {
            // rethrow never returns normally; the throw keyword only satisfies the compiler's flow
            // check, and checked exceptions pass through without wrapping.
            throw rethrow(e);
        }
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
    // Rethrows any throwable without it having to be declared
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T { throw (T)throwable; }
}
