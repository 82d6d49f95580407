/*
 * Startup step that creates the OpenTelemetry tracer provider and stores it under proxykey147.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.TracerRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class TracerProcessor$createTracerProvider1787077397 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("TracerProcessor.createTracerProvider");
        deploy_0(startupContext, $quarkus$createArray());
    }


    public void deploy_0(StartupContext startupContext, Object[] array) {
        TracerRecorder recorder = new TracerRecorder();
        // The framework version and the application name and version are fixed strings at this
        // point; the shutdown context is passed along with them.
        startupContext.putValue("proxykey147", recorder.createTracerProvider("2.16.12.Final", "pnc-deliverables-analyzer", "1.2.2-SNAPSHOT", (io.quarkus.runtime.ShutdownContext) startupContext.getValue("io.quarkus.runtime.ShutdownContext")));
    }
    public Object[] $quarkus$createArray() {
        return new Object[]{};
    }
}
