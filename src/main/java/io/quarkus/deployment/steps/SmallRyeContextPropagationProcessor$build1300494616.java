/*
 * Configures context propagation using the executor service under 'proxykey55' and the shutdown
 * context. It then builds a managed executor on the same executor service and stores it under
 * 'proxykey70'. The Mutiny task reads the same key, so both setups use the one object the context
 * holds there.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = new SmallRyeContextPropagationRecorder();
        smallRyeContextPropagationRecorder.configureRuntime((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey55"), (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"));
        // Reads the key again rather than reusing the earlier cast; both reads return what the
        // context holds under 'proxykey55'.
        java.lang.Object proxykey70 = smallRyeContextPropagationRecorder.initializeManagedExecutor((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey55"));
        startupContext.putValue("proxykey70", proxykey70);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
