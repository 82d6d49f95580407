/*
 * Configures Mutiny with three values from the startup context: the executor service under
 * 'proxykey55', the shutdown context, and the context handler under 'proxykey49'. It stores
 * nothing back, so its whole effect lies inside the infrastructure call. Both keys must already
 * hold values of the cast types, because the casts accept whatever the context returns.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.StartupTask;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        MutinyInfrastructure mutinyinfrastructure = new MutinyInfrastructure();
        mutinyinfrastructure.configureMutinyInfrastructure((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey55"), (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext"), (org.jboss.threads.ContextHandler) startupContext.getValue("proxykey49"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
