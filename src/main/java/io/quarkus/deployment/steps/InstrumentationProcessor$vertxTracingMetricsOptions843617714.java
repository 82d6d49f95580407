/*
 * Gets the Vert.x tracing metrics options from a new instrumentation recorder and stores them
 * under 'proxykey18', where later tasks can read them from the startup context. deploy records the
 * step name and then delegates to deploy_0 with an empty array.
 */
package io.quarkus.deployment.steps;

import io.quarkus.opentelemetry.runtime.tracing.intrumentation.InstrumentationRecorder;
import io.quarkus.runtime.StartupTask;

public class InstrumentationProcessor$vertxTracingMetricsOptions843617714 implements StartupTask {

    @Override
    public void deploy(io.quarkus.runtime.StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("InstrumentationProcessor.vertxTracingMetricsOptions");
        deploy_0(startupContext, $quarkus$createArray());
    }

    public void deploy_0(io.quarkus.runtime.StartupContext startupContext, java.lang.Object[] params) {

        InstrumentationRecorder instrumentationrecorder = new InstrumentationRecorder();
        java.lang.Object proxykey18 = instrumentationrecorder.getVertxTracingMetricsOptions();
        startupContext.putValue("proxykey18", proxykey18);

    }

    public java.lang.Object[] $quarkus$createArray() {
        return new java.lang.Object[0];
    }
}
