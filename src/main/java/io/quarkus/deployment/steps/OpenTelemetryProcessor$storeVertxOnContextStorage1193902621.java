/*
 * Passes the supplier stored under 'proxykey66' to storeVertxOnContextStorage and stores nothing
 * back. The OIDC setup task reads the same key, so both tasks need it to be present before they
 * run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.OpenTelemetryRecorder;
import io.quarkus.runtime.StartupTask;

public class OpenTelemetryProcessor$storeVertxOnContextStorage1193902621 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("OpenTelemetryProcessor.storeVertxOnContextStorage");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        OpenTelemetryRecorder opentelemetryrecorder = new OpenTelemetryRecorder();
        opentelemetryrecorder.storeVertxOnContextStorage((java.util.function.Supplier) startupContext.getValue("proxykey66"));

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
